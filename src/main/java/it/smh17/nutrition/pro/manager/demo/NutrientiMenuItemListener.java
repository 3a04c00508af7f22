/*
 * Maps each item of the menu_nutrienti popup to the Nutrienti method for vitamins only, minerals
 * only, other elements or everything. Nutrienti is reached through the owning
 * NutrientiMenuClickListener.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class NutrientiMenuItemListener implements PopupMenu.OnMenuItemClickListener{
    final NutrientiMenuClickListener owner;

    NutrientiMenuItemListener(NutrientiMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.soloVitamine:
                owner.nutrienti.showVitaminsOnly();
                break;
            case R.id.soloMinerali:
                owner.nutrienti.showMineralsOnly();
                break;
            case R.id.altriElementi:
                owner.nutrienti.showOtherElements();
                break;
            case R.id.tutto:
                owner.nutrienti.showAll();
                break;
        }
        // Every tap is reported as handled, even for an id no case matches.
        return true;
    }
}

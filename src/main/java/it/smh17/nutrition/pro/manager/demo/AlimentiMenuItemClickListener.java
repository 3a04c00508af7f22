/*
 * Maps popup items from the nutrient menu to the Alimenti filter methods, reaching the activity
 * through the parent listener's owner.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class AlimentiMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final AlimentiMenuClickListener parent;

    AlimentiMenuItemClickListener(final AlimentiMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.soloVitamine:
                parent.owner.showVitamins();
                break;
            case R.id.soloMinerali:
                parent.owner.showMinerals();
                break;
            case R.id.altriElementi:
                parent.owner.showOthers();
                break;
            case R.id.tutto:
                parent.owner.showAll();
                break;
        }

        // True is returned for every item, including an id that no case matches, so each click is
        // reported as handled.
        return true;
    }
}

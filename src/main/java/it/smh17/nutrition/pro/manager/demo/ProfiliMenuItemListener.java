/*
 * Sends taps on the menu_principale popup over Profili to the matching Profili method, reached
 * through the owning ProfiliMenuClickListener. It has the same cases as InfoMenuItemListener but
 * targets Profili.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ProfiliMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final ProfiliMenuClickListener owner;

    ProfiliMenuItemListener(ProfiliMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.profili:
                owner.profili.openProfiles();
                break;
            case R.id.strumenti:
                owner.profili.openTools();
                break;
            case R.id.guida:
                owner.profili.openGuide();
                break;
            case R.id.info:
                owner.profili.openInfo();
                break;
            case R.id.condividiApp:
                owner.profili.shareApp();
                break;
        }
        // True is returned for every item, so an id with no case is still consumed.
        return true;
    }
}

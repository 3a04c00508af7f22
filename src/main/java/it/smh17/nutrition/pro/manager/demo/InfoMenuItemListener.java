/*
 * Routes taps on the menu_principale popup shown over Info to the matching Info method. Info is
 * reached through the owning InfoMenuClickListener, so one item listener serves one popup.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class InfoMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final InfoMenuClickListener owner;

    InfoMenuItemListener(InfoMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.profili:
                owner.info.openProfiles();
                break;
            case R.id.strumenti:
                owner.info.openTools();
                break;
            case R.id.guida:
                owner.info.openGuide();
                break;
            case R.id.info:
                owner.info.openInfo();
                break;
            case R.id.condividiApp:
                owner.info.shareApp();
                break;
        }
        // True is returned for every item, including an id no case matches, so each tap counts as
        // handled.
        return true;
    }
}

/*
 * Maps items from the main popup menu to the AlimentiNutriente methods for navigation and sharing,
 * reaching the activity through the parent listener's owner.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class NutrienteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final NutrienteMenuClickListener parent;

    NutrienteMenuItemClickListener(final NutrienteMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profili:
                parent.owner.openProfiles();
                break;
            case R.id.strumenti:
                parent.owner.openTools();
                break;
            case R.id.guida:
                parent.owner.openGuide();
                break;
            case R.id.info:
                parent.owner.openInfo();
                break;
            case R.id.condividiApp:
                parent.owner.shareApp();
                break;
        }

        // True is returned for every item, even an id that no case matches, so each click counts
        // as handled.
        return true;
    }
}

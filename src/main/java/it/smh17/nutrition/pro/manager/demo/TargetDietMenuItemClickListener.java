/*
 * Maps items from the main popup menu to the TargetDieta methods for navigation and sharing,
 * reaching the activity through the parent listener's owner.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class TargetDietMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final TargetDietMenuClickListener parent;

    TargetDietMenuItemClickListener(final TargetDietMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profili:
                parent.owner.openProfili();
                break;
            case R.id.strumenti:
                parent.owner.openStrumenti();
                break;
            case R.id.guida:
                parent.owner.openGuida();
                break;
            case R.id.info:
                parent.owner.openInfo();
                break;
            case R.id.condividiApp:
                parent.owner.shareApp();
                break;
        }

        // True is returned for every item, including an id that no case matches, so each click is
        // reported as handled and goes no further.
        return true;
    }
}

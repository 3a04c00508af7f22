/*
 * Maps popup items from the tools menu to the Strumenti navigation and sharing methods, reaching
 * the activity through the parent listener's owner.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class StrumentiMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final StrumentiMenuClickListener parent;

    StrumentiMenuItemClickListener(final StrumentiMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profili:
                parent.owner.openProfili();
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
        // reported as handled.
        return true;
    }
}

/*
 * Handles popup menu item clicks by calling the matching navigation method on owner.metabolismo.
 * The activity is read through the MetabolismoMenuClickListener that created this listener on each
 * click.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class MetabolismoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MetabolismoMenuClickListener owner;

    MetabolismoMenuItemClickListener(MetabolismoMenuClickListener owner) {
        // Only the opener is held, and every case dereferences owner.metabolismo, so that field
        // must be set before any item is clicked.
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // This is the same id-to-action mapping as the other screens using menu_principale.
        switch(item.getItemId())
        {
            case R.id.profili:
                owner.metabolismo.openProfiles();
                break;
            case R.id.strumenti:
                owner.metabolismo.openTools();
                break;
            case R.id.guida:
                owner.metabolismo.openGuide();
                break;
            case R.id.info:
                owner.metabolismo.openInfo();
                break;
            case R.id.condividiApp:
                // This case ends the switch, so it needs no break; add one if another case
                // follows.
                owner.metabolismo.shareApp();
        }
        // True for every id, so the click is always consumed.
        return true;
    }
}

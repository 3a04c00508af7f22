/*
 * Opens a popup menu anchored to the clicked view and inflated from the nutrient menu resource.
 * Item clicks go to AlimentiMenuItemClickListener, which gets this listener as parent.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class AlimentiMenuClickListener implements View.OnClickListener {

    final Alimenti owner;

    AlimentiMenuClickListener(final Alimenti owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        PopupMenu menu = new PopupMenu(owner, v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.menu_nutrienti, menu.getMenu());
        menu.setOnMenuItemClickListener(new AlimentiMenuItemClickListener(this));
        menu.show();
    }
}

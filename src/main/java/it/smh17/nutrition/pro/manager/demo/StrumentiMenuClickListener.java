/*
 * Opens a popup menu anchored to the clicked view and inflated from the tools menu resource. Item
 * clicks go to StrumentiMenuItemClickListener, which gets this listener as parent.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class StrumentiMenuClickListener implements View.OnClickListener {

    final Strumenti owner;

    StrumentiMenuClickListener(final Strumenti owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        PopupMenu menu = new PopupMenu(owner, v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.menu_strumenti, menu.getMenu());
        menu.setOnMenuItemClickListener(new StrumentiMenuItemClickListener(this));
        menu.show();
    }
}

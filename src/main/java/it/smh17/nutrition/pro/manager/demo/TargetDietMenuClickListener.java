/*
 * Opens a popup menu anchored to the clicked view and inflated from the shared main menu resource.
 * Item clicks go to TargetDietMenuItemClickListener, which gets this listener as parent.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class TargetDietMenuClickListener implements View.OnClickListener {

    final TargetDieta owner;

    TargetDietMenuClickListener(final TargetDieta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        PopupMenu menu = new PopupMenu(owner, v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, menu.getMenu());
        menu.setOnMenuItemClickListener(new TargetDietMenuItemClickListener(this));
        menu.show();
    }
}

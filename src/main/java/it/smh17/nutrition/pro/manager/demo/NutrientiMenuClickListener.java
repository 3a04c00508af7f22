/*
 * Click handler for Nutrienti. It opens a popup anchored to the tapped view, filled from
 * menu_nutrienti rather than the shared main menu, and passes item taps to a
 * NutrientiMenuItemListener.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class NutrientiMenuClickListener implements View.OnClickListener {
    final Nutrienti nutrienti;

    NutrientiMenuClickListener(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

    @Override
    public void onClick(View v)
    {
        PopupMenu menu = new PopupMenu(nutrienti, v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.menu_nutrienti, menu.getMenu());
        menu.setOnMenuItemClickListener(new NutrientiMenuItemListener(this));
        menu.show();
    }
}

/*
 * Click handler for Profili. It builds a popup anchored to the tapped view from menu_principale
 * and passes item taps to a ProfiliMenuItemListener that holds this object.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class ProfiliMenuClickListener implements View.OnClickListener {
    final Profili profili;

    ProfiliMenuClickListener(Profili profili) {
        this.profili = profili;
    }

    @Override
    public void onClick(View v)
    {
        PopupMenu menu = new PopupMenu(profili, v);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.menu_principale, menu.getMenu());
        menu.setOnMenuItemClickListener(new ProfiliMenuItemListener(this));
        menu.show();
    }
}

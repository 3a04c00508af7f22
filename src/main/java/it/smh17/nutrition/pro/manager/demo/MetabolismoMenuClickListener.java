/*
 * Click handler for Metabolismo that shows a popup menu anchored to the tapped view; a new
 * PopupMenu is built and shown at once on every click.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class MetabolismoMenuClickListener implements View.OnClickListener {
    final Metabolismo metabolismo;

    MetabolismoMenuClickListener(Metabolismo metabolismo) {
        this.metabolismo = metabolismo;
    }

    @Override
    public void onClick(View v)
    {
        PopupMenu menu = new PopupMenu(metabolismo, v);
        MenuInflater i = menu.getMenuInflater();
        // Each tap gets a fresh popup with the shared menu_principale; items go to
        // MetabolismoMenuItemClickListener.
        i.inflate(R.menu.menu_principale, menu.getMenu());
        // The item listener gets this object so it can reach Metabolismo through the metabolismo
        // field.
        menu.setOnMenuItemClickListener(new MetabolismoMenuItemClickListener(this));
        menu.show();
    }
}

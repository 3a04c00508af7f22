/*
 * Click handler for Info. It builds a new popup menu anchored to the tapped view and fills it from
 * menu_principale. Item taps go to an InfoMenuItemListener, which reaches Info through this
 * object.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class InfoMenuClickListener implements View.OnClickListener {
    final Info info;

    InfoMenuClickListener(Info info) {
        this.info = info;
    }

    @Override
    public void onClick(View v)
    {
        PopupMenu menu = new PopupMenu(info, v);
        MenuInflater i = menu.getMenuInflater();
        i.inflate(R.menu.menu_principale, menu.getMenu());
        menu.setOnMenuItemClickListener(new InfoMenuItemListener(this));
        menu.show();
    }
}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.PopupMenu;

/*
 * Apri il menu dell'Activity Guida
 */
class GuideMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity Guida
	final Guida activity;

	// Costruttore
	GuideMenuOpener(Guida activity) {
		this.activity = activity;
	}

	/*
	 * Mostra il menu popup menu
	 */
	@Override
	public void onClick(View v) {
		// Uses menu_guida. A new popup and listener are built on every click, anchored to the
		// clicked view.
		// Istanzia il PopupMenu
		PopupMenu menu = new PopupMenu(activity, v);
		// Gonfia il menu del layout xml
		menu.getMenuInflater().inflate(R.menu.menu_guida, menu.getMenu());
		// Aggiungi listener per l'evento popup click sul menu
		menu.setOnMenuItemClickListener(new GuideMenuItemListener(this));
		// Visualizza il menu
		menu.show();
	}
}

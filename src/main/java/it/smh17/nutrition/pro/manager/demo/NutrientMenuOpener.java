package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.PopupMenu;

/*
 * Apri il menu dell'Activity DettagliNutriente con gli altri item
 */

class NutrientMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity DettagliNutriente
	final DettagliNutriente activity;

	// Costruttore
	NutrientMenuOpener(DettagliNutriente activity) {
		this.activity = activity;
	}

	/*
	 * Mostra il menu popup
	 */
	@Override
	public void onClick(View v) {
		// Shares menu_principale with Home and ContatoreCalorie. A fresh popup anchored to the
		// clicked view is built on each click.
		// Istanzia il PopupMenu
		PopupMenu menu = new PopupMenu(activity, v);
		// Gonfia il menu del layout di menu xml
		menu.getMenuInflater().inflate(R.menu.menu_principale, menu.getMenu());
		// Aggiungi listener per l'evento popup click sul menu
		menu.setOnMenuItemClickListener(new NutrientMenuItemListener(this));
		// Visualizza il menu
		menu.show();
	}
}

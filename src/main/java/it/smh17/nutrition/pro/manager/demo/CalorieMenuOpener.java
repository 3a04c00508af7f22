package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.PopupMenu;

/*
 * Apri il menu dell'Activity ContatoreCalorie
 */
class CalorieMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity ContatoreCalorie
	final ContatoreCalorie activity;

	// Costruttore
	CalorieMenuOpener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Mostra il menu popup menu
	 */
	@Override
	public void onClick(View v) {
		// menu_principale is also used by Home and DettagliNutriente. A new popup and listener are
		// made per click, anchored to the clicked view.
		// Istanzia il PopupMenu
		PopupMenu menu = new PopupMenu(activity, v);
		// Gonfia il menu del layout xml
		menu.getMenuInflater().inflate(R.menu.menu_principale, menu.getMenu());
		// Aggiungi listener per l'evento popup click sul menu
		menu.setOnMenuItemClickListener(new ContatoreCalorieMenuItemListener(this));
		// Visualizza il menu
		menu.show();
	}
}

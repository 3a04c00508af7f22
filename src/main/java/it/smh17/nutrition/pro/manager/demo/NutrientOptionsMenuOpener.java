package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestore del click sul pulsante di apertura per l'options menu
 */

class NutrientOptionsMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity DettagliNutriente
	final DettagliNutriente activity;

	// Costruttore
	NutrientOptionsMenuOpener(DettagliNutriente activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante del menu
	 */
	@Override
	public void onClick(View view) {
		// Gives the layout button the same options menu as the activity.
		activity.openOptionsMenu();
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestore del click sul pulsante di apertura dell'options menu
 */
class CalorieOptionsMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity ContatoreCalorie
	final ContatoreCalorie activity;

	// Costruttore
	CalorieOptionsMenuOpener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante del menu
	 */
	@Override
	public void onClick(View view) {
		// Opens the activity's own options menu from an on-screen button.
		activity.openOptionsMenu();
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestore del click sul pulsante di apertura dell'options menu
 */
class HomeOptionsMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity Home
	final Home activity;

	// Costruttore
	HomeOptionsMenuOpener(Home activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante del menu
	 */
	@Override
	public void onClick(View view) {
		// Opens the options menu from an on-screen button.
		activity.openOptionsMenu();
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestore del click sul pulsante di apertura dell'options menu
 */
class ProfileOptionsMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity DettagliProfilo
	final DettagliProfilo activity;

	// Costruttore
	ProfileOptionsMenuOpener(DettagliProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante del menu
	 */
	@Override
	public void onClick(View view) {
		// Opens the activity's options menu from an on-screen button.
		activity.openOptionsMenu();
	}
}

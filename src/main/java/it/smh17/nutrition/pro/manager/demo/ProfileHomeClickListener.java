package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Gestione del click sul pulsante home
 */
class ProfileHomeClickListener implements View.OnClickListener {

	// Riferimento all'Activity DettagliProfilo
	final DettagliProfilo activity;

	// Costruttore
	ProfileHomeClickListener(DettagliProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante home
	 */
	@Override
	public void onClick(View view) {
		// Home is started without flags; this activity is not finished, so its fate depends on
		// Home's launch mode.
		// Crea l'intent per andare nella Home
		Intent indietro = new Intent(activity, Home.class);
		// Avvia l'Activity Home
		activity.startActivity(indietro);
	}
}

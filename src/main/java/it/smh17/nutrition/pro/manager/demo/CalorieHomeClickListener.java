package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Gestione del click sul pulsante home
 */
class CalorieHomeClickListener implements View.OnClickListener {

	// Riferimento all'Activity ContatoreCalorie
	final ContatoreCalorie activity;

	// Costruttore
	CalorieHomeClickListener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante home
	 */
	@Override
	public void onClick(View view) {
		// Home is started without intent flags, so whether this activity stays underneath depends
		// on Home's declared launch mode.
		// Crea l'intent per andare nella Home
		Intent indietro = new Intent(activity, Home.class);
		// Avvia l'Activity Home
		activity.startActivity(indietro);
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Gestione del click sul pulsante home
 */
class GuideHomeClickListener implements View.OnClickListener {

	// Riferimento all'Activity Guida
	final Guida activity;

	// Costruttore
	GuideHomeClickListener(Guida activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante home
	 */
	@Override
	public void onClick(View view) {
		// Home is started with no flags; the guide activity is not finished.
		// Crea l'intent per andare nella Home
		Intent indietro = new Intent(activity, Home.class);
		// Avvia l'Activity Home
		activity.startActivity(indietro);
	}
}

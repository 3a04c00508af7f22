package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestione del click sul pulsante per chiudere il layout
 */
class ProfileCloseClickListener implements View.OnClickListener {

	// Riferimento all'Activity DettagliProfilo
	final DettagliProfilo activity;

	// Costruttore
	ProfileCloseClickListener(DettagliProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante chiudi Activity
	 */
	@Override
	public void onClick(View view) {
		// Closes this activity, returning to the one beneath it.
		activity.finish();
	}
}

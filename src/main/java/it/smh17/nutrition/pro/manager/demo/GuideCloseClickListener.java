package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestione del click sul pulsante per chiudere il layout
 */
class GuideCloseClickListener implements View.OnClickListener {

	// Riferimento all'Activity Guida
	final Guida activity;

	// Costruttore
	GuideCloseClickListener(Guida activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante chiudi Activity
	 */
	@Override
	public void onClick(View view) {
		// Closes the guide and returns to the activity beneath.
		activity.finish();
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestione del click sul pulsante per chiudere l'Activity
 */
class CalorieCloseClickListener implements View.OnClickListener {

	// Riferimento all'Activity ContatoreCalorie
	final ContatoreCalorie activity;

	// Costruttore
	CalorieCloseClickListener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante chiudi Activity
	 */
	@Override
	public void onClick(View view) {
		// Finishing returns to whatever activity sits below this one on the back stack.
		activity.finish();
	}
}

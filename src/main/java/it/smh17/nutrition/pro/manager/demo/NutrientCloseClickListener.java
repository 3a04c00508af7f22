package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Click sul pulsante di chiusura
 */

class NutrientCloseClickListener implements View.OnClickListener {

	// Riferimento all'Activity DettagliNutriente
	final DettagliNutriente activity;

	// Costruttore
	NutrientCloseClickListener(DettagliNutriente activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante
	 */
	@Override
	public void onClick(View view) {
		// Finishing hands control back to the previous activity on the back stack.
		// Chiudi l'Activity DettagliNutriente
		activity.finish();
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Premi il pulsante home
 */

class NutrientHomeClickListener implements View.OnClickListener {

	// Riferimento all'Activity DettagliNutriente
	final DettagliNutriente activity;

	// Costruttore
	NutrientHomeClickListener(DettagliNutriente activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante home
	 */
	@Override
	public void onClick(View view) {
		// Home gets no extras or flags; this activity is not finished, so it may remain
		// underneath.
		// Crea l'intent per andare nella Home
		Intent indietro = new Intent(activity, Home.class);
		// Avvia l'Activity Home
		activity.startActivity(indietro);
	}
}

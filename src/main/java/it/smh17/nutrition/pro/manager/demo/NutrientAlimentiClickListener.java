package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Premi il pulsante che mostra l'elenco degli alimenti
 */

class NutrientAlimentiClickListener implements View.OnClickListener {

	// Riferimento all'Activity DettagliNutriente
	final DettagliNutriente activity;

	// Costruttore
	NutrientAlimentiClickListener(DettagliNutriente activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante elenco alimenti
	 */
	@Override
	public void onClick(View view) {
		// Alimenti is started with no extras. This activity is not finished here, so it remains on
		// the back stack below it.
		// Crea l'intent per andare negli Alimenti
		Intent alim = new Intent(activity, Alimenti.class);
		// Avvia l'Activity Alimenti
		activity.startActivity(alim);
	}
}

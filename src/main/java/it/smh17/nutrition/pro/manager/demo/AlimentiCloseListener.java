package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per chiudere la schermata dell'elenco degli alimenti
 */
class AlimentiCloseListener implements View.OnClickListener {
	
	final Alimenti alimentiScreen;

	AlimentiCloseListener(Alimenti screen) {
		alimentiScreen = screen;
	}

	@Override
	public void onClick(View v) {
		// Finishes only the food list activity, so the previous screen comes back.
		alimentiScreen.finish();
	}

}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per chiudere la schermata del calcolo del metabolismo
 */
class MetabolismoCloseListener implements View.OnClickListener {
	
	final CalcoloMetabolismo metabolismoScreen;

	MetabolismoCloseListener(CalcoloMetabolismo screen) {
		metabolismoScreen = screen;
	}

	@Override
	public void onClick(View v) {
		// Finishes only this activity, returning to the previous screen in the back stack.
		metabolismoScreen.finish();
	}

}

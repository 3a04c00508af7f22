/*
 * Forwards a click on an on-screen button to openOptionsMenu of the ConfigurazioneProfilo it was
 * built with. The listener keeps only that fixed reference and no other state.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestore del click sul pulsante di apertura dell'options menu
 */
class ConfigOptionsMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity ConfigurazioneProfilo
	final ConfigurazioneProfilo activity;
	
	// Costruttore
	ConfigOptionsMenuOpener(ConfigurazioneProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante del menu
	 */
	@Override
	public void onClick(View view) {
		// Lets an on-screen button open the options menu the activity already defines.
		activity.openOptionsMenu();
	}
}

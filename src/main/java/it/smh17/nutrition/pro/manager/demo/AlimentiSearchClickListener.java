/*
 * Click handler for the Alimenti search control: every click opens the premium-required dialog,
 * with the Alimenti activity as its context.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

/**
 * Gestore del click che mostra un dialog nell'Activity Alimenti
 */
class AlimentiSearchClickListener implements View.OnClickListener {

	// Riferimento all'Activity Alimenti
	final Alimenti alimenti;

	/**
	 * Costruttore
	 *
	 * @param alimenti L'Activity alla quale è stato associato
	 */
	AlimentiSearchClickListener(Alimenti alimenti) {
		// The activity reference is kept for the listener's whole life and handed to the dialog on
		// each click.
		this.alimenti = alimenti;
	}

	/**
	 * Evento click
	 *
	 * @param view La view che ha scatenato l'evento
	 */
	public void onClick(View view) {
		// The click only delegates to Dialogs.showPremiumRequired, and the view argument is unused.
		// Mostra il dialog
		Dialogs.showPremiumRequired(alimenti);
	}
}

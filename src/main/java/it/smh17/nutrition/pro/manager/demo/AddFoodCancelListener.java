package it.smh17.nutrition.pro.manager.demo;

import android.content.DialogInterface;

/*
 * Gestore del click sul pulsante di annullamento dell'inserimento dell'alimento
 */
class AddFoodCancelListener implements DialogInterface.OnClickListener {

	// Riferimento al listener che ha creato il dialog
	final AddFoodDialogClickListener owner;

	// Costruttore
	AddFoodCancelListener(AddFoodDialogClickListener owner) {
		this.owner = owner;
	}

	/*
	 * Gestione del click sul pulsante
	 */
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// Nothing to do on cancel: an AlertDialog button dismisses the dialog by itself after this
		// runs.
		// Non aggiungere nulla
	}
}

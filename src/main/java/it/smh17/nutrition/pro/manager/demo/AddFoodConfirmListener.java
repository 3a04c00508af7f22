package it.smh17.nutrition.pro.manager.demo;

import android.content.DialogInterface;
import android.widget.EditText;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

/*
 * Gestione del click sul pulsante di conferma
 */
class AddFoodConfirmListener implements DialogInterface.OnClickListener {

	// Riferimento al listener che ha creato il dialog
	final AddFoodDialogClickListener owner;
	// Campo di testo in cui inserire il nome dell'alimento
	final EditText nomeAlimento;
	// Campo di testo in cui inserire il valore calorico dell'alimento
	final EditText caloriePerAlimento;
	// Campo di testo in cui inserire la quantità dell'alimento
	final EditText quantitaPerAlimento;

	// Costruttore
	AddFoodConfirmListener(AddFoodDialogClickListener owner, EditText nomeAlimento, EditText caloriePerAlimento, EditText quantitaPerAlimento) {
		this.owner = owner;
		this.nomeAlimento = nomeAlimento;
		this.caloriePerAlimento = caloriePerAlimento;
		this.quantitaPerAlimento = quantitaPerAlimento;
	}

	/*
	 * Gestione del click sul pulsante
	 */
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// Recupera quanto inserito dall'utente
		try {
			// The name is not checked, so an empty one is passed on.
			String nome = nomeAlimento.getText().toString();
			// An empty or non-numeric field throws NumberFormatException. The RuntimeException
			// catch also covers any failure inside addFood, and both show the same invalid-food
			// dialog.
			double calorie = Double.parseDouble(caloriePerAlimento.getText().toString());
			// Parsing ignores locale, so a comma decimal such as "1,5" is rejected.
			double quantita = Double.parseDouble(quantitaPerAlimento.getText().toString());

			// Aggiungi l'alimento
			owner.activity.addFood(nome, calorie, quantita);
		} catch (RuntimeException ex) {
			// Valori inseriti non validi
			Dialogs.showInvalidDataError(owner.activity);
		}
	}
}

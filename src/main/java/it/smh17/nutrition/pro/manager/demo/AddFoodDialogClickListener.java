package it.smh17.nutrition.pro.manager.demo;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 * Gestione del click sul pulsante di aggiunta alimento
 */
class AddFoodDialogClickListener implements View.OnClickListener {

	final ContatoreCalorie activity;

	// Costruttore
	AddFoodDialogClickListener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante per l'aggiunta dell'alimento
	 */
	@Override
	public void onClick(View v) {
		// Dialog per l'inserimento dei dettagli dell'alimento da aggiungere
		AlertDialog.Builder aggiungiAlimento = new AlertDialog.Builder(activity);
		// Impostazioni del dialog
		aggiungiAlimento.setTitle(R.string.aggiungi_alimento);
		aggiungiAlimento.setMessage(R.string.aggiungi_alimento_testo);

		// Text view per indicare cosa deve inserire l'utente
		TextView nomeTextView = new TextView(activity);
		// The size is in scaled pixels, the default unit of this TextView setter.
		nomeTextView.setTextSize(12);
		nomeTextView.setText(R.string.nome_alimento);

		// Field in cui l'utente inserisce il nome dell'alimento da aggiungere
		final EditText nomeAlimento = new EditText(activity);
		// Text view che indica le calorie dell'alimento
		TextView calorieTextView = new TextView(activity);
		calorieTextView.setTextSize(12);
		calorieTextView.setText(R.string.calorie_alimento);

		// Field in cui l'utente inserisce le calorie dell'alimento
		final EditText caloriePerAlimento = new EditText(activity);
		// Calories get an integer-only keyboard while quantity also allows decimals, but both are
		// parsed as double on confirm.
		caloriePerAlimento.setInputType(InputType.TYPE_CLASS_NUMBER);

		// Quantita dell'alimento
		TextView quantitaTextView = new TextView(activity);
		quantitaTextView.setTextSize(12);
		// Only the label follows the unit system; the number typed is passed on unchanged.
		if (ContatoreCalorie.imperialSystem) {
			quantitaTextView.setText(R.string.quantita_riferimento_imperiale);
		} else {
			quantitaTextView.setText(R.string.quantita_riferimento);
		}

		// Field in cui l'utente inserisce la quantita dell'alimento
		final EditText quantitaPerAlimento = new EditText(activity);
		// Solo numeri decimali nel field
		quantitaPerAlimento.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

		// Layout lineare
		LinearLayout field = new LinearLayout(activity);
		// Orientamento verticale del layout
		field.setOrientation(LinearLayout.VERTICAL);

		// Aggiungi i field al layout
		// Views are stacked label then field. The confirm listener is handed the three EditText
		// references directly instead of reading them back from the layout.
		field.addView(nomeTextView);
		field.addView(nomeAlimento);
		field.addView(calorieTextView);
		field.addView(caloriePerAlimento);
		field.addView(quantitaTextView);
		field.addView(quantitaPerAlimento);

		// Imposta il layout e i field
		aggiungiAlimento.setView(field);

		/**
		 * Click sul pulsante di annullamento dell'inserimento dell'alimento
		 */
		// Cancel is bound to the positive button and add to the negative one, which decides where
		// each appears in the dialog.
		aggiungiAlimento.setPositiveButton(R.string.annulla, new AddFoodCancelListener(this));

		/**
		 * Click sul pulsante aggiungi, aggiungi il nuovo alimento
		 */
		aggiungiAlimento.setNegativeButton(R.string.aggiungi, new AddFoodConfirmListener(this, nomeAlimento, caloriePerAlimento, quantitaPerAlimento));

		// Mostra il dialog
		aggiungiAlimento.show();
	}
}

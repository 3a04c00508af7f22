package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.demo.entita.MioAlimento;

/*
 * Gestione del click sugli item della lista di alimenti
 */
class FoodItemClickListener implements AdapterView.OnItemClickListener {

	// Riferimento all'Activity ContatoreCalorie
	final ContatoreCalorie activity;

	// Costruttore
	FoodItemClickListener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sugli item della lista
	 */
	@Override
	public void onItemClick(AdapterView<?> l, View v, final int position, long id) {

		// Recupera l'ID riga dell'elemento cliccato dall'utente
		// The adapter's item id is used as an index into the static foods array, so ids must match
		// array positions.
		long riga = activity.adapter.getItemId(position);

		// Recupera i dettagli dell'elemento cliccato dall'utente
		MioAlimento selezionato = ContatoreCalorie.foods[(int) riga];

		// Recupera i valori dell'alimento
		String name = selezionato.getName();
		double calories = selezionato.getCalories();
		double weight = selezionato.getWeight();
		boolean imperial = selezionato.isImperial();
		// Only the checked state is flipped. The entry is replaced with a new MioAlimento rather
		// than modified in place.
		boolean checked = !selezionato.isChecked();

		// Crea un nuovo oggetto alimento con lo stato di selezione invertito
		MioAlimento alimentoInverso = new MioAlimento(name, calories, weight, imperial, checked);

		// Update dell'alimento cliccato
		activity.replaceFood((int) riga, alimentoInverso);
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/*
 * Gestione dell'evento di selezione del tipo di sistema
 */
class SystemTypeSelectedListener implements AdapterView.OnItemSelectedListener {

	// Riferimento alla Activity ConfigurazioneProfilo
	final ConfigurazioneProfilo activity;

	// Costruttore
	SystemTypeSelectedListener(ConfigurazioneProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Gestione dell'evento di selezione di un elemento
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Both the English and the Italian label select imperial units. The match is exact after
		// trimming, so any other label falls to the metric branch.
		// Imposta il tipo di sistema in base a quello selezionato dall'utente
		ConfigurazioneProfilo.selectedSystem = activity.unitsSpinner.getSelectedItem().toString().trim();

		// Impostazione sistema di pesi e misure
		if (ConfigurazioneProfilo.selectedSystem.equals("Imperial") || ConfigurazioneProfilo.selectedSystem.equals("Imperiale")) {
			ConfigurazioneProfilo.imperialSystem = true;

			System.out.println("Il tipo di sistema selezionato è: " + ConfigurazioneProfilo.selectedSystem);
		} else {
			// These are static fields, so the choice is shared by every ConfigurazioneProfilo
			// instance.
			ConfigurazioneProfilo.imperialSystem = false;

			System.out.println("Il tipo di sistema selezionato è: " + ConfigurazioneProfilo.selectedSystem);
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
}

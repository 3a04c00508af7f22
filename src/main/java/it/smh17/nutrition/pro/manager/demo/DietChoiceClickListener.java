package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

/*
 * Gestione del click sul pulsante di scelta della dieta
 */
class DietChoiceClickListener implements View.OnClickListener {

	// Riferimento all'Activity ContatoreCalorie
	final ContatoreCalorie activity;

	// Costruttore
	DietChoiceClickListener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante scelta dieta
	 */
	@Override
	public void onClick(View view) {
		// Leggi dalle preferenze se la scelta della dieta va ricordata
		activity.rememberDietChoice = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).getBoolean("RicordaSceltaDieta", false);

		// A click always leaves the preference false. When it was true, it is cleared and written
		// with commit, which writes synchronously, before TargetDieta starts.
		if (activity.rememberDietChoice) {
			activity.rememberDietChoice = false;

			// Disattiva nelle preferenze il ricordo della scelta della dieta
			SharedPreferences prefDieta = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext());
			SharedPreferences.Editor prefDietaEditor = prefDieta.edit();
			prefDietaEditor.putBoolean("RicordaSceltaDieta", activity.rememberDietChoice);
			prefDietaEditor.commit(); // applica le modifiche

			// Apri l'Activity TargetDieta
			Intent ancoraScegli = new Intent(activity, TargetDieta.class);
			// The same ContatoreCalorie extra is set in both branches, so TargetDieta receives
			// identical input either way.
			ancoraScegli.putExtra("ContatoreCalorie", true);
			activity.startActivity(ancoraScegli);

		} else {
			// Apri l'Activity TargetDieta
			Intent ancoraScegli = new Intent(activity, TargetDieta.class);
			ancoraScegli.putExtra("ContatoreCalorie", true);
			activity.startActivity(ancoraScegli);
		}
	}
}

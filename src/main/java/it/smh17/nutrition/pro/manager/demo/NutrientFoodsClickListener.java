package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Gestione del click sul pulsante che mostra gli alimenti fonti di calorie
 */
class NutrientFoodsClickListener implements View.OnClickListener {

	final ContatoreCalorie activity;

	// Costruttore
	NutrientFoodsClickListener(ContatoreCalorie activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Crea l'intent per andare nella prossima activity che mostra gli alimenti del nutriente
		Intent alimNutriente = new Intent(activity, AlimentiNutriente.class);

		// Only the exact, case-sensitive code "IT" gets the Italian name, and every other language
		// value gets the English one. The database name is "fontiCalorie" in both cases.
		String nomeNutr = "";
		// Imposta i nome del nutriente nella lingua corretta
		if (ContatoreCalorie.language.equals("IT")) {
			nomeNutr = "Calorie";
		} else {
			nomeNutr = "Calories";
		}

		// Crea un intent con il nome del database degli alimenti
		alimNutriente.putExtra("NomeDBAlimentiNutriente", "fontiCalorie");
		// Nome del nutriente di cui si vogliono i dettagli
		alimNutriente.putExtra("NomeNutriente", nomeNutr);

		// Avvia l'Activity AlimentiNutriente
		activity.startActivity(alimNutriente);
	}
}

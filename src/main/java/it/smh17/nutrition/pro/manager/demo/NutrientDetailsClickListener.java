package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

/*
 * Click sul pulsante per visualizzare gli alimenti più ricchi di un nutriente
 */

class NutrientDetailsClickListener implements View.OnClickListener {

	// Riferimento all'Activity DettagliNutriente
	final DettagliNutriente nutrient;

	// Costruttore
	NutrientDetailsClickListener(DettagliNutriente nutrient) {
		this.nutrient = nutrient;
	}

	/*
	 * Gestione del click sul pulsante
	 */
	@Override
	public void onClick(View view) {
		// Both extras come from static fields, not from this instance.
		// In base al nome del nutriente recupera il nome del database degli alimenti
		DettagliNutriente.foodsDbName = nutrient.getFoodsDbName(DettagliNutriente.nutrientName);

		// getFoodsDbName must return a non-null string. Empty means the nutrient has no food list,
		// so the unavailable dialog is shown. The result is stored statically.
		if (!DettagliNutriente.foodsDbName.equals("")) {

			// Crea l'intent per passare l'informazione sul database
			Intent alimNutriente = new Intent(nutrient, AlimentiNutriente.class);
			// Nome del database degli alimenti
			alimNutriente.putExtra("NomeDBAlimentiNutriente", DettagliNutriente.foodsDbName);
			// Indica il nome del nutriente di cui si vogliono vedere gli alimenti con maggior valore
			alimNutriente.putExtra("NomeNutriente", DettagliNutriente.nutrientName);

			// Avvia l'Activity AlimentiNutriente
			nutrient.startActivity(alimNutriente);

		} else {
			// Nessun database di alimenti per il nutriente
			Dialogs.showListUnavailable(nutrient);
		}
	}
}

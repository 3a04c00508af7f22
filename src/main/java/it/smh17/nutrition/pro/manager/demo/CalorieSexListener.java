package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina del sesso del paziente per calcolare il
 * fabbisogno calorico.
 */
class CalorieSexListener implements AdapterView.OnItemSelectedListener{

	final CalcoloCalorie calorieScreen;
	
	CalorieSexListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
		 // Stores the label verbatim in a static field. The compute step compares it exactly with
		 // "Maschile" and "Male", so renaming spinner entries changes that check.
		 CalcoloCalorie.sex = calorieScreen.sexSpinner.getSelectedItem().toString();
         System.out.println("Il sesso selezionato è: " + CalcoloCalorie.sex );
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
      // Do nothing.
    }

}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina dell'unità di sistema per calcolare il
 * fabbisogno calorico.
 */
class CalorieUnitListener implements AdapterView.OnItemSelectedListener{

	final CalcoloCalorie calorieScreen;
	
	CalorieUnitListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
	public void onItemSelected(AdapterView parent, View view, int pos, long id)
	{
		// The label is trimmed so that surrounding spaces in a spinner entry do not break the
		// match below.
		CalcoloCalorie.unitName = calorieScreen.unitSpinner.getSelectedItem().toString().trim();
		// Only the exact English or Italian imperial label sets the flag. Any other entry clears
		// it.
		if(CalcoloCalorie.unitName.equals("Imperial") || CalcoloCalorie.unitName.equals("Imperiale"))
		{
			CalcoloCalorie.imperial = true;
		}
		else
		{
			CalcoloCalorie.imperial = false;
		}
		System.out.println("Il tipo di sistema selezionato è: " + CalcoloCalorie.unitName );
	}
	
	@Override
	public void onNothingSelected(AdapterView parent)
	{
		// Do nothing.
	}	

}

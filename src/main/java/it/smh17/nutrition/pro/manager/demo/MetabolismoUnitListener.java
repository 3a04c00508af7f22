/*
 * Records the unit system chosen in the spinner as a static label and a boolean flag on
 * CalcoloMetabolismo. MetabolismoComputeListener reads the flag to decide whether to convert
 * pounds and inches.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina dell'unità di sistema per calcolare il
 * metabolismo.
 */
class MetabolismoUnitListener implements AdapterView.OnItemSelectedListener{

	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoUnitListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
	
	@Override
	public void onItemSelected(AdapterView parent, View view, int pos, long id)
	{
		// Trimming first lets a label with surrounding spaces still match. Any label other than
		// "Imperial" or "Imperiale" sets the flag to false.
		CalcoloMetabolismo.unitName = metabolismoScreen.unitSpinner.getSelectedItem().toString().trim();
		if(CalcoloMetabolismo.unitName.equals("Imperial") || CalcoloMetabolismo.unitName.equals("Imperiale"))
		{
			CalcoloMetabolismo.imperial = true;
		}
		else
		{
			CalcoloMetabolismo.imperial = false;
		}
		System.out.println("Il tipo di sistema selezionato è: " + CalcoloMetabolismo.unitName );
	}
	
	@Override
	public void onNothingSelected(AdapterView parent)
	{
		// Do nothing.
	}	

}

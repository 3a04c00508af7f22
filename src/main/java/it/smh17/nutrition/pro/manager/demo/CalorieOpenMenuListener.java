package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per aprire il menu delle opzioni della schermata 
 * per il calcolo del fabbisogno calorico
 */
class CalorieOpenMenuListener implements View.OnClickListener {
	
	final CalcoloCalorie calorieScreen;
	
	CalorieOpenMenuListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
	public void onClick(View v) 
	{
		// Opens this activity's options menu, as the hardware menu key would.
		calorieScreen.openOptionsMenu();
	}

}

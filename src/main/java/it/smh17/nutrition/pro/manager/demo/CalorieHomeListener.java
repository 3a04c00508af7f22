package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per tornare alla schemata principale 'Home' 
 */
class CalorieHomeListener implements View.OnClickListener {

	final CalcoloCalorie calorieScreen;
	
	CalorieHomeListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
	public void onClick(View v)
	{	
		// No intent flags are set, and this screen is not finished before Home starts.
		Intent intent = new Intent(calorieScreen, Home.class);
	    calorieScreen.startActivity(intent);
	}

}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per chiudere la schermata del calcolo del fabbisogno
 * calorico
 */
class CalorieCloseListener implements View.OnClickListener {

	final CalcoloCalorie calorieScreen;
	
	CalorieCloseListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
	public void onClick(View v)
	{	
       // Finishes only this activity, so the screen beneath it in the back stack comes back.
       calorieScreen.finish();
	}

}

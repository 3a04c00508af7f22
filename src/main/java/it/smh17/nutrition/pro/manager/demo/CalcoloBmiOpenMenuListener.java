/*
 * Handles the BMI form's menu button on devices before Honeycomb, where CalcoloBMI attaches it. It
 * keeps that activity so a click can reach its menu.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per aprire il menu delle opzioni della schermata 
 * per il calcolo del BMI
 */
class CalcoloBmiOpenMenuListener implements View.OnClickListener {
	
	final CalcoloBMI bmiScreen;
	
	CalcoloBmiOpenMenuListener(CalcoloBMI screen){
		bmiScreen = screen;
	}
	
	@Override
	public void onClick(View v) 
	{
		// Opens this activity's options menu, the same one the hardware menu key shows.
		bmiScreen.openOptionsMenu(); 
	}

}

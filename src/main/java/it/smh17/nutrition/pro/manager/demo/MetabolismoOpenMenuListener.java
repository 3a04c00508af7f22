package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per aprire il menu delle opzioni della schermata 
 * per il calcolo del metabolismo
 */
class MetabolismoOpenMenuListener implements View.OnClickListener {
	
	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoOpenMenuListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
	
	@Override
	public void onClick(View v) 
	{
		// Opens this activity's options menu, just as the hardware menu key would.
		metabolismoScreen.openOptionsMenu();
	}

}

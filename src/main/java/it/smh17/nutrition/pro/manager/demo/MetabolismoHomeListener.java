package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/**
 * Gestisce l'evento al click sul pulsante per tornare alla schemata principale 'Home' 
 */
class MetabolismoHomeListener implements View.OnClickListener {

	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoHomeListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
	
	@Override
	public void onClick(View v)
	{	
		// No intent flags are set, and this metabolism screen is not finished before Home starts.
		Intent intent = new Intent(metabolismoScreen, Home.class);
	    metabolismoScreen.startActivity(intent);
	}

}

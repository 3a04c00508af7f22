/*
 * Sends a click on a main popup-menu item to the metabolism screen method for that id. The screen
 * is reached through the MetabolismoMenuListener passed in. Five ids are handled, and any other id
 * does nothing.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Gestisce l'evento al click delle voci del popup menu principale della schermata per il calcolo del 
 * metabolismo.
 */
class MetabolismoMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	
	final MetabolismoMenuListener metabolismoMenuListener;
	
	MetabolismoMenuItemListener(MetabolismoMenuListener listener){
		metabolismoMenuListener = listener;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		    case R.id.profili:
		    	metabolismoMenuListener.metabolismoScreen.openProfiles();
		        break;
		    case R.id.strumenti:
		    	metabolismoMenuListener.metabolismoScreen.openTools();
		        break;
		    case R.id.guida:
		    	metabolismoMenuListener.metabolismoScreen.openGuide();
		        break;
		    case R.id.info:
		    	metabolismoMenuListener.metabolismoScreen.openInfo();
		        break;
		    case R.id.condividiApp:
		    	metabolismoMenuListener.metabolismoScreen.shareApp();
		        break;
		}
	      
	      // Returning true for every item tells the popup the click was consumed, even when no
	      // case matched the id.
	      return true;
	}

}

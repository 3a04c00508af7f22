package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Gestisce l'evento al click delle voci del popup menu principale della schermata per il calcolo del BMI
 */
class MainMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	
	final CalcoloBmiMenuListener mainScreen;
	
	MainMenuItemListener(CalcoloBmiMenuListener screen){
		mainScreen = screen;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) 
	{
		// Ids come from the main popup menu resource. Any other id does nothing, but true is still
		// returned, so every click counts as handled.
		switch (item.getItemId()) 
		{
		    case R.id.profili:
		    	mainScreen.calcoloBmi.openProfiles();
		        break;
		    case R.id.strumenti:
		    	mainScreen.calcoloBmi.openTools();
		        break;
		    case R.id.guida:
		    	mainScreen.calcoloBmi.openGuide();
		        break;
		    case R.id.info:
		    	mainScreen.calcoloBmi.openInfo();
		        break;
		    case R.id.condividiApp:
		    	mainScreen.calcoloBmi.shareApp();
		        break;
		}
	      
	      return true;
	}

}

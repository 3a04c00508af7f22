/*
 * Handles clicks on the popup menu of the BMI form. It reaches the CalcoloBMI activity through the
 * calcoloBmi field of the CalcoloBmiMenuListener that created it, and calls the same open or share
 * method the options menu uses for each id.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Gestisce l'evento al click delle voci del popup menu principale della schermata per il calcolo del BMI
 */
class CalcoloBmiMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	
	/**
	 * Held only so that calcoloBmi can be read when a click arrives.
	 */
	final CalcoloBmiMenuListener menuListener;
	
	CalcoloBmiMenuItemListener(CalcoloBmiMenuListener listener){
		menuListener = listener;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) 
	{
		// Ids come from the main popup menu resource. Any other id does nothing, but true is still
		// returned, so every click counts as handled.
		switch (item.getItemId()) 
		{
		    case R.id.profili:
		    	menuListener.calcoloBmi.openProfiles();
		        break;
		    case R.id.strumenti:
		    	menuListener.calcoloBmi.openTools();
		        break;
		    case R.id.guida:
		    	menuListener.calcoloBmi.openGuide();
		        break;
		    case R.id.info:
		    	menuListener.calcoloBmi.openInfo();
		        break;
		    case R.id.condividiApp:
		    	menuListener.calcoloBmi.shareApp();
		        break;
		}
	      
	      return true;
	}

}

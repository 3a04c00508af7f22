/*
 * Sends a click on an item of the main popup menu to the matching navigation method of the calorie
 * screen. The screen is reached through the CalorieMenuListener that built the popup.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Gestisce l'evento al click delle voci del popup menu principale della schermata per il calcolo del 
 * fabbisogno calorico.
 */
class CalorieMenuItemListener implements PopupMenu.OnMenuItemClickListener {
	
	final CalorieMenuListener calorieMenuListener;
	
	CalorieMenuItemListener(CalorieMenuListener listener){
		calorieMenuListener = listener;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item) 
	{
		switch (item.getItemId()) 
		{
		    case R.id.profili:
		    	calorieMenuListener.calorieScreen.openProfiles();
		        break;
		    case R.id.strumenti:
		    	calorieMenuListener.calorieScreen.openTools();
		        break;
		    case R.id.guida:
		    	calorieMenuListener.calorieScreen.openGuide();
		        break;
		    case R.id.info:
		    	calorieMenuListener.calorieScreen.openInfo();
		        break;
		    case R.id.condividiApp:
		    	calorieMenuListener.calorieScreen.shareApp();
		        break;
		}
	      
	      // True is returned for every item, matched or not, so the click always counts as
	      // handled.
	      return true;
	}

}

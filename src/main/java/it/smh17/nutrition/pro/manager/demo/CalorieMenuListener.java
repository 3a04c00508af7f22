package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Gestisce l'evento al click sul pulsante per aprire il popup menu principale nella schermata 
 * per il calcolo del fabbisogno calorico
 */
class CalorieMenuListener implements View.OnClickListener {
	
	final CalcoloCalorie calorieScreen;
	
	CalorieMenuListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
	public void onClick(View v) 
	{
		// A new popup is built on every click and anchored to the tapped view. Its items come from
		// menu_principale.
		PopupMenu popup = new PopupMenu(calorieScreen, v); 
		MenuInflater inflater = popup.getMenuInflater(); 
		inflater.inflate(R.menu.menu_principale, popup.getMenu()); 
		// Passing this listener lets the item handler reach calorieScreen.
		popup.setOnMenuItemClickListener(new CalorieMenuItemListener(this)); 
		popup.show(); 
	}

}

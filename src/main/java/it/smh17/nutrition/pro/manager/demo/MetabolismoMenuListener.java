package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

/**
 * Gestisce l'evento al click sul pulsante per aprire il popup menu principale nella schermata 
 * per il calcolo del metabolismo
 */
class MetabolismoMenuListener implements View.OnClickListener {
	
	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoMenuListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
	
	@Override
	public void onClick(View v) 
	{
		// A new popup is built on every click and anchored to the tapped view. Its items come from
		// menu_principale.
		PopupMenu popup = new PopupMenu(metabolismoScreen, v); 
		MenuInflater inflater = popup.getMenuInflater(); 
		inflater.inflate(R.menu.menu_principale, popup.getMenu()); 
		// Passing this listener lets the item handler reach metabolismoScreen.
		popup.setOnMenuItemClickListener(new MetabolismoMenuItemListener(this)); 
		popup.show(); 
	}

}

/*
 * On each click, builds a popup menu anchored to the clicked view from menu_principale and shows
 * it. Item clicks go to an ApportoMenuItemListener that holds this listener.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class ApportoMenuListener implements View.OnClickListener
{
	final ApportoCalorico apportoCalorico;
	
	ApportoMenuListener(ApportoCalorico app)
	{
		this.apportoCalorico = app;
	}
	
	@Override
	public void onClick(View v)
	{
		PopupMenu calorieMenu = new PopupMenu(apportoCalorico, v);
		
		MenuInflater menuInflater = calorieMenu.getMenuInflater();
		
		menuInflater.inflate(R.menu.menu_principale, calorieMenu.getMenu());
		
		// The item listener reaches the activity through this object's apportoCalorico field, so
		// it needs this listener rather than the activity.
		calorieMenu.setOnMenuItemClickListener(new ApportoMenuItemListener(this));
		
		calorieMenu.show();
	}
}

/*
 * Routes popup menu choices from ApportoMenuListener to the matching ApportoCalorico action. It
 * reaches the activity through that listener's apportoCalorico field.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

class ApportoMenuItemListener implements PopupMenu.OnMenuItemClickListener
{
	final ApportoMenuListener apportoMenuListener;
	
	ApportoMenuItemListener(ApportoMenuListener app)
	{
		this.apportoMenuListener = app;
	}
	
	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		// An id that matches no case does nothing, yet the method still returns true, so every
		// item click counts as handled.
		switch(item.getItemId())
		{
			case R.id.profili:apportoMenuListener.apportoCalorico.openProfiles();
			break;
			case R.id.strumenti:apportoMenuListener.apportoCalorico.openTools();
			break;
			case R.id.guida:apportoMenuListener.apportoCalorico.openGuide();
			break;
			case R.id.info:apportoMenuListener.apportoCalorico.openInfo();
			break;
			case R.id.condividiApp:apportoMenuListener.apportoCalorico.shareApp();
			break;
		}
		
		return true;
	}
}

/*
 * On each click, builds a popup menu anchored to the clicked view from menu_principale and shows
 * it.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class CalcoloBmiMenuListener implements View.OnClickListener
{
	final CalcoloBMI calcoloBmi;
	
	CalcoloBmiMenuListener(CalcoloBMI app)
	{
		this.calcoloBmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		PopupMenu calcolaBmiMenu = new PopupMenu(calcoloBmi, v);
		
		MenuInflater inflater = calcolaBmiMenu.getMenuInflater();
		
		// The popup is rebuilt on every click, so no menu state carries over from one opening to
		// the next.
		inflater.inflate(R.menu.menu_principale, calcolaBmiMenu.getMenu());
		
		// Items go to CalcoloBmiMenuItemListener, which receives this listener rather than
		// the activity.
		calcolaBmiMenu.setOnMenuItemClickListener(new CalcoloBmiMenuItemListener(this));
		
		calcolaBmiMenu.show();
	}
}

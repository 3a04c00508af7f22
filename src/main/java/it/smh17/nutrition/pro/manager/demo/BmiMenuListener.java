/*
 * On each click, creates a popup menu anchored to the clicked view, inflates menu_bmi into it and
 * shows it.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

class BmiMenuListener implements View.OnClickListener
{
	final BMI bmi;
	
	BmiMenuListener(BMI app)
	{
		this.bmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		PopupMenu bmiMenu = new PopupMenu(bmi, v);
		
		MenuInflater inflater = bmiMenu.getMenuInflater();
		
		inflater.inflate(R.menu.menu_bmi, bmiMenu.getMenu());
		
		// BmiMenuItemListener reaches the BMI activity through this listener's bmi field, so it
		// receives this listener rather than the activity.
		bmiMenu.setOnMenuItemClickListener(new BmiMenuItemListener(this));
		
		bmiMenu.show();
	}
}

/*
 * Click handler that opens the BMI activity's options menu, leaving item handling to that
 * activity.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class BmiOptionsMenuOpener implements View.OnClickListener
{
	final BMI bmi;
	
	BmiOptionsMenuOpener(BMI app)
	{
		this.bmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		bmi.openOptionsMenu();
	}
}

/*
 * Click handler that finishes the CalcoloBMI activity, closing the input form and returning to the
 * previous screen.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class CalcoloBmiBackListener implements View.OnClickListener
{
	final CalcoloBMI calcoloBmi;
	
	CalcoloBmiBackListener(CalcoloBMI app)
	{
		this.calcoloBmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		calcoloBmi.finish();
	}
}

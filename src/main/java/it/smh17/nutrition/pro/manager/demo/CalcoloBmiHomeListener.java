/*
 * Click handler that opens the Home activity from the CalcoloBMI screen, using CalcoloBMI as
 * context; the current activity is not finished.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class CalcoloBmiHomeListener implements View.OnClickListener
{
	final CalcoloBMI calcoloBmi;
	
	CalcoloBmiHomeListener(CalcoloBMI app)
	{
		this.calcoloBmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent goHome = new Intent(calcoloBmi, Home.class);
		calcoloBmi.startActivity(goHome);
	}
}

/*
 * Click handler that opens the Home activity from the BMI screen, using BMI as the intent's
 * context.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class BmiHomeListener implements View.OnClickListener
{
	final BMI bmi;
	
	BmiHomeListener(BMI app)
	{
		this.bmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent goHome = new Intent(bmi, Home.class);
		bmi.startActivity(goHome);
	}
}

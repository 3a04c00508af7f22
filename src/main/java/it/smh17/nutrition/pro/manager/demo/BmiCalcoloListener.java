/*
 * Click handler that starts CalcoloBMI from the BMI screen with a plain intent that carries no
 * extras.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class BmiCalcoloListener implements View.OnClickListener
{
	final BMI bmi;
	
	BmiCalcoloListener(BMI app)
	{
		this.bmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		
		Intent calculateBMI = new Intent(bmi, CalcoloBMI.class);
		bmi.startActivity(calculateBMI);
	}
}

/*
 * Click handler that finishes the BMI activity and returns to the screen below it.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class BmiBackListener implements View.OnClickListener
{
	final BMI bmi;
	
	BmiBackListener(BMI app)
	{
		this.bmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		bmi.finish();
	}
}

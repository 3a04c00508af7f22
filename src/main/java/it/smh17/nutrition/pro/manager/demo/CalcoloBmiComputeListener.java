/*
 * Checks the height and weight typed into CalcoloBMI and converts them to metric when the imperial
 * flag is set. It then starts the BMI activity with sex, age code, height and weight as extras. It
 * reads the static sex, age and imperial fields that the spinner listeners fill before this click.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;

class CalcoloBmiComputeListener implements View.OnClickListener
{
	final CalcoloBMI calcoloBmi;
	
	CalcoloBmiComputeListener(CalcoloBMI app)
	{
		this.calcoloBmi = app;
	}
	
	@Override
	public void onClick(View v)
	{
		String heightInputValue = calcoloBmi.heightInput.getText().toString();
		String weightInputValue = calcoloBmi.weightInput.getText().toString();
		
		// Empty fields show the incomplete-data dialog. Text that does not parse shows the
		// invalid-data dialog and returns before any intent is built.
		if (!heightInputValue.isEmpty() && !weightInputValue.isEmpty())
		{
			try
			{
				// The static fields keep the values as typed, even in imperial mode; only the
				// extras are converted.
				CalcoloBMI.height = Double.parseDouble(heightInputValue);
				CalcoloBMI.weight = Double.parseDouble(weightInputValue);
			}
			catch(NumberFormatException error)
			{
				Dialogs.showInvalidDataError(calcoloBmi);
				return;
			}
				double consideredHeight, consideredWeight;
				
				// In imperial mode, weight is treated as pounds and height as inches and both are
				// converted; in metric mode they pass through unchanged.
				if(CalcoloBMI.imperial)
				{
					consideredWeight = UnitConverter.lbToKg(CalcoloBMI.weight);
					consideredHeight = UnitConverter.inchesToCm(CalcoloBMI.height);
				}
				else
				{
					consideredWeight = CalcoloBMI.weight;
					consideredHeight = CalcoloBMI.height;
				}
				
				
				Intent bmiValue = new Intent(calcoloBmi, BMI.class);
				
				bmiValue.putExtra("Sesso", CalcoloBMI.sex);
				bmiValue.putExtra("Eta", CalcoloBMI.age);
				// Height and weight are sent as doubles, so the receiver must read them with
				// getDoubleExtra.
				bmiValue.putExtra("Altezza", consideredHeight);
				bmiValue.putExtra("Peso", consideredWeight);
				
				calcoloBmi.startActivity(bmiValue);
			}
		else
		{
			Dialogs.showIncompleteDataError(calcoloBmi);
		}
	}
}

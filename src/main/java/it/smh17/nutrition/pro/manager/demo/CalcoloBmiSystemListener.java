/*
 * Records the unit system chosen in CalcoloBMI's system spinner. It also sets the static imperial
 * flag that the compute listener checks to decide whether to convert the inputs.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

class CalcoloBmiSystemListener implements AdapterView.OnItemSelectedListener
{
	final CalcoloBMI calcoloBmi;
	
	CalcoloBmiSystemListener(CalcoloBMI app)
	{
		this.calcoloBmi = app;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id)
	{
		// Trimming lets a label with surrounding spaces still match the comparisons below.
		CalcoloBMI.system = calcoloBmi.systemSpinner.getSelectedItem().toString().trim();
		
		// Both "Imperial" and "Imperiale" count as imperial; any other label selects metric.
		if (CalcoloBMI.system.equals("Imperial") || CalcoloBMI.system.equals("Imperiale"))
		{
			CalcoloBMI.imperial = true;
		}
		else
		{
			CalcoloBMI.imperial = false;
		}
		
		System.out.println("Il tipo di sistema selezionato è: " + CalcoloBMI.system);

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{}
	
}

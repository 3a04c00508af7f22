/*
 * Turns the age-range label chosen in CalcoloBMI's age spinner into a numeric code string. The
 * code is stored in the static CalcoloBMI.age, which the compute listener later sends on.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

class CalcoloBmiAgeListener implements AdapterView.OnItemSelectedListener
{
	final CalcoloBMI calcoloBmi;
	
	CalcoloBmiAgeListener(CalcoloBMI app)
	{
		this.calcoloBmi = app;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id)
	{
		// Matching is by exact label text, so a renamed or translated range label falls through to
		// the last branch.
		String ageSelected = calcoloBmi.ageSpinner.getSelectedItem().toString();
		
		System.out.println("L'età selezionata è: " + ageSelected);

		// The listed ranges map in order to codes 0 through 8; for example "9 - 13" gives
		// "4.000000".
		if(ageSelected.equals("0 - 0.5"))
		{
			CalcoloBMI.age = "0.000000";
		}
		else if(ageSelected.equals("0.5 - 1"))
		{
			CalcoloBMI.age = "1.000000";
		}
		else if(ageSelected.equals("1 - 3"))
		{
			CalcoloBMI.age = "2.000000";
		}
		else if(ageSelected.equals("4 - 8"))
		{
			CalcoloBMI.age = "3.000000";
		}
		else if(ageSelected.equals("9 - 13"))
		{
			CalcoloBMI.age = "4.000000";
		}
		else if(ageSelected.equals("14 - 18"))
		{
			CalcoloBMI.age = "5.000000";
		}
		else if(ageSelected.equals("19 - 30"))
		{
			CalcoloBMI.age = "6.000000";
		}
		else if(ageSelected.equals("31 - 50"))
		{
			CalcoloBMI.age = "7.000000";
		}
		else if(ageSelected.equals("51 - 70"))
		{
			CalcoloBMI.age = "8.000000";
		}
		else
		{
			// Any label not listed above, whatever its text, gets code 9.
			CalcoloBMI.age = "9.000000";
		}

	}

	/**
	 * With no selection, CalcoloBMI.age keeps its previous value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{}
	
}

/*
 * Copies the label chosen in CalcoloBMI's sex spinner into the static CalcoloBMI.sex, which the
 * compute listener sends as the "Sesso" extra. The label is stored untrimmed.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

class CalcoloBmiSexListener implements AdapterView.OnItemSelectedListener
{
	final CalcoloBMI calcoloBmi;
	
	CalcoloBmiSexListener(CalcoloBMI app)
	{
		this.calcoloBmi = app;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id)
	{
		CalcoloBMI.sex = calcoloBmi.sexSpinner.getSelectedItem().toString();
		
		System.out.println("Il sesso selezionato è: " + CalcoloBMI.sex);

	}

	/**
	 * With no selection, CalcoloBMI.sex keeps its previous value.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{}
	
}

/*
 * Validates the height and weight fields of the calorie screen and, when they pass, runs its
 * calculation. Both texts must be non-empty and must parse as doubles, and the parsed values are
 * stored in static CalcoloCalorie fields. If pregnancy or breastfeeding is ticked, the sex and age
 * code set by the spinner listeners must also allow it. Input errors show a dialog, while
 * exceptions from the calculation are only printed.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

/**
 * Gestisce l'evento al click sul pulsante per calcolare il fabbisogno calorico
 */
class CalorieComputeListener implements View.OnClickListener {

	final CalcoloCalorie calorieScreen;
	
	CalorieComputeListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
	public void onClick(View v)
	{	
		String heightInputValue = calorieScreen.heightInput.getText().toString();
		String weightInputValue = calorieScreen.weightInput.getText().toString();

        if(!heightInputValue.isEmpty() && !weightInputValue.isEmpty())
        {
             try
             {
            	 // Height is stored before weight is parsed. A bad weight therefore leaves the new
            	 // height with the previous weight, and its NumberFormatException reaches the
            	 // outer catch.
            	 CalcoloCalorie.height = Double.parseDouble(heightInputValue);
            	 CalcoloCalorie.weight = Double.parseDouble(weightInputValue);
             
                 // With either box ticked, the input is rejected with the invalid-data dialog if
                 // sex is "Maschile" or "Male", or if the age code is "0.000000" to "3.000000"
                 // (ranges up to "4 - 8").
                 if(!calorieScreen.pregnancyCheck.isChecked() && !calorieScreen.breastfeedingCheck.isChecked())
                 {
                     try
                     {
                    	 calorieScreen.calculate();
                     }
                     catch(RuntimeException e)
                     {
                         e.printStackTrace();
                     }
                 }
                 else if (!CalcoloCalorie.sex.equals("Maschile") && !CalcoloCalorie.sex.equals("Male") &&
                		 !CalcoloCalorie.ageCode.equals("0.000000") && 
                		 !CalcoloCalorie.ageCode.equals("1.000000") &&
                		 !CalcoloCalorie.ageCode.equals("2.000000") &&
                		 !CalcoloCalorie.ageCode.equals("3.000000")) 
                 {
                     try
                     {
                    	 calorieScreen.calculate();
                     }
                     catch(RuntimeException e)
                     {
                         e.printStackTrace();
                     }
                 }
                 else
                 {
                	 Dialogs.showInvalidDataError(calorieScreen);
                 }
             }
             catch(RuntimeException rte)
             {
            	 Dialogs.showInvalidDataError(calorieScreen);
             }
        }
        else{
        	Dialogs.showIncompleteDataError(calorieScreen);
        }
	}

}

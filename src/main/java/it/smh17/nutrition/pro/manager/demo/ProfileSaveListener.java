/*
 * Requires the name, height and weight boxes to be non-empty, and height and weight to parse as
 * doubles, storing each value in a static ConfigurazioneProfilo field. Ticking pregnancy or
 * breastfeeding also requires a sex other than "Maschile" or "Male" and an age code above
 * "3.000000", both set by the profile spinner listeners. Empty or badly formed input shows a
 * dialog instead of saving.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

/**
 * Validates the profile form and, when the checks pass, runs the profile screen's save step.
 */
class ProfileSaveListener implements View.OnClickListener {

	final ConfigurazioneProfilo profileScreen;
	
	ProfileSaveListener(ConfigurazioneProfilo screen){
		profileScreen = screen;
	}
	
	@Override
    public void onClick(View v)
    {
         String heightInputValue = profileScreen.heightBox.getText().toString();
         String weightInputValue = profileScreen.weightBox.getText().toString();
         // The name is stored before the emptiness check, so it changes even when validation then
         // fails.
         ConfigurazioneProfilo.name = profileScreen.nameBox.getText().toString();
         
         if(!ConfigurazioneProfilo.name.isEmpty() && !heightInputValue.isEmpty() && !weightInputValue.isEmpty())
         {
             try
             {
            	 // A height that parses followed by a bad weight leaves the new height stored. The
            	 // NumberFormatException is caught below and shown as invalid data.
            	 ConfigurazioneProfilo.height = Double.parseDouble(heightInputValue);
            	 ConfigurazioneProfilo.weight = Double.parseDouble(weightInputValue);
             
                 if(!profileScreen.pregnancyCheck.isChecked() && !profileScreen.breastfeedingCheck.isChecked())
                 {
                     try
                     {
                    	 // Failures inside saveAndOpenHome are only printed here, so no dialog is shown
                    	 // for them.
                    	 profileScreen.saveAndOpenHome();
                     }
                     catch(RuntimeException e)
                     {
                         e.printStackTrace();
                     }
                 }
                 else if (!ConfigurazioneProfilo.sex.equals("Maschile") && !ConfigurazioneProfilo.sex.equals("Male") &&
                		 !ConfigurazioneProfilo.ageCode.equals("0.000000") && 
                		 !ConfigurazioneProfilo.ageCode.equals("1.000000") &&
                		 !ConfigurazioneProfilo.ageCode.equals("2.000000") &&
                		 !ConfigurazioneProfilo.ageCode.equals("3.000000")) 
                 {
                     try
                     {
                    	 profileScreen.saveAndOpenHome();
                     }
                     catch(RuntimeException e)
                     {
                         e.printStackTrace();
                     }
                 }
                 else
                 {
                	 Dialogs.showInvalidDataError(profileScreen);
                 }
             }
             catch(RuntimeException rte)
             {
            	 // This catch also covers any RuntimeException raised by the sex or age checks,
            	 // since those comparisons sit inside the same try.
            	 Dialogs.showInvalidDataError(profileScreen);
             }
        }
        else{
        	Dialogs.showIncompleteDataError(profileScreen);
        }
    }

}

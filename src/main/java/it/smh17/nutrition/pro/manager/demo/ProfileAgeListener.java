/*
 * Maps the age-range label chosen on the profile form to a code string in the static
 * ConfigurazioneProfilo.ageCode. ProfileSaveListener checks this code before saving a profile with
 * pregnancy or breastfeeding ticked. Codes rise from "0.000000" for "0 - 0.5" to "9.000000" in the
 * order the ranges are tested.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina dell'età della persona di cui si vogliono
 * salvare i parametri fisici.
 */
class ProfileAgeListener implements AdapterView.OnItemSelectedListener{

	final ConfigurazioneProfilo profileScreen;
	
	ProfileAgeListener(ConfigurazioneProfilo screen){
		profileScreen = screen;
	}
		
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
        // Only the exact text is compared, so a label with other spacing matches none of the
        // ranges.
        String ageName = profileScreen.ageSpinner.getSelectedItem().toString();
        System.out.println("L'età selezionata è: " + ageName );
        
        if (ageName.equals("0 - 0.5")) 
        {
        	ConfigurazioneProfilo.ageCode = "0.000000";
        }
        
        else if (ageName.equals("0.5 - 1")) 
        {
        	ConfigurazioneProfilo.ageCode = "1.000000";
        }
        
        else if (ageName.equals("1 - 3")) 
        {
        	ConfigurazioneProfilo.ageCode = "2.000000";
        }
        
        else if (ageName.equals("4 - 8")) 
        {
        	// "4 - 8" yields "3.000000", the highest code that ProfileSaveListener still rejects
        	// when pregnancy or breastfeeding is ticked.
        	ConfigurazioneProfilo.ageCode = "3.000000";
        }
        
        else if (ageName.equals("9 - 13")) 
        {
        	ConfigurazioneProfilo.ageCode = "4.000000";
        }
        
        else if (ageName.equals("14 - 18")) 
        {
        	ConfigurazioneProfilo.ageCode = "5.000000";
        }
        
        else if (ageName.equals("19 - 30")) 
        {
        	ConfigurazioneProfilo.ageCode = "6.000000";
        }
        
        else if (ageName.equals("31 - 50")) 
        {
        	ConfigurazioneProfilo.ageCode = "7.000000";
        }
        
        else if (ageName.equals("51 - 70")) 
        {
        	ConfigurazioneProfilo.ageCode = "8.000000";
        }
        
        else
        {
        	// Falls through to "9.000000" for any label not matched above.
        	ConfigurazioneProfilo.ageCode = "9.000000";
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
        // Do nothing.
    }

}

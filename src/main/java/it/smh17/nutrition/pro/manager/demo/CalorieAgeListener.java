/*
 * Turns the age-range label chosen in the spinner into a code string in the static
 * CalcoloCalorie.ageCode, which CalorieComputeListener later checks. The ranges map in test order
 * to the codes "0.000000" through "9.000000".
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina dell'età del paziente per calcolare il
 * fabbisogno calorico.
 */
class CalorieAgeListener implements AdapterView.OnItemSelectedListener{

	final CalcoloCalorie calorieScreen;
	
	CalorieAgeListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
		
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
        // Matching uses the exact label text, so a label with different spacing, such as "19-30",
        // fails every range test.
        String ageName = calorieScreen.ageSpinner.getSelectedItem().toString();
        System.out.println("L'età selezionata è: " + ageName );
        
        // Ranges are tested from the youngest upward. For example, "19 - 30" fails six tests and
        // then sets "6.000000".
        if (ageName.equals("0 - 0.5")) 
        {
        	CalcoloCalorie.ageCode = "0.000000";
        }
        
        else if (ageName.equals("0.5 - 1")) 
        {
        	CalcoloCalorie.ageCode = "1.000000";
        }
        
        else if (ageName.equals("1 - 3")) 
        {
        	CalcoloCalorie.ageCode = "2.000000";
        }
        
        else if (ageName.equals("4 - 8")) 
        {
        	CalcoloCalorie.ageCode = "3.000000";
        }
        
        else if (ageName.equals("9 - 13")) 
        {
        	CalcoloCalorie.ageCode = "4.000000";
        }
        
        else if (ageName.equals("14 - 18")) 
        {
        	CalcoloCalorie.ageCode = "5.000000";
        }
        
        else if (ageName.equals("19 - 30")) 
        {
        	CalcoloCalorie.ageCode = "6.000000";
        }
        
        else if (ageName.equals("31 - 50")) 
        {
        	CalcoloCalorie.ageCode = "7.000000";
        }
        
        else if (ageName.equals("51 - 70")) 
        {
        	CalcoloCalorie.ageCode = "8.000000";
        }
        
        else
        {
        	// Reached by any label not matched above, so every unmatched text gets the code that
        	// follows "51 - 70".
        	CalcoloCalorie.ageCode = "9.000000";
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
        // Do nothing.
    }

}

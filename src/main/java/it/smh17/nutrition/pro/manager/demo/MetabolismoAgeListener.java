/*
 * Turns the age-range label from the spinner into a code string saved in the static
 * CalcoloMetabolismo.ageCode. MetabolismoComputeListener sends that code unchanged as the "Eta"
 * extra. The ten branches assign "0.000000" to "9.000000" in the order the ranges are tested.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina dell'età del paziente per calcolare il
 * metabolismo.
 */
class MetabolismoAgeListener implements AdapterView.OnItemSelectedListener{

	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoAgeListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
		
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
        // The comparison uses the exact label text, so the spinner's labels must match these
        // strings character for character.
        String ageName = metabolismoScreen.ageSpinner.getSelectedItem().toString();
        System.out.println("L'età selezionata è: " + ageName );
        
        if (ageName.equals("0 - 0.5")) 
        {
        	CalcoloMetabolismo.ageCode = "0.000000";
        }
        
        else if (ageName.equals("0.5 - 1")) 
        {
        	CalcoloMetabolismo.ageCode = "1.000000";
        }
        
        else if (ageName.equals("1 - 3")) 
        {
        	CalcoloMetabolismo.ageCode = "2.000000";
        }
        
        else if (ageName.equals("4 - 8")) 
        {
        	CalcoloMetabolismo.ageCode = "3.000000";
        }
        
        else if (ageName.equals("9 - 13")) 
        {
        	CalcoloMetabolismo.ageCode = "4.000000";
        }
        
        else if (ageName.equals("14 - 18")) 
        {
        	CalcoloMetabolismo.ageCode = "5.000000";
        }
        
        else if (ageName.equals("19 - 30")) 
        {
        	CalcoloMetabolismo.ageCode = "6.000000";
        }
        
        else if (ageName.equals("31 - 50")) 
        {
        	CalcoloMetabolismo.ageCode = "7.000000";
        }
        
        else if (ageName.equals("51 - 70")) 
        {
        	CalcoloMetabolismo.ageCode = "8.000000";
        }
        
        else
        {
        	// Any label not matched above lands here. For example, "51 - 70" gives "8.000000",
        	// while a differently spelled label gives "9.000000".
        	CalcoloMetabolismo.ageCode = "9.000000";
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
        // Do nothing.
    }

}

/*
 * Converts the activity-level label picked in the spinner into a degree and writes both to static
 * CalcoloMetabolismo fields. MetabolismoComputeListener reads the degree when it builds the result
 * intent.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina del livello di attività fisica per calcolare il
 * metabolismo.
 */
class MetabolismoActivityListener implements AdapterView.OnItemSelectedListener{

	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoActivityListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
	
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
         // The selected item is read from the spinner, not from pos, and compared against both
         // English and Italian labels.
         CalcoloMetabolismo.activityName = metabolismoScreen.activitySpinner.getSelectedItem().toString();
         if(CalcoloMetabolismo.activityName.equals("Light") || CalcoloMetabolismo.activityName.equals("Leggera"))
         {
        	 CalcoloMetabolismo.activityDegree = 1;
         }
         else if(CalcoloMetabolismo.activityName.equals("Intense") || CalcoloMetabolismo.activityName.equals("Intensa"))
         {
        	 CalcoloMetabolismo.activityDegree = 3;
         }
         else
         {
        	 // Every other label, moderate or unlisted, gets degree 2. For example, "Intensa"
        	 // gives 3 and "Leggera" gives 1.
        	 CalcoloMetabolismo.activityDegree = 2;
         }
         
         System.out.println("Il livello di attività selezionato è: " + CalcoloMetabolismo.activityName + "\n il grado è:" + 
        		 CalcoloMetabolismo.activityDegree );
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
      // Do nothing.
    }

}

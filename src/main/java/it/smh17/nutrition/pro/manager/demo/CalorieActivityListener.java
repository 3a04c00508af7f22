/*
 * Maps the activity spinner's current label to a numeric degree. Both the label and the degree go
 * into static fields of CalcoloCalorie, so the values outlive this listener and are shared across
 * the class.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina del livello di attività fisica per calcolare il
 * fabbisogno calorico.
 */
class CalorieActivityListener implements AdapterView.OnItemSelectedListener{

	final CalcoloCalorie calorieScreen;
	
	CalorieActivityListener(CalcoloCalorie screen){
		calorieScreen = screen;
	}
	
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
         // The label is read from the spinner's selected item rather than from pos, and both
         // English and Italian labels are accepted.
         CalcoloCalorie.activityName = calorieScreen.activitySpinner.getSelectedItem().toString();
         if(CalcoloCalorie.activityName.equals("Light") || CalcoloCalorie.activityName.equals("Leggera"))
         {
        	 CalcoloCalorie.activityDegree = 1;
         }
         else if(CalcoloCalorie.activityName.equals("Intense") || CalcoloCalorie.activityName.equals("Intensa"))
         {
        	 CalcoloCalorie.activityDegree = 3;
         }
         else
         {
        	 // Any other label, whether a moderate level or unlisted text, falls back to degree 2.
        	 CalcoloCalorie.activityDegree = 2;
         }
         
         System.out.println("Il livello di attività selezionato è: " + CalcoloCalorie.activityName + "\n il grado è:" + 
        		 CalcoloCalorie.activityDegree );
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
      // Do nothing.
    }

}

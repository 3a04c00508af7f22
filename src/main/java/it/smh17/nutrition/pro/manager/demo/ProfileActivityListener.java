/*
 * Stores the activity level selected on the profile form as a label and a degree in static
 * ConfigurazioneProfilo fields. The values therefore persist across listener instances until the
 * next selection replaces them.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina dell'attività fisica della persona di cui si vogliono
 * salvare i parametri fisici
 */
class ProfileActivityListener implements AdapterView.OnItemSelectedListener{

	final ConfigurazioneProfilo profileScreen;
	
	ProfileActivityListener(ConfigurazioneProfilo screen){
		profileScreen = screen;
	}
	
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
         // The text comes from the spinner's selected item, and both English and Italian labels
         // are recognised.
         ConfigurazioneProfilo.activityName = profileScreen.activitySpinner.getSelectedItem().toString();
         if(ConfigurazioneProfilo.activityName.equals("Light") || ConfigurazioneProfilo.activityName.equals("Leggera"))
         {
        	 ConfigurazioneProfilo.activityDegree = 1;
         }
         else if(ConfigurazioneProfilo.activityName.equals("Intense") || ConfigurazioneProfilo.activityName.equals("Intensa"))
         {
        	 ConfigurazioneProfilo.activityDegree = 3;
         }
         else
         {
        	 // Degree 2 is the default for every other label. "Light" or "Leggera" gives 1, and
        	 // "Intense" or "Intensa" gives 3.
        	 ConfigurazioneProfilo.activityDegree = 2;
         }
         
         System.out.println("Il livello di attività selezionato è: " + ConfigurazioneProfilo.activityName + "\n il grado è:" + 
        		 ConfigurazioneProfilo.activityDegree );
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
      // Do nothing.
    }

}

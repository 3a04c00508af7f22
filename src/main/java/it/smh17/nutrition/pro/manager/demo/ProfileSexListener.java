package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina del sesso della persona di cui si vogliono
 * salvare i parametri fisici
 */
class ProfileSexListener implements AdapterView.OnItemSelectedListener{

	final ConfigurazioneProfilo profileScreen;
	
	ProfileSexListener(ConfigurazioneProfilo screen){
		profileScreen = screen;
	}
	
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
		 // Stores the label verbatim in a static field. The save step compares it exactly with
		 // "Maschile" and "Male", so renaming spinner entries changes that check.
		 ConfigurazioneProfilo.sex = profileScreen.sexSpinner.getSelectedItem().toString();
         System.out.println("Il sesso selezionato è: " + ConfigurazioneProfilo.sex );
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
      // Do nothing.
    }

}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

/**
 * Gestisce l'evento inerente alla selezione dal menu a tendina del sesso del paziente per calcolare il
 * metabolismo.
 */
class MetabolismoSexListener implements AdapterView.OnItemSelectedListener{

	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoSexListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
	
	@Override
    public void onItemSelected(AdapterView parent, View view, int pos, long id) 
    {
		 // Stores the label verbatim in a static field. It is later forwarded unchanged as the
		 // "Sesso" extra, so the target screen sees the exact spinner text.
		 CalcoloMetabolismo.sex = metabolismoScreen.sexSpinner.getSelectedItem().toString();
         System.out.println("Il sesso selezionato è: " + CalcoloMetabolismo.sex );
    }

    @Override
    public void onNothingSelected(AdapterView parent) 
    {
      // Do nothing.
    }

}

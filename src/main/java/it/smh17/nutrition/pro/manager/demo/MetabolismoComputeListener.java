/*
 * Checks the metabolism form and opens the Metabolismo screen with its inputs. Both fields must be
 * non-empty and parse as doubles; otherwise an error dialog is shown and nothing is started. The
 * raw values are kept in static CalcoloMetabolismo fields, and in imperial mode the weight is
 * converted from pounds to kilograms before it is sent. Age code, sex and activity degree come
 * from the statics set by the spinner listeners.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;

/**
 * Gestisce l'evento al click sul pulsante per calcolare il metabolismo
 */
class MetabolismoComputeListener implements View.OnClickListener {

	final CalcoloMetabolismo metabolismoScreen;
	
	MetabolismoComputeListener(CalcoloMetabolismo screen){
		metabolismoScreen = screen;
	}
	
	@Override
	public void onClick(View v)
	{	
		double weightInKg=0;
		double heightInCm=0;
		
                String heightInputValue = metabolismoScreen.heightInput.getText().toString();
                String weightInputValue = metabolismoScreen.weightInput.getText().toString(); 

                if(!heightInputValue.isEmpty() && !weightInputValue.isEmpty())
                {
                        try{
                        	// If height parses but weight does not, the new height stays stored
                        	// with the old weight. The return then stops before any intent is
                        	// built.
                        	CalcoloMetabolismo.height = Double.parseDouble(heightInputValue);
                        	CalcoloMetabolismo.weight = Double.parseDouble(weightInputValue);
                        }
                        catch(NumberFormatException nfe)
                        {
                                Dialogs.showInvalidDataError(metabolismoScreen);
                                return;
                        }

                        // This is the flag MetabolismoUnitListener sets from the unit spinner. The
                        // stored statics keep the typed units, and only the local copies are
                        // converted.
                        if(CalcoloMetabolismo.imperial) {
                                weightInKg = UnitConverter.lbToKg(CalcoloMetabolismo.weight);
                                heightInCm = UnitConverter.inchesToCm(CalcoloMetabolismo.height);
                        }
                        else {
                                weightInKg = CalcoloMetabolismo.weight;
                                heightInCm = CalcoloMetabolismo.height;
                        }

                        // The receiving screen must read these keys with matching types: strings
                        // for "Eta" and "Sesso", and a double for "Peso".
                        Intent metabolismoIntent = new Intent(metabolismoScreen, Metabolismo.class);
                        metabolismoIntent.putExtra("Eta", CalcoloMetabolismo.ageCode);
                        metabolismoIntent.putExtra("Sesso", CalcoloMetabolismo.sex);
                        metabolismoIntent.putExtra("Peso", weightInKg);
                        metabolismoIntent.putExtra("GradoAttivitaFisica", CalcoloMetabolismo.activityDegree);
                        metabolismoScreen.startActivity(metabolismoIntent);
                }
                else{
                    Dialogs.showIncompleteDataError(metabolismoScreen);
                }
	}

}

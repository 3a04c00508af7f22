/*
 * Sets up the dieta layout under a permissive StrictMode thread policy and immediately shows the
 * premium-required dialog over it. This screen wires no buttons or menus of its own.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

/**
 * La mia dieta: i piani dieta sono una funzione premium della versione demo, quindi la schermata
 * mostra soltanto l'avviso di funzione premium (come TargetDieta.showTargetDialog).
 */
@SuppressLint("NewApi")
public class Dieta extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// permitAll lifts StrictMode's thread checks for the UI thread, as in the other screens.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		setContentView(R.layout.dieta);

		// Funzione disponibile solo nella versione completa
		Dialogs.showPremiumRequired(this);
	}
}

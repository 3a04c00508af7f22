/*
 * Waits on a background thread while the Splash screen shows, then finishes Splash and opens
 * either ConfigurazioneProfilo or Home. The wait ends after splash.delayMillis of counted time or
 * as soon as splash.active turns false. The finally block runs the hand-off even when the sleep is
 * interrupted.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;

class SplashThread extends Thread {

    final Splash splash;

    SplashThread(Splash splash) {
        this.splash = splash;
    }

    public void run() {
        try {
            int passed = 0;
            while (splash.active && (passed < splash.delayMillis)) {
                sleep(100); //Thread di attesa.
                if (splash.active) {
                    // Time is counted only while active, in 100 ms steps; with delayMillis 2000
                    // the loop runs 20 counted sleeps.
                    passed += 100;
                }
            }
        } catch (InterruptedException e)
        // Do nothing
        {
        } finally {
            //Termino la Activity di Splash.
            splash.finish();
            //Eseguo Intent home.
            Intent home = new Intent(splash, Home.class);
            Intent configurazione = new Intent(splash, ConfigurazioneProfilo.class);
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(splash.getBaseContext());
            // The Configurato preference defaults to false. On a first run, stored data is cleared
            // and profile configuration opens. A failure in clearData is printed and configuration
            // still opens.
            splash.configured = settings.getBoolean("Configurato", false);
            if (splash.configured == false){
                try{
                    DataStorage.clearData();
                }
                catch(Exception e){
                    e.printStackTrace();
                }
                splash.startActivity(configurazione);
            }
            else{
                splash.startActivity(home);
            }
        }
    }
}

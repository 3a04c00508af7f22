package it.smh17.nutrition.pro.manager.demo;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MotionEvent;

/**
 * While active is true, a single ACTION_DOWN clears it. Nothing in this class ever sets it back to
 * true.
 */
public class Splash extends Activity {
    /**
     * Indica se lo splash screen e' ancora attivo; si disattiva al tocco dello schermo.
     */
    protected boolean active = true;

    /**
     * Durata dello splash screen.
     */
    protected int delayMillis = 1200;

    Boolean configured;

    /**
     * Prima esecuzione
     *
     * @param savedInstanceState Lo stato precedente se l'app e' stata sospesa
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Override del metodo padre
        super.onCreate(savedInstanceState);

        // Permessi per sviluppatori
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll disables thread-policy checks for the main thread from here on.
        StrictMode.setThreadPolicy(policy);

        // Setta il layout standard per lo Splash Screen
        setContentView(R.layout.splash);

        // Inizia un lavoro puramente secondario in un thread
        Thread splashThread = new SplashThread(this);
        // The thread starts only after setContentView, so the layout is already in place when it
        // runs.
        splashThread.start();
    }

    /**
     * Alla pressione dello schermo con il dito si disattiva lo splash screen
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Quando si tocca lo schermo ...
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // ... ferma controlli di durata
            active = false;
        }

        // Ok
        return true;
    }
}

/*
 * Starts the app the way a launcher would. It asks the package manager for the launch intent,
 * builds that activity with it, waits for the screen it opens and builds that too, printing both
 * class names. External storage is mounted first, as in the suite tests.
 */
package it.smh17.nutrition.pro.manager.demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Avvia l'app come il suo host: l'Activity di lancio del manifest (Splash), con la memoria del
 * telefono montata, fino allo schermo che apre, e stampa quale. Non e' un test della suite:
 * mvn -B -q test -Dtest=AvvioApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AvvioApp {

    @Test
    public void avvia() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent lancio = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Class<? extends Activity> avvio = Class.forName(lancio.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Avvio: " + avvio.getSimpleName());

        Activity splash = Robolectric.buildActivity(avvio, lancio).setup().get();
        Intent aperto = null;
        // Up to 100 rounds of 50 ms plus a looper idle, about five seconds; if nothing starts,
        // aperto stays null and the next step fails.
        for (int i = 0; i < 100 && aperto == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            aperto = shadowOf(splash).getNextStartedActivity();
        }
        // The reached screen is built with the very intent the first one sent, so its extras are
        // in place.
        Activity schermo = Robolectric.buildActivity(
                Class.forName(aperto.getComponent().getClassName()).asSubclass(Activity.class), aperto).setup().get();
        System.out.println("Schermo raggiunto: " + schermo.getClass().getSimpleName());
    }
}

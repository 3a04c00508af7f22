/*
 * Robolectric tests for the app's first screens: the splash touch that routes to profile setup or
 * Home, Home's demo dialog and buttons, the shared popup menu, and the Info and Guida pages.
 * configura writes shared preferences synchronously before a screen is built. Each navigation is
 * checked by taking the next started intent from the shadow activity, which removes it, so every
 * click must be read before the next one. External storage is mounted before each test and the
 * default locale restored after.
 */
package it.smh17.nutrition.pro.manager.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.Locale;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Avvio, Home, menu, Info e Guida.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void setUp() {
        // Mounted state plus an existing root directory, so storage-backed code such as
        // DataStorage has somewhere to read and write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
    }

    @After
    public void tearDown() {
        // Locale.setDefault is JVM-wide; without this, the ITALY set by the Info test would carry
        // into later tests.
        Locale.setDefault(Locale.US);
    }

    static void configura(boolean configurato) {
        // commit writes synchronously, so activities built right after see these values; Altezza
        // and Peso are strings here yet reach BMI as the doubles 165.0 and 60.0.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("Configurato", configurato)
                .putString("Uso", "FEMMINILE").putString("Eta", "6").putString("Sesso", "Femminile")
                .putString("Altezza", "165").putString("Peso", "60").commit();
    }

    /** Tocca lo Splash e attende lo schermo che apre. */
    static Intent avvia() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is enough for the splash to move on.
        splash.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent aperto = null;
        // Up to 40 rounds of a 25 ms sleep plus a main-looper idle, about one second, until the
        // splash starts something; if nothing starts, the result is null and the caller fails on
        // getComponent.
        for (int i = 0; i < 40 && aperto == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            aperto = shadowOf(splash).getNextStartedActivity();
        }
        assertTrue(splash.isFinishing());
        return aperto;
    }

    @Test
    public void startOpensConfigurationOnFirstRunThenHome() throws Exception {
        // With one stored entry before first run, routing to ConfigurazioneProfilo must also empty
        // the stored data.
        ArrayList<String> dati = new ArrayList<String>();
        dati.add("profilo");
        DataStorage.saveData(dati);
        assertEquals(1, DataStorage.loadData().size());

        assertEquals(ConfigurazioneProfilo.class.getName(), avvia().getComponent().getClassName());
        assertTrue(DataStorage.loadData().isEmpty());

        configura(true);
        assertEquals(Home.class.getName(), avvia().getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndDemoDialogLeadsToMarket() {
        configura(true);
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        // Home shows the demo dialog on creation; its positive button starts the market view
        // intent, and the negative one only closes the dialog.
        AlertDialog demo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(demo.isShowing());
        demo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=it.smh17.nutrition.pro.manager", market.getDataString());
        demo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(demo.isShowing());

        // The button and the label of each section must open the same screen. schermi is indexed
        // in step with sezioni, so both diet entries expect TargetDieta and only the last carries
        // the ContatoreCalorie flag.
        int[][] sezioni = {
                {R.id.btNutrienti, R.id.txtNutrienti}, {R.id.btAlimenti, R.id.txtAlimenti},
                {R.id.btBmi, R.id.txtBMI}, {R.id.btMiaDieta, R.id.txtMiaDieta},
                {R.id.btProfili, R.id.txtProfili}, {R.id.btStrumenti, R.id.txtStrumenti},
                {R.id.btContaCalorie, R.id.txtContaCalorie}};
        Class<?>[] schermi = {Nutrienti.class, Alimenti.class, BMI.class, TargetDieta.class,
                Profili.class, Strumenti.class, TargetDieta.class};
        for (int i = 0; i < sezioni.length; i++) {
            for (int id : sezioni[i]) {
                home.findViewById(id).performClick();
                Intent aperto = shadowOf(home).getNextStartedActivity();
                assertEquals(schermi[i].getName(), aperto.getComponent().getClassName());
                // Extras are checked only for Nutrienti (profile use and age), BMI (height and
                // weight) and the calorie counter.
                if (i == 0) {
                    assertEquals("FEMMINILE", aperto.getStringExtra("Uso"));
                    assertEquals("6", aperto.getStringExtra("Eta"));
                } else if (i == 2) {
                    assertEquals(165.0, aperto.getDoubleExtra("Altezza", 0), 0);
                    assertEquals(60.0, aperto.getDoubleExtra("Peso", 0), 0);
                } else if (i == 6) {
                    assertTrue(aperto.getBooleanExtra("ContatoreCalorie", false));
                }
            }
        }
    }

    /** Apre il menu dello schermo e ne tocca la voce. */
    static Intent voce(Activity schermo, int id) {
        // Clicking btMenu builds the popup, and the item listener is then called directly rather
        // than through a touch; the return is null when the item starts nothing.
        schermo.findViewById(R.id.btMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem item = popup.getMenu().findItem(id);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        return shadowOf(schermo).getNextStartedActivity();
    }

    @Test
    public void menusOpenProfilesToolsGuideInfoAndShareTheApp() {
        configura(true);
        // The three screens share the same menu; the guide item is checked only from Home and
        // Info.
        Activity[] schermi = {Robolectric.buildActivity(Home.class).setup().get(),
                Robolectric.buildActivity(Info.class).setup().get(),
                Robolectric.buildActivity(Guida.class).setup().get()};
        for (Activity schermo : schermi) {
            assertEquals(Profili.class.getName(), voce(schermo, R.id.profili).getComponent().getClassName());
            assertEquals(Strumenti.class.getName(), voce(schermo, R.id.strumenti).getComponent().getClassName());
            assertEquals(Info.class.getName(), voce(schermo, R.id.info).getComponent().getClassName());
            // Sharing goes through a chooser wrapping an ACTION_SEND whose text must carry the
            // full app package id.
            Intent chooser = voce(schermo, R.id.condividiApp);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("it.smh17.nutrition.pro.manager"));
        }
        assertEquals(Guida.class.getName(), voce(schermi[0], R.id.guida).getComponent().getClassName());
        assertEquals(Guida.class.getName(), voce(schermi[1], R.id.guida).getComponent().getClassName());
    }

    @Test
    public void infoShowsThePageOfThePhoneLanguage() {
        Info info = Robolectric.buildActivity(Info.class).setup().get();
        WebView pagina = info.findViewById(R.id.paginaWeb);
        // Under a non-Italian default locale the plain page loads; after switching to ITALY, a new
        // build loads the _it page.
        assertEquals("file:///android_asset/info.html", shadowOf(pagina).getLastLoadedUrl());

        Locale.setDefault(Locale.ITALY);
        info = Robolectric.buildActivity(Info.class).setup().get();
        pagina = info.findViewById(R.id.paginaWeb);
        assertEquals("file:///android_asset/info_it.html", shadowOf(pagina).getLastLoadedUrl());
    }

    @Test
    public void guideShowsItsFirstPageAgainOnResetAndBackAndLogoWork() throws Exception {
        Guida guida = Robolectric.buildActivity(Guida.class).setup().get();
        WebView pagina = guida.findViewById(R.id.paginaWeb);
        assertEquals("file:///android_asset/guida.html", shadowOf(pagina).getLastLoadedUrl());
        // open throws if the asset is missing, so this also proves guida.html ships with the app.
        assertNotNull(guida.getAssets().open("guida.html"));
        // Moving to an anchor first lets the resetta check prove that the base page was loaded
        // again.
        pagina.loadUrl("file:///android_asset/guida.html#strumenti");

        voce(guida, R.id.resetta);
        assertEquals("file:///android_asset/guida.html", shadowOf(pagina).getLastLoadedUrl());

        // The logo goes to Home and btIndietro finishes the guide.
        guida.findViewById(R.id.logo).performClick();
        assertEquals(Home.class.getName(), shadowOf(guida).getNextStartedActivity().getComponent().getClassName());
        guida.findViewById(R.id.btIndietro).performClick();
        assertTrue(guida.isFinishing());
    }
}

/*
 * Robolectric tests for profile management: the first-run path from Splash through
 * ConfigurazioneProfilo to Home, the Profili list with long-press delete and add, and
 * DettagliProfilo, which activates or deletes a profile. Profiles are kept as a list of Utente in
 * a file through DataStorage, and the active profile is mirrored in default shared preferences,
 * which Home reads and the assertions check. Helpers fill the configuration form by setting its
 * fields and spinners and idling the main looper, and they press save and capture the started
 * screen, or null when validation rejects the input. Each test starts from an empty profile file,
 * and some seed two profiles first.
 */
package it.smh17.nutrition.pro.manager.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.entita.Utente;

import java.util.ArrayList;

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
 * Profili: configurazione, elenco dei profili e dettagli di un profilo.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfiloTest {

    /**
     * The default shared preferences, read by the tests to check what the screens wrote for the
     * active profile.
     */
    SharedPreferences prefs;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        // L'elenco degli utenti e' un file: si riparte da un elenco vuoto
        DataStorage.saveData(new ArrayList());
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void scegli(Spinner s, int pos) {
        // Idling after setSelection lets any selection callbacks queued on the main looper run
        // before the next field is set.
        s.setSelection(pos);
        idle();
    }

    /** Compila il modulo: sesso 0 Maschile / 1 Femminile, eta' indice di eta_lista, unita 0 / 1 Imperiale. */
    static void compila(ConfigurazioneProfilo c, String nome, String altezza, String peso, int sesso, int eta,
            int unita, boolean gravidanza, boolean allattamento, boolean vegetariano, boolean vegano) {
        // The same form can be filled many times; each call overwrites every field, so no earlier
        // case leaks into the next.
        c.nameBox.setText(nome);
        c.heightBox.setText(altezza);
        c.weightBox.setText(peso);
        scegli(c.sexSpinner, sesso);
        scegli(c.ageSpinner, eta);
        scegli(c.unitsSpinner, unita);
        c.pregnancyCheck.setChecked(gravidanza);
        c.breastfeedingCheck.setChecked(allattamento);
        c.vegetarianCheck.setChecked(vegetariano);
        c.veganCheck.setChecked(vegano);
    }

    static ConfigurazioneProfilo nuovaConfigurazione() {
        // Idles once after setup so work posted while the screen was created has run before the
        // form is filled.
        ConfigurazioneProfilo c = Robolectric.buildActivity(ConfigurazioneProfilo.class).setup().get();
        idle();
        return c;
    }

    static Intent salva(ConfigurazioneProfilo c) {
        // Returns the started screen, or null when validation rejected the input and only a dialog
        // was shown.
        c.findViewById(R.id.btAvanti).performClick();
        return shadowOf(c).getNextStartedActivity();
    }

    static String titoloUltimoDialogo() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null when no alert has been shown yet, so a missing dialog fails the comparison instead
        // of throwing.
        return d == null ? null : shadowOf(d).getTitle().toString();
    }

    /** Due profili salvati e Anna come profilo attivo, come dopo una configurazione. */
    void dueProfili() {
        // The last three Utente arguments reappear in the preferences as Vegetariano,
        // GradoAttivitaFisica and SistemaImperiale when a profile is activated, as the details
        // test checks for Marco (2, 3, true).
        ArrayList elenco = new ArrayList();
        elenco.add(new Utente("Anna", 165, 60, "Femminile", "6.000000", "FEMMINILE", 1, 2, false));
        elenco.add(new Utente("Marco", 180, 75.5, "Maschile", "7.000000", "MASCHILE", 2, 3, true));
        DataStorage.saveData(elenco);
        // Marks configuration as done and makes Anna active, so Home does not send the user back
        // to configuration.
        prefs.edit().putBoolean("Configurato", true).putString("Nome", "Anna").putString("Uso", "FEMMINILE")
                .putString("Eta", "6.000000").putString("Sesso", "Femminile")
                .putString("Altezza", "165.0").putString("Peso", "60.0").commit();
    }

    /** Dalla Home, il bottone dei profili, fino all'elenco caricato e disposto. */
    static Profili apriProfili() throws InterruptedException {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        home.findViewById(R.id.btProfili).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Profili.class.getName(), intent.getComponent().getClassName());
        Profili profili = Robolectric.buildActivity(Profili.class, intent).setup().get();
        // The list adapter is set only after a background load, so the loop polls up to 250 times
        // at 20 ms, idling between checks.
        for (int i = 0; i < 250 && profili.profileList.getAdapter() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        ListView lista = profili.profileList;
        // Measuring and laying out the list makes it create child views, which getChildAt and
        // performLongClick need.
        lista.measure(0, 0);
        lista.layout(0, 0, 480, 800);
        return profili;
    }

    @Test
    public void primoAvvioConfiguraUnProfiloEApreLaHome() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // active is cleared before polling; with no configured profile, the first screen Splash
        // starts must be the configuration.
        splash.active = false;
        Intent aperto = null;
        for (int i = 0; i < 250 && aperto == null; i++) {
            Thread.sleep(20);
            idle();
            aperto = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(ConfigurazioneProfilo.class.getName(), aperto.getComponent().getClassName());

        ConfigurazioneProfilo conf = Robolectric.buildActivity(ConfigurazioneProfilo.class, aperto).setup().get();
        idle();
        // 65 pollici e 132 libbre, donna di 19-30 anni che allatta, vegetariana, attivita' intensa
        compila(conf, "Anna", "65", "132", 1, 6, 1, false, true, true, false);
        scegli(conf.activitySpinner, 2);
        Intent home = salva(conf);

        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertTrue(prefs.getBoolean("Configurato", false));
        assertEquals("Anna", prefs.getString("Nome", null));
        assertEquals("6.000000", prefs.getString("Eta", null));
        // A female at age index 6 who breastfeeds gets the usage ALLATTAMENTO.
        assertEquals("ALLATTAMENTO", prefs.getString("Uso", null));
        assertEquals(165.1, Double.parseDouble(prefs.getString("Altezza", "")), 0.001);
        assertEquals(59.874, Double.parseDouble(prefs.getString("Peso", "")), 0.001);
        assertEquals(3, prefs.getInt("GradoAttivitaFisica", 0));
        assertEquals(1, prefs.getInt("Vegetariano", -1));
        assertTrue(prefs.getBoolean("SistemaImperiale", false));
        ArrayList elenco = DataStorage.loadData();
        assertEquals(1, elenco.size());
        assertEquals("Anna", ((Utente) elenco.get(0)).getNome());

        // La Home legge il profilo e non torna alla configurazione
        Home h = Robolectric.buildActivity(Home.class, home).setup().get();
        // Home keeps the profile in static fields, and with Configurato set it starts no other
        // screen.
        assertEquals(165.1, Home.height, 0.001);
        assertEquals("ALLATTAMENTO", Home.usage);
        assertNull(shadowOf(h).getNextStartedActivity());
    }

    @Test
    public void unElencoDiAltriOggettiNonVieneLetto() {
        // A stored list whose elements are not Utente is read back as an empty list.
        ArrayList altri = new ArrayList();
        altri.add(Integer.valueOf(1));
        DataStorage.saveData(altri);
        assertTrue(DataStorage.loadData().isEmpty());
    }

    @Test
    public void elencoProfiliRiapertoNonMoltiplicaIThread() throws Exception {
        dueProfili();
        apriProfili();
        // Counts threads before the reopenings, so the threads left by the first opening are the
        // baseline.
        int prima = threadDeiPool();
        for (int i = 0; i < 6; i++) {
            apriProfili();
        }
        // Six more openings may add at most five pool threads, so not every opening can leave a
        // new thread behind.
        assertTrue(threadDeiPool() - prima <= 5);
    }

    static int threadDeiPool() {
        int n = 0;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // The pattern matches the names given by the default thread factory of
            // java.util.concurrent.Executors.
            if (t.getName().matches("pool-\\d+-thread-\\d+")) n++;
        }
        return n;
    }

    @Test
    public void elencoProfiliEliminaConPressioneLungaEAggiunge() throws Exception {
        dueProfili();
        Profili profili = apriProfili();
        ListView lista = profili.profileList;
        assertEquals(2, lista.getAdapter().getCount());
        assertEquals("Anna", profili.profileNames[0]);
        assertEquals("Marco", profili.profileNames[1]);

        // Pressione lunga su Anna: menu_utente, "Elimina profilo"
        assertTrue(lista.getChildAt(0).performLongClick());
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(0);
        idle();

        assertEquals("Profilo eliminato", titoloUltimoDialogo());
        ArrayList elenco = DataStorage.loadData();
        assertEquals(1, elenco.size());
        assertEquals("Marco", ((Utente) elenco.get(0)).getNome());
        assertEquals(1, lista.getAdapter().getCount());

        // Il bottone per aggiungere apre la configurazione
        profili.findViewById(R.id.btAggiungi).performClick();
        assertEquals(ConfigurazioneProfilo.class.getName(),
                shadowOf(profili).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dettagliProfiloLoRendonoAttivoEloEliminano() throws Exception {
        dueProfili();
        Profili profili = apriProfili();
        ListView lista = profili.profileList;
        // Tapping row 1 opens the details of Marco, the second saved profile.
        lista.performItemClick(lista.getChildAt(1), 1, 1);
        Intent intent = shadowOf(profili).getNextStartedActivity();
        assertEquals(DettagliProfilo.class.getName(), intent.getComponent().getClassName());

        DettagliProfilo dettagli = Robolectric.buildActivity(DettagliProfilo.class, intent).setup().get();
        assertEquals("Marco", ((TextView) dettagli.findViewById(R.id.txtNome)).getText().toString());
        assertEquals("31 - 50", ((TextView) dettagli.findViewById(R.id.txtEta)).getText().toString());
        assertEquals("Vegano", ((TextView) dettagli.findViewById(R.id.txtVegetariano)).getText().toString());

        // Salva: Marco diventa il profilo attivo e si apre la Home
        dettagli.findViewById(R.id.btSalva).performClick();
        assertEquals(Home.class.getName(), shadowOf(dettagli).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Marco", prefs.getString("Nome", null));
        assertEquals("MASCHILE", prefs.getString("Uso", null));
        assertEquals("7.000000", prefs.getString("Eta", null));
        assertEquals(75.5, Double.parseDouble(prefs.getString("Peso", "")), 0.001);
        assertEquals(2, prefs.getInt("Vegetariano", -1));
        assertEquals(3, prefs.getInt("GradoAttivitaFisica", 0));
        assertTrue(prefs.getBoolean("SistemaImperiale", false));

        // Il menu: elimina il profilo dall'elenco
        dettagli.findViewById(R.id.btMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem elimina = popup.getMenu().findItem(R.id.elimina);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(elimina);
        assertEquals("Profilo eliminato", titoloUltimoDialogo());
        ArrayList elenco = DataStorage.loadData();
        assertEquals(1, elenco.size());
        assertEquals("Anna", ((Utente) elenco.get(0)).getNome());

        // L'avviso resta visibile; chiuso, la schermata non agisce piu' sulla posizione eliminata
        AlertDialog avviso = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(avviso.isShowing());
        assertFalse(dettagli.isFinishing());
        avviso.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(dettagli.isFinishing());
    }

    @Test
    public void usoDaSessoEtaEDueCaselleECodiceVegetariano() {
        // sesso, eta', gravidanza, allattamento, vegetariano, vegano -> Uso, Vegetariano
        Object[][] casi = {
            {0, 6, false, false, true, false, "MASCHILE", 1},
            {1, 6, false, false, false, false, "FEMMINILE", 0},
            {1, 6, true, false, true, true, "GRAVIDANZA", 2},
            {1, 7, true, true, false, true, "GRAVIDANZA", 2},
            {1, 5, false, true, false, false, "ALLATTAMENTO", 0},
            {1, 4, false, false, false, false, "FEMMINILE", 0},
            {1, 3, false, false, false, false, "INFANZIA", 0},
            {0, 0, false, false, false, false, "INFANZIA", 0},
        };
        // One screen is reused for every case, and each successful save appends a profile, so the
        // file ends up with as many profiles as there are cases.
        ConfigurazioneProfilo c = nuovaConfigurazione();
        for (Object[] caso : casi) {
            String descr = java.util.Arrays.toString(caso);
            // The rows show the rules: age index 3 or below gives INFANZIA for either sex,
            // pregnancy wins over breastfeeding, and vegan wins over vegetarian (code 2,
            // vegetarian alone 1).
            compila(c, "Prova", "170", "65", (Integer) caso[0], (Integer) caso[1], 0,
                    (Boolean) caso[2], (Boolean) caso[3], (Boolean) caso[4], (Boolean) caso[5]);
            assertNotNull(descr, salva(c));
            assertEquals(descr, caso[6], prefs.getString("Uso", null));
            assertEquals(descr, caso[7], prefs.getInt("Vegetariano", -1));
            assertEquals(descr, 170, Double.parseDouble(prefs.getString("Altezza", "")), 0.001);
        }
        assertEquals(casi.length, DataStorage.loadData().size());
    }

    @Test
    public void campoVuotoEDatiNonValidiNonSalvanoNulla() {
        // Un campo vuoto: dati incompleti
        ConfigurazioneProfilo c = nuovaConfigurazione();
        // Each row leaves one of name, height or weight empty.
        String[][] vuoti = {{"", "170", "65"}, {"Luca", "", "65"}, {"Luca", "170", ""}};
        for (String[] v : vuoti) {
            compila(c, v[0], v[1], v[2], 1, 6, 0, false, false, false, false);
            assertNull(salva(c));
            assertEquals("Dati incompleti", titoloUltimoDialogo());
        }
        // Gravidanza o allattamento per un maschio o per un bambino: dati errati
        Object[][] errati = {{0, 6, true, false}, {0, 6, false, true}, {1, 2, true, false}, {1, 3, false, true}};
        for (Object[] e : errati) {
            compila(c, "Luca", "170", "65", (Integer) e[0], (Integer) e[1], 0, (Boolean) e[2], (Boolean) e[3],
                    false, false);
            assertNull(salva(c));
            assertEquals("Dati errati", titoloUltimoDialogo());
        }
        // A rejected save writes neither the preferences nor the profile file.
        assertFalse(prefs.getBoolean("Configurato", false));
        assertFalse(prefs.contains("Nome"));
        assertTrue(DataStorage.loadData().isEmpty());
    }
}

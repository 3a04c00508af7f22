/*
 * Robolectric tests for the calorie counter and the diet-choice screens in front of it. Each test
 * starts from a profile in default shared preferences and no stored foods. It then reaches
 * ContatoreCalorie through Home and TargetDieta or directly, waiting each time for the loading
 * task the counter starts. Helpers click a view and return the next started intent, read label
 * texts, fill the add-food dialog and check dialog titles. Tests compare the shown need, eaten
 * total and list size against worked figures.
 */
package it.smh17.nutrition.pro.manager.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.entita.MioAlimento;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Contatore calorie, scelta della dieta e "la mia dieta".
 */
@RunWith(RobolectricTestRunner.class)
public class ContatoreCalorieTest {

    SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        // La cartella di DataStorage e' fissata al primo uso della classe: si parte senza alimenti
        Field cartella = DataStorage.class.getDeclaredField("storageDir");
        cartella.setAccessible(true);
        new File((String) cartella.get(null)).mkdirs();
        new File((String) cartella.get(null), "foodsNutritionProManager").delete();
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Default profile for every test; tests that need another call profilo again before
        // building a screen.
        profilo("MASCHILE", "9.000000", "70", 2, 0);
    }

    /**
     * Sex and height stay fixed; eta is passed in the decimal text form, such as "9.000000", used
     * throughout these tests.
     */
    void profilo(String uso, String eta, String peso, int attivita, int target) {
        prefs.edit().putString("Uso", uso).putString("Eta", eta).putString("Sesso", "Maschile")
                .putString("Altezza", "175").putString("Peso", peso)
                .putInt("GradoAttivitaFisica", attivita).putInt("Target", target).commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T apri(Class<T> tipo, Intent intent) throws InterruptedException {
        // A wrong destination fails here, before any build.
        assertEquals(tipo.getName(), intent.getComponent().getClassName());
        T schermo = Robolectric.buildActivity(tipo, intent).setup().get();
        idle();
        // Only the counter runs a loading task that must finish before its views are read.
        if (schermo instanceof ContatoreCalorie) {
            attendi((ContatoreCalorie) schermo);
        }
        return schermo;
    }

    /** Attende il task di caricamento che il contatore avvia in onStart. */
    static ContatoreCalorie attendi(ContatoreCalorie c) throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about ten seconds, idling the looper so the task's
        // completion reaches the main thread and hides progressDialog.
        for (int i = 0; i < 1000 && c.progressDialog.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(c.progressDialog.isShowing());
        return c;
    }

    static ContatoreCalorie contatore() throws InterruptedException {
        return attendi(Robolectric.buildActivity(ContatoreCalorie.class).setup().get());
    }

    static Intent clic(Activity schermo, int id) {
        schermo.findViewById(id).performClick();
        return shadowOf(schermo).getNextStartedActivity();
    }

    static String testo(Activity schermo, int id) {
        return ((TextView) schermo.findViewById(id)).getText().toString();
    }

    static ListView lista(Activity schermo) {
        return (ListView) schermo.findViewById(R.id.listaMieiAlimenti);
    }

    /** Il fabbisogno mostrato dal contatore per il profilo attivo. */
    String fabbisogno(String uso, String eta, String peso, int attivita, int target)
            throws InterruptedException {
        profilo(uso, eta, peso, attivita, target);
        return testo(contatore(), R.id.txtCalorieNecessarie);
    }

    /**
     * Compares the newest dialog's title with the given string resource and returns the dialog for
     * further checks.
     */
    static AlertDialog ultimoDialog(int titolo) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(titolo), shadowOf(d).getTitle().toString());
        return d;
    }

    /** Apre il dialog di aggiunta, lo compila e tocca "Aggiungi". */
    static void aggiungi(ContatoreCalorie c, String nome, String kcal, String quantita) {
        c.findViewById(R.id.btAggiungi).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog view is a LinearLayout whose children 1, 3 and 5 are the name, kcal and
        // amount fields; the add action sits on the negative button.
        LinearLayout campi = (LinearLayout) shadowOf(d).getView();
        ((EditText) campi.getChildAt(1)).setText(nome);
        ((EditText) campi.getChildAt(3)).setText(kcal);
        ((EditText) campi.getChildAt(5)).setText(quantita);
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }

    @Test
    public void calorieCounterButtonLeadsThroughDietChoiceToTheNeed() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        TargetDieta scelta = apri(TargetDieta.class, clic(home, R.id.btContaCalorie));
        ((CheckBox) scelta.findViewById(R.id.chkRicordaScelta)).setChecked(true);
        ContatoreCalorie c = apri(ContatoreCalorie.class, clic(scelta, R.id.btPerditaPeso));

        // Target 1 is stored for weight loss, and the checked box stores the remembered choice.
        assertEquals(1, prefs.getInt("Target", -1));
        assertTrue(prefs.getBoolean("RicordaSceltaDieta", false));
        // (8.4 * 70 + 819) * 1.33 = 1871, meno 600 per la perdita di peso
        assertEquals("Calorie necessarie: 1271", testo(c, R.id.txtCalorieNecessarie));
        // Scelta ricordata: il pulsante della Home apre subito il contatore
        assertEquals(ContatoreCalorie.class.getName(),
                clic(home, R.id.txtContaCalorie).getComponent().getClassName());
    }

    @Test
    public void counterAddsChecksDeletesFoodsAndOpensFoodsAndTarget() throws Exception {
        // With the choice remembered beforehand, Home's counter button intent is used directly;
        // the ActivityController is kept so the counter can be cycled later.
        prefs.edit().putBoolean("RicordaSceltaDieta", true).commit();
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Intent versoContatore = clic(home, R.id.btContaCalorie);
        ActivityController<ContatoreCalorie> ctrl =
                Robolectric.buildActivity(ContatoreCalorie.class, versoContatore).setup();
        ContatoreCalorie c = attendi(ctrl.get());

        aggiungi(c, "Pasta", "350", "100");
        aggiungi(c, "Mela", "50", "150");
        assertEquals(2, lista(c).getAdapter().getCount());
        // New foods start unchecked, so nothing is counted yet.
        assertEquals("Calorie assunte: 0", testo(c, R.id.txtCalorieAssunte));

        // Tocco sulla riga: l'alimento viene spuntato e il totale lo segue
        shadowOf(lista(c)).performItemClick(0);
        // Row 0 is Pasta at 350 kcal: one tap adds it and a second removes it.
        assertEquals("Calorie assunte: 350", testo(c, R.id.txtCalorieAssunte));
        shadowOf(lista(c)).performItemClick(0);
        assertEquals("Calorie assunte: 0", testo(c, R.id.txtCalorieAssunte));

        // Pressione lunga: menu contestuale con "Elimina" e dialog di conferma
        idle();
        // The idle before getChildAt lets the list lay out its rows, so a row view exists to
        // long-press.
        View riga = lista(c).getChildAt(0);
        assertTrue(riga.performLongClick());
        idle();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The context menu shows as a dialog whose first item deletes; a confirmation dialog
        // follows, and both the list and storage drop Pasta.
        assertEquals(c.getString(R.string.elimina_mio_alimento), shadowOf(menu).getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        idle();
        ultimoDialog(R.string.elemento_eliminato);
        assertEquals(1, lista(c).getAdapter().getCount());
        assertEquals("Mela", ((MioAlimento) DataStorage.loadFoods().get(0)).getName());

        // Elenco degli alimenti fonti di calorie: l'aggiunta compare nel contatore
        Intent fonti = clic(c, R.id.btAlimentiBar);
        // The counter's foods button always opens the calorie-source list.
        assertEquals("fontiCalorie", fonti.getStringExtra("NomeDBAlimentiNutriente"));
        AlimentiNutriente alimenti = apri(AlimentiNutriente.class, fonti);
        alimenti.addCustomFood("Pane", 265, 100);
        // Going through stop and restart runs onStart again, which reloads the stored foods; the
        // added Pane joins Mela for a count of 2.
        ctrl.pause().stop().restart().start().resume();
        attendi(c);
        assertEquals(2, lista(c).getAdapter().getCount());

        // Obiettivo: di nuovo la scelta della dieta, senza piu' ricordarla
        Intent obiettivo = clic(c, R.id.btTarget);
        // Choosing a new target clears the remembered choice, so Home asks again next time.
        assertEquals(TargetDieta.class.getName(), obiettivo.getComponent().getClassName());
        assertTrue(obiettivo.getBooleanExtra("ContatoreCalorie", false));
        assertFalse(prefs.getBoolean("RicordaSceltaDieta", true));
    }

    @Test
    public void myDietShowsPremiumDialogWithOrWithoutRememberedChoice() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Target is removed so the check below can see that no choice gets stored.
        prefs.edit().remove("Target").commit();
        TargetDieta scelta = apri(TargetDieta.class, clic(home, R.id.btMiaDieta));
        // The normal, weight-loss label and mass choices each start nothing and show the premium
        // dialog instead.
        for (int id : new int[] {R.id.btDietaNormale, R.id.txtPerditaPeso, R.id.btCostruisciMassa}) {
            assertNull(clic(scelta, id));
            assertTrue(ultimoDialog(R.string.funzione_premium).isShowing());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
        assertEquals(-1, prefs.getInt("Target", -1));

        prefs.edit().putBoolean("RicordaSceltaDieta", true).commit();
        // With the choice remembered, the diet label skips TargetDieta and opens Dieta, which
        // itself shows the premium dialog.
        apri(Dieta.class, clic(home, R.id.txtMiaDieta));
        assertTrue(ultimoDialog(R.string.funzione_premium).isShowing());
    }

    @Test
    public void needDependsOnUsageAgeActivityAndTarget() throws Exception {
        // Infanzia: valori fissi per eta', l'obiettivo si applica
        assertEquals("Calorie necessarie: 1046", fabbisogno("INFANZIA", "2.000000", "12", 2, 0));
        assertEquals("Calorie necessarie: 1142", fabbisogno("INFANZIA", "3.000000", "20", 2, 1));
        // Femminile 19-30: (14.7 * 60 + 496) * 1.42 / 1.73, e con aumento di massa 1.64 + 500
        assertEquals("Calorie necessarie: 1956", fabbisogno("FEMMINILE", "6.000000", "60", 1, 0));
        // Results are cut, not rounded: 1378 × 1.42 = 1956.76 shows 1956 and 1378 × 1.73 = 2383.94
        // shows 2383, with activity 1 and 3 picking those two factors.
        assertEquals("Calorie necessarie: 2383", fabbisogno("FEMMINILE", "6.000000", "60", 3, 0));
        // 1378 × 1.64 = 2259.92, plus 500 for mass gain, is 2759.92 and shows 2759.
        assertEquals("Calorie necessarie: 2759", fabbisogno("FEMMINILE", "6.000000", "60", 2, 2));
        // Allattamento: mb femminile, 1378 * 1.42 + 365
        assertEquals("Calorie necessarie: 2321", fabbisogno("ALLATTAMENTO", "6.000000", "60", 1, 0));
        // Maschile 31-50: (11.6 * 80 + 879) * 1.78 + 500; 51-70: (11.9 * 80 + 700) * 1.4
        assertEquals("Calorie necessarie: 3716", fabbisogno("MASCHILE", "7.000000", "80", 2, 2));
        // Male factors differ from female ones at the same activity: 1807 × 1.78 + 500 = 3716.46
        // and 1652 × 1.4 = 2312.8 are shown as 3716 and 2312.
        assertEquals("Calorie necessarie: 2312", fabbisogno("MASCHILE", "8.000000", "80", 3, 0));
    }

    @Test
    public void eatenCountsCheckedFoodsOnlyWithColours() throws Exception {
        // Only A and B are stored as checked; C is 100 kcal at weight 50.
        DataStorage.saveFoods(new ArrayList<MioAlimento>(Arrays.asList(
                new MioAlimento("A", 300, 100, false, true),
                new MioAlimento("B", 270, 100, false, true),
                new MioAlimento("C", 100, 50, false, false))));
        profilo("INFANZIA", "0.000000", "6", 2, 0);
        ContatoreCalorie c = contatore();
        TextView assunte = (TextView) c.findViewById(R.id.txtCalorieAssunte);
        // This childhood profile needs 570, equal to the 300 + 270 already checked, and an equal
        // total is shown in green_3.
        assertEquals("Calorie necessarie: 570", testo(c, R.id.txtCalorieNecessarie));
        assertEquals("Calorie assunte: 570", assunte.getText().toString());
        assertEquals(c.getResources().getColor(R.color.green_3), assunte.getCurrentTextColor());

        shadowOf(lista(c)).performItemClick(2);
        // Checking C adds its 100 kcal whole, not scaled by its weight, giving 670, above the
        // need, in red_3.
        assertEquals("Calorie assunte: 670", assunte.getText().toString());
        assertEquals(c.getResources().getColor(R.color.red_3), assunte.getCurrentTextColor());

        shadowOf(lista(c)).performItemClick(0);
        // Unchecking A leaves 100 + 270 = 370, below the need, in light_sky.
        assertEquals("Calorie assunte: 370", assunte.getText().toString());
        assertEquals(c.getResources().getColor(R.color.light_sky), assunte.getCurrentTextColor());
        // La CheckBox della riga mostra lo stato ma lascia il tocco alla riga
        CheckBox spunta = (CheckBox) lista(c).getAdapter().getView(2, null, lista(c))
                .findViewById(R.id.checkBoxAlimento);
        // Row 2 is C, still checked from the earlier tap; the box only mirrors the state and takes
        // no clicks or focus, so taps reach the row.
        assertTrue(spunta.isChecked());
        assertFalse(spunta.isClickable() || spunta.isFocusable());
    }

    @Test
    public void numbersThatDoNotParseShowInvalidDataDialog() throws Exception {
        ContatoreCalorie c = contatore();
        // Non-numeric kcal is rejected with the invalid-data dialog.
        aggiungi(c, "Pane", "abc", "100");
        ultimoDialog(R.string.dati_errati);
        // A comma decimal is rejected too, and neither attempt stores anything.
        aggiungi(c, "Pane", "265", "1,5");
        ultimoDialog(R.string.dati_errati);
        assertFalse(DataStorage.foodsExist());
    }
}

/*
 * Robolectric tests walk the tools screens from Home to Strumenti, on to the energy-need,
 * basal-metabolism or BMI form, and then to the result screens. The helpers chain together: clic
 * presses a button and returns the Intent it started, and apri checks that Intent's target and
 * builds the activity from it, so each step feeds the next. setUp stores a configured female
 * profile of 165 cm and 60 kg, which BMI reads when opened from Home. Later tests set static
 * fields of ApportoCalorico and Metabolismo before calling their static calculations, because
 * those methods read that state.
 */
package it.smh17.nutrition.pro.manager.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;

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
 * Strumenti: fabbisogno energetico, metabolismo basale e BMI.
 */
@RunWith(RobolectricTestRunner.class)
public class StrumentiTest {

    @Before
    public void setUp() {
        // External storage is marked mounted and its directory is created before any activity is
        // built.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        // commit writes synchronously, so the profile is in place before Home or BMI reads it. The
        // 165 cm and 60 kg stored here give the Home-opened BMI checked at the end of the BMI
        // test.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("Configurato", true).putString("Uso", "FEMMINILE").putString("Eta", "6.000000")
                .putString("Sesso", "Femminile").putString("Altezza", "165.0").putString("Peso", "60.0").commit();
    }

    /**
     * Runs every task queued on the main looper, so work posted by clicks, selections and activity
     * starts finishes before the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A navigation to the wrong screen fails on this equality instead of building an unexpected
     * activity. setup() takes the activity through create, start and resume before it is returned.
     */
    static <T extends Activity> T apri(Class<T> tipo, Intent intent) {
        assertEquals(tipo.getName(), intent.getComponent().getClassName());
        T schermo = Robolectric.buildActivity(tipo, intent).setup().get();
        idle();
        return schermo;
    }

    /**
     * Returns null when the click started nothing, which the validation test checks with
     * assertNull. Each started Intent is taken off the shadow's queue, so it is read only once.
     */
    static Intent clic(Activity schermo, int id) {
        schermo.findViewById(id).performClick();
        idle();
        return shadowOf(schermo).getNextStartedActivity();
    }

    /**
     * Works for EditText as well as plain labels, since EditText extends TextView.
     */
    static String testo(Activity schermo, int id) {
        return ((TextView) schermo.findViewById(id)).getText().toString();
    }

    /**
     * Resolves the resource through the application, so assertions compare against the same
     * localized text the screens show.
     */
    static String stringa(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Home, il bottone degli strumenti e quello del calcolo scelto. */
    static <T extends Activity> T strumento(Class<T> tipo, int bottone) {
        // Every call starts from a new Home, so forms opened in one test share no view state with
        // each other.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Strumenti strumenti = apri(Strumenti.class, clic(home, R.id.btStrumenti));
        return apri(tipo, clic(strumenti, bottone));
    }

    /** Compila il modulo: altezza, peso e la posizione scelta in ciascun menu a tendina. */
    static void compila(Activity modulo, String altezza, String peso, int sesso, int eta, int laf, int sistema) {
        ((EditText) modulo.findViewById(R.id.boxAltezza)).setText(altezza);
        ((EditText) modulo.findViewById(R.id.boxPeso)).setText(peso);
        // Index i of scelte is the zero-based position chosen in the spinner ids[i].
        int[] ids = {R.id.spSesso, R.id.spEta, R.id.spLaf, R.id.spTipoUnita};
        int[] scelte = {sesso, eta, laf, sistema};
        for (int i = 0; i < ids.length; i++) {
            Spinner spinner = (Spinner) modulo.findViewById(ids[i]);
            // A form that lacks one of these spinners skips it, which lets one helper fill all
            // three forms.
            if (spinner != null) {
                spinner.setSelection(scelte[i]);
            }
        }
        // Idling lets the selection listeners run before the caller presses Calcola.
        idle();
    }

    static void dialog(int titolo) {
        // Reads the most recently shown dialog and checks its title. Dismissing it closes it
        // before the form is filled again.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(stringa(titolo), shadowOf(d).getTitle().toString());
        d.dismiss();
    }

    @Test
    public void energyNeedFromToolsThroughTargetToDailyRange() {
        CalcoloCalorie modulo = strumento(CalcoloCalorie.class, R.id.btEnergia);
        // Femminile, 19 - 30, Intensa, Metrico
        compila(modulo, "165", "60", 1, 6, 2, 0);
        // Spinner position 2 for activity arrives as GradoAttivitaFisica 3, one more than the
        // position. Age position 6 is sent as the string "6.000000".
        Intent scelta = clic(modulo, R.id.btCalcola);
        assertEquals("6.000000", scelta.getStringExtra("Eta"));
        assertEquals("FEMMINILE", scelta.getStringExtra("Categoria"));
        assertEquals(60.0, scelta.getDoubleExtra("Peso", 0), 1e-9);
        assertEquals(3, scelta.getIntExtra("GradoAttivitaFisica", 0));

        TargetCalorieDieta target = apri(TargetCalorieDieta.class, scelta);
        // The loss target subtracts 600 kcal from both ends of the range. Each kcal figure loses
        // its fraction, so 1783.9 is shown as 1783.
        ApportoCalorico apporto = apri(ApportoCalorico.class, clic(target, R.id.btPerditaPeso));
        // mb = 14.7 * 60 + 496 = 1378; 1.73 * 1378 - 600 = 1783.9; 1.82 * 1378 - 600 = 1907.9
        assertEquals("da 1783 a 1907 kcal", testo(apporto, R.id.txtCalorie));
        assertEquals("MB: " + UnitConverter.formatNumber(1378, 2) + " LAF: da " + UnitConverter.formatNumber(1.73, 2)
                + " a " + UnitConverter.formatNumber(1.82, 2), testo(apporto, R.id.txtLafMb));
        // Choosing weight loss also shows a dialog whose message is avviso_peso.
        assertEquals(stringa(R.string.avviso_peso), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void basalMetabolismFromToolsWithPoundsAndInches() {
        CalcoloMetabolismo modulo = strumento(CalcoloMetabolismo.class, R.id.btMetabolismo);
        // Maschile, 31 - 50, Leggera, Imperiale
        compila(modulo, "70", "154", 0, 7, 0, 1);
        Intent intent = clic(modulo, R.id.btCalcola);
        // The imperial form sends Peso in kilograms: 154 lb × 0.45359237 ≈ 69.853 kg.
        double kg = 154 * 0.45359237;
        assertEquals(kg, intent.getDoubleExtra("Peso", 0), 1e-9);

        Metabolismo metabolismo = apri(Metabolismo.class, intent);
        // For a man aged 31 to 50 the result is 11.6 × 69.853 + 879 ≈ 1689.30.
        assertEquals(UnitConverter.formatNumber(11.6 * kg + 879, 2), testo(metabolismo, R.id.txtMetabolismoBasale));
        assertEquals("da " + UnitConverter.formatNumber(1.41, 2) + " a " + UnitConverter.formatNumber(1.55, 2),
                testo(metabolismo, R.id.txtLaf));
    }

    @Test
    public void bmiFromToolsAndFromHomeRecalculatesAndSharesResult() {
        CalcoloBMI modulo = strumento(CalcoloBMI.class, R.id.btBmi);
        compila(modulo, "180", "81", 0, 6, 0, 0);
        BMI bmi = apri(BMI.class, clic(modulo, R.id.btCalcola));
        // 81 / (1.8 × 1.8) = 81 / 3.24 = 25.
        assertEquals(UnitConverter.formatNumber(25, 2) + " kg/m\u00B2", testo(bmi, R.id.txtRisultatoBmi));

        // Calcola on the result screen opens the CalcoloBMI form again.
        assertEquals(CalcoloBMI.class.getName(), clic(bmi, R.id.btCalcola).getComponent().getClassName());
        bmi.findViewById(R.id.btMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is invoked directly with the share item, as a tap on that item would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.condividiRisultato));
        // The started Intent carries the ACTION_SEND Intent inside EXTRA_INTENT, as a chooser
        // does.
        Intent condividi = shadowOf(bmi).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, condividi.getAction());
        assertTrue(condividi.getStringExtra(Intent.EXTRA_TEXT).endsWith(testo(bmi, R.id.txtRisultatoBmi)));

        // Home: il profilo attivo, 165 cm e 60 kg
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        BMI profilo = apri(BMI.class, clic(home, R.id.btBmi));
        // From Home the profile values are used: 60 / 2.7225 ≈ 22.04.
        assertEquals(UnitConverter.formatNumber(60 / (1.65 * 1.65), 2) + " kg/m\u00B2", testo(profilo, R.id.txtRisultatoBmi));
    }

    @Test
    public void formsRejectEmptyOrInvalidDataAndOpenNothing() {
        Activity[] moduli = {strumento(CalcoloCalorie.class, R.id.btEnergia),
                strumento(CalcoloMetabolismo.class, R.id.btMetabolismo), strumento(CalcoloBMI.class, R.id.btBmi)};
        for (Activity modulo : moduli) {
            // An empty height must raise dati_incompleti and start nothing, on all three forms.
            compila(modulo, "", "60", 1, 6, 1, 0);
            assertNull(clic(modulo, R.id.btCalcola));
            dialog(R.string.dati_incompleti);
            // "60,5kg" does not parse as a number, so dati_errati is shown instead.
            compila(modulo, "165", "60,5kg", 1, 6, 1, 0);
            assertNull(clic(modulo, R.id.btCalcola));
            dialog(R.string.dati_errati);
        }

        // Gravidanza o allattamento: solo per una donna non bambina
        CalcoloCalorie calorie = (CalcoloCalorie) moduli[0];
        CheckBox gravidanza = (CheckBox) calorie.findViewById(R.id.chGravidanza);
        CheckBox allattamento = (CheckBox) calorie.findViewById(R.id.chAllattamento);
        gravidanza.setChecked(true);
        // Pregnancy is refused for a man (position 0) and, in the next step, for a female child
        // (age position 2).
        compila(calorie, "180", "80", 0, 6, 1, 0);
        assertNull(clic(calorie, R.id.btCalcola));
        dialog(R.string.dati_errati);
        compila(calorie, "100", "20", 1, 2, 1, 0);
        assertNull(clic(calorie, R.id.btCalcola));
        dialog(R.string.dati_errati);
        compila(calorie, "165", "60", 1, 6, 1, 0);
        // An adult woman is accepted, and the ticked box replaces FEMMINILE as the category.
        assertEquals("GRAVIDANZA", clic(calorie, R.id.btCalcola).getStringExtra("Categoria"));
        gravidanza.setChecked(false);
        allattamento.setChecked(true);
        assertEquals("ALLATTAMENTO", clic(calorie, R.id.btCalcola).getStringExtra("Categoria"));
        // Un bambino senza caselle: INFANZIA, e il peso in libbre arriva in kg
        allattamento.setChecked(false);
        // A child gets INFANZIA whatever the sex, and 44 lb arrives as about 19.958 kg.
        compila(calorie, "40", "44", 0, 2, 1, 1);
        Intent bambino = clic(calorie, R.id.btCalcola);
        assertEquals("INFANZIA", bambino.getStringExtra("Categoria"));
        assertEquals(44 * 0.45359237, bambino.getDoubleExtra("Peso", 0), 1e-9);
    }

    /**
     * Starts ApportoCalorico directly with hand-built extras, bypassing the form. It returns both
     * result labels joined by " | " so one assertion covers both. Target 0 applies no change, 1 is
     * loss and 2 is mass.
     */
    static String apporto(String eta, String categoria, double peso, int grado, int target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApportoCalorico.class)
                .putExtra("Eta", eta).putExtra("Categoria", categoria).putExtra("Peso", peso)
                .putExtra("GradoAttivitaFisica", grado).putExtra("Target", target);
        ApportoCalorico a = apri(ApportoCalorico.class, intent);
        return testo(a, R.id.txtCalorie) + " | " + testo(a, R.id.txtLafMb);
    }

    @Test
    public void energyNeedRulesByAgeCategoryActivityAndTarget() {
        // Children get this text in place of a LAF range.
        String nonDefinito = "LAF " + stringa(R.string.non_definito_per_eta);
        // Infanzia: tabella per eta'; la perdita di peso cambia il minimo, la massa il massimo
        assertEquals("da 743 a 743 kcal | " + nonDefinito, apporto("1.000000", "INFANZIA", 8, 2, 0));
        assertEquals("da 1400 a 1742 kcal | " + nonDefinito, apporto("3.000000", "INFANZIA", 20, 2, 1));
        assertEquals("da 1046 a 1146 kcal | " + nonDefinito, apporto("2.000000", "INFANZIA", 12, 2, 2));
        // Maschile > 70, 80 kg: mb 8.4 * 80 + 819 = 1491, LAF 1.33 - 1.51, +500 per la massa
        assertTrue(apporto("9.000000", "MASCHILE", 80, 1, 2).startsWith("da 2483 a 2751 kcal"));
        // Maschile 9 - 13 (eta' 4), 40 kg: mb 15.3 * 40 + 679 = 1291, LAF per grado 1, 2, 3
        assertTrue(apporto("4.000000", "MASCHILE", 40, 1, 0).startsWith("da 1820 a 2001 kcal"));
        // Grade 2 sets LAF 1.70 to 1.78: 1291 × 1.70 = 2194.7 and 1291 × 1.78 = 2297.9.
        assertTrue(apporto("4.000000", "MASCHILE", 40, 2, 0).startsWith("da 2194 a 2297 kcal"));
        assertTrue(apporto("4.000000", "MASCHILE", 40, 3, 0).startsWith("da 2594 a 2711 kcal"));
        // Femminile 51 - 70, 65 kg: mb 9.2 * 65 + 688 = 1286, LAF 1.44 - 1.56
        assertTrue(apporto("8.000000", "FEMMINILE", 65, 2, 0).startsWith("da 1851 a 2006 kcal"));
        // Gravidanza 19 - 30, 60 kg: mb femminile 14.7 * 60 + 496 = 1378, LAF 1.42 - 1.56, +400
        assertTrue(apporto("6.000000", "GRAVIDANZA", 60, 1, 0).startsWith("da 2356 a 2549 kcal"));
        // Gravidanza e allattamento aggiungono 400 e 365 kcal
        ApportoCalorico.eta = "6.000000";
        ApportoCalorico.cat = "GRAVIDANZA";
        // 1.56 × 1500 = 2340, and pregnancy adds 400 to give 2740.
        assertEquals(2740, ApportoCalorico.computeEnergyNeed(1.56, 1500), 1e-9);
        ApportoCalorico.cat = "ALLATTAMENTO";
        // Breastfeeding adds 365: 2340 + 365 = 2705.
        assertEquals(2705, ApportoCalorico.computeEnergyNeed(1.56, 1500), 1e-9);
        // computeActivityFactor reads the static grado, so it is set before the call. With true it
        // returns the upper bound, 1.82, the same figure as the female upper bound at level 3 in
        // the first test.
        ApportoCalorico.grado = 3;
        assertEquals(1.82, ApportoCalorico.computeActivityFactor(true, "5.000000", "ALLATTAMENTO", 60), 1e-9);
    }

    @Test
    public void basalMetabolismRulesBySexAndAgeAndUndefinedAges() {
        // Each age code and sex selects its own slope and intercept, for example female code 9
        // uses 9.8 × kg + 624.
        assertEquals(9.8 * 30 + 624, Metabolismo.basalMetabolism("9.000000", "Femminile", 30), 1e-9);
        assertEquals(14.7 * 55 + 496, Metabolismo.basalMetabolism("6.000000", "Femminile", 55), 1e-9);
        assertEquals(8.7 * 55 + 829, Metabolismo.basalMetabolism("7.000000", "Femminile", 55), 1e-9);
        assertEquals(15.3 * 70 + 679, Metabolismo.basalMetabolism("5.000000", "Maschile", 70), 1e-9);
        assertEquals(11.9 * 70 + 700, Metabolismo.basalMetabolism("8.000000", "Maschile", 70), 1e-9);
        // activityLevel is static state that activityFactor reads. With false it returns the lower
        // bound, 1.73, and with true the upper bound, 2.1 for a man.
        Metabolismo.activityLevel = 3;
        assertEquals(1.73, Metabolismo.activityFactor(false, "6.000000", "Femminile", 55), 1e-9);
        assertEquals(2.1, Metabolismo.activityFactor(true, "6.000000", "Maschile", 55), 1e-9);
        assertEquals(1.44, Metabolismo.activityFactor(false, "8.000000", "Femminile", 55), 1e-9);

        Intent bambino = new Intent(RuntimeEnvironment.getApplication(), Metabolismo.class)
                .putExtra("Eta", "3.000000").putExtra("Sesso", "Maschile").putExtra("Peso", 25.0);
        // Age code 3 has no formula, so both labels show non_definito_per_eta.
        Metabolismo m = apri(Metabolismo.class, bambino);
        assertEquals(stringa(R.string.non_definito_per_eta), testo(m, R.id.txtMetabolismoBasale));
        assertEquals(stringa(R.string.non_definito_per_eta), testo(m, R.id.txtLaf));
    }
}

/*
 * Robolectric tests for the nutrient screens, walking the same paths a user takes: Home opens
 * Nutrienti (the needs of the active profile), then DettagliNutriente, the Alimenti catalogue and
 * the AlimentiNutriente food lists, and NutrientDatabase and FoodDatabase are also queried
 * directly. Each screen is built from the intent the previous click started, and the helpers wait
 * for its loading dialog to close before anything is asserted. The tests share four kinds of
 * state: files written by DataStorage, default shared preferences holding the active profile, the
 * JVM default Locale, and static fields of the screens, which each newly opened screen overwrites.
 * setUp resets this state before every test.
 */
package it.smh17.nutrition.pro.manager.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.database.FoodDatabase;
import it.smh17.nutrition.pro.manager.demo.database.NutrientDatabase;
import it.smh17.nutrition.pro.manager.demo.entita.MioAlimento;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Fabbisogno dei nutrienti, catalogo dei nutrienti ed elenchi di alimenti.
 */
@RunWith(RobolectricTestRunner.class)
public class NutrientiTest {

    @Before
    public void setUp() {
        // DataStorage keeps its files on external storage, so the state must read as mounted and
        // the directory must exist before saveFoods can write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStorageDirectory().mkdirs();
        // Empties the calorie counter so the counter test finds exactly the one food it adds.
        DataStorage.saveFoods(new ArrayList<MioAlimento>());
        // The default Locale chooses Italian or English nutrient and food names, and the
        // assertions expect Italian unless a test switches it.
        Locale.setDefault(Locale.ITALY);
        // Stores the active profile as strings, with the age as an index formatted like
        // "6.000000"; Home copies Uso into the intent it starts and Nutrienti computes needs from
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Uso", "FEMMINILE").putString("Eta", "6.000000").putString("Sesso", "Femminile")
                .putString("Altezza", "165").putString("Peso", "60").commit();
    }

    @After
    public void tearDown() { Locale.setDefault(Locale.US); }

    /**
     * Runs everything queued on the main looper, such as dialog button handlers and results posted
     * back by background loading tasks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Attende il task di caricamento che ha mostrato pd. */
    static void attendi(ProgressDialog pd) throws InterruptedException {
        // Polls up to 300 times at 10 ms, about three seconds, idling each time so the task's
        // completion can dismiss the dialog; the assertion fails the test if loading never
        // finishes.
        for (int i = 0; i < 300 && pd.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(pd.isShowing());
    }

    /**
     * Returns null when the click opened a dialog or did nothing, rather than starting a screen.
     */
    static Intent clic(Activity schermo, int id) {
        schermo.findViewById(id).performClick();
        return shadowOf(schermo).getNextStartedActivity();
    }

    static <T extends Activity> T apri(Class<T> tipo, Intent intent) throws InterruptedException {
        // Checks that the intent targets the expected class before building the screen, so a wrong
        // navigation fails here instead of later.
        assertEquals(tipo.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, which starts the loading
        // task whose dialog is awaited below.
        T schermo = Robolectric.buildActivity(tipo, intent).setup().get();
        if (schermo instanceof Nutrienti) attendi(((Nutrienti) schermo).progressDialog);
        if (schermo instanceof Alimenti) attendi(((Alimenti) schermo).progressDialog);
        if (schermo instanceof AlimentiNutriente) attendi(((AlimentiNutriente) schermo).progressDialog);
        return schermo;
    }

    /** Tocca la voce del menu a comparsa aperto dal bottone menu. */
    static void filtra(Activity schermo, int voce) {
        // The click creates the popup, and its listener is called with the menu item directly
        // because the popup is never drawn.
        schermo.findViewById(R.id.btMenu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(voce));
    }

    static Intent tocca(Activity schermo, ListView lista, int posizione) {
        // A null view is enough for the screens' item listeners; the position is passed as the row
        // id as well.
        lista.performItemClick(null, posizione, posizione);
        return shadowOf(schermo).getNextStartedActivity();
    }

    static String testo(Activity schermo, int id) {
        return ((TextView) schermo.findViewById(id)).getText().toString();
    }

    /** Il titolo dell'ultimo dialog mostrato, dialog di caricamento esclusi. */
    static String ultimo() {
        // Walks back from the newest shown dialog and skips loading dialogs; any other dialog is
        // cast to AlertDialog, and if none exists the index falls to -1 and get throws.
        List<Dialog> mostrati = ShadowDialog.getShownDialogs();
        for (int i = mostrati.size() - 1; ; i--) {
            if (!(mostrati.get(i) instanceof ProgressDialog)) return shadowOf((AlertDialog) mostrati.get(i)).getTitle().toString();
        }
    }

    static String str(int id) {
        // Resolves the expected text through the app's resources, so the assertions hold in
        // whichever locale the test sets.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Dal catalogo (bottone alimenti della Home): l'elenco di alimenti del nutriente in posizione. */
    static AlimentiNutriente elenco(int filtro, int posizione) throws InterruptedException {
        // Home, catalogue, filter, wait for the reload, tap the row; apri then waits for the food
        // list to load.
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Alimenti catalogo = apri(Alimenti.class, clic(home, R.id.btAlimenti));
        filtra(catalogo, filtro);
        attendi(catalogo.progressDialog);
        return apri(AlimentiNutriente.class, tocca(catalogo, catalogo.lv, posizione));
    }

    @Test
    public void nutrientNeedsOfTheActiveProfileWithFiltersAndDetails() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Intent intent = clic(home, R.id.btNutrienti);
        assertEquals("FEMMINILE", intent.getStringExtra("Uso"));
        Nutrienti n = apri(Nutrienti.class, intent);
        ListView lista = n.nutrientsList;
        // Six needs are listed for the female profile set up in setUp; the minerals filter reloads
        // the list to two, and the static nutrients array follows the filtered set.
        assertEquals(6, lista.getAdapter().getCount());

        filtra(n, R.id.soloMinerali);
        attendi(n.progressDialog);
        assertEquals(2, lista.getAdapter().getCount());
        assertEquals("Calcio", Nutrienti.nutrients[0].getNome());

        // il ricaricamento torna all'elenco completo
        n.findViewById(R.id.btResetNutrienti).performClick();
        attendi(n.progressDialog);
        assertEquals(6, lista.getAdapter().getCount());

        n.findViewById(R.id.btCercaNutriente).performClick();
        // The search button is blocked in this edition and only shows the premium dialog.
        assertEquals(str(R.string.funzione_premium), ultimo());

        // Ferro (posizione 4): 18 mg per una donna di 19-30 anni
        DettagliNutriente d = apri(DettagliNutriente.class, tocca(n, lista, 4));
        assertEquals("Ferro", testo(d, R.id.txtNomeNutriente));
        assertEquals("MINERALI", testo(d, R.id.txtCategoriaNutriente));
        assertEquals("18 mg", testo(d, R.id.txtQuantitaNutriente));
        // The intent passes the food-table name and the nutrient name that AlimentiNutriente loads
        // from.
        Intent alimenti = clic(d, R.id.btAlimentiNutriente);
        assertEquals(AlimentiNutriente.class.getName(), alimenti.getComponent().getClassName());
        assertEquals("fontiFerro", alimenti.getStringExtra("NomeDBAlimentiNutriente"));
        assertEquals("Ferro", alimenti.getStringExtra("NomeNutriente"));
        assertEquals(Alimenti.class.getName(), clic(d, R.id.btCatalogoNutrienti).getComponent().getClassName());

        // Vitamina K non ha un elenco di alimenti
        d = apri(DettagliNutriente.class, tocca(n, lista, 2));
        assertEquals("Vitamina K", testo(d, R.id.txtNomeNutriente));
        // No screen starts and a dialog explains instead, matching the database test where
        // Vitamina K has no food-table name.
        assertNull(clic(d, R.id.btAlimentiNutriente));
        assertEquals(str(R.string.elenco_non_disponibile), ultimo());
    }

    @Test
    public void catalogueListsFoodsOfANutrientWithItsWarnings() throws Exception {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Alimenti catalogo = apri(Alimenti.class, clic(home, R.id.btAlimenti));
        // The catalogue holds all seven nutrients, in the order asserted in the language test.
        assertEquals(7, catalogo.adapter.getCount());
        catalogo.findViewById(R.id.btCercaNutrienteAlimento).performClick();
        assertEquals(str(R.string.funzione_premium), ultimo());

        filtra(catalogo, R.id.soloVitamine);
        attendi(catalogo.progressDialog);
        assertEquals(2, catalogo.adapter.getCount());
        Intent intent = tocca(catalogo, catalogo.lv, 0);
        assertEquals("fontiVitaminaA", intent.getStringExtra("NomeDBAlimentiNutriente"));
        AlimentiNutriente a = apri(AlimentiNutriente.class, intent);
        // The Vitamin A list has five foods; each amount is shown as a double followed by its
        // unit, and opening the list raises the nota_avviso warning.
        assertEquals(5, a.adapter.getCount());
        assertEquals("Fegato di bovino", a.getDisplayNames(AlimentiNutriente.foods)[0]);
        assertEquals("9442.0 µg", a.getFoodDetails(AlimentiNutriente.foods)[0]);
        assertEquals(str(R.string.per_etto), testo(a, R.id.txtRiferimento));
        assertEquals(str(R.string.nota_avviso), ultimo());
    }

    @Test
    public void foodsListSearchResetWebSearchAndCalorieCounter() throws Exception {
        // Position 0 of the "other elements" filter is the calorie list, which behaves differently
        // on a tap.
        AlimentiNutriente a = elenco(R.id.altriElementi, 0);
        assertEquals("Calorie", AlimentiNutriente.nomeNutriente);

        a.findViewById(R.id.btCercaAlimento).performClick();
        AlertDialog cerca = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(cerca).getView()).setText("MELA");
        cerca.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, a.adapter.getCount());
        a.findViewById(R.id.btResetAlimenti).performClick();
        // Reset reloads the full list on a background task, so it must be awaited like the first
        // load.
        attendi(a.progressDialog);
        assertEquals(5, a.adapter.getCount());

        // Mela (52 kcal per 100 g): 150 g danno 78 kcal nel contatore
        assertNull(tocca(a, a.lv, 4));
        AlertDialog quantita = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(quantita).getView()).setText("150");
        quantita.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(str(R.string.avviso), ultimo());
        // The confirmed quantity is written to the DataStorage food file, read back here as the
        // counter contents.
        ArrayList<MioAlimento> miei = DataStorage.loadFoods();
        assertEquals(1, miei.size());
        assertEquals("Mela", miei.get(0).getName());
        assertEquals(78.0, miei.get(0).getCalories(), 1e-9);
        assertEquals(150.0, miei.get(0).getWeight(), 1e-9);

        // Quantita' vuota: dati errati, nessuna chiusura dell'app
        tocca(a, a.lv, 4);
        // The field is left empty, so parsing fails and the dati_errati dialog must appear instead
        // of a crash.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(str(R.string.dati_errati), ultimo());

        // fuori dall'elenco delle calorie un tocco cerca l'alimento sul web
        AlimentiNutriente c = elenco(R.id.soloVitamine, 1);
        Intent web = tocca(c, c.lv, 1);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The search URL is built from the tapped food's name.
        assertEquals("http://www.google.com/search?q=Kiwi", web.getDataString());
    }

    @Test
    public void kcalOfAQuantityInOunces() throws Exception {
        // Switches the quantity prompt to ounces; the dialog's message confirms the imperial
        // reference.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("SistemaImperiale", true).commit();
        AlimentiNutriente a = elenco(R.id.altriElementi, 0);
        tocca(a, a.lv, 0);
        AlertDialog quantita = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(str(R.string.quantita_riferimento_imperiale), shadowOf(quantita).getMessage().toString());
        ((EditText) shadowOf(quantita).getView()).setText("2");
        quantita.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // 2 oz = 56.699 g di olio a 899 kcal per 100 g: 509.7 kcal; la quantita' resta in once
        MioAlimento olio = (MioAlimento) DataStorage.loadFoods().get(0);
        assertEquals(509.7, olio.getCalories(), 1e-9);
        assertEquals(2.0, olio.getWeight(), 1e-9);
        // The food records that its weight is in ounces, so the stored 2.0 is read in that unit.
        assertTrue(olio.isImperial());
    }

    @Test
    public void warningsAndReferenceOfTheOtherLists() throws Exception {
        // Omega 3 avvisa solo i profili vegetariani; l'acqua e' per litro
        elenco(R.id.altriElementi, 2);
        assertEquals("Omega 3", AlimentiNutriente.nomeNutriente);
        // Without a vegetarian code the Omega 3 list shows the demo dialog; setting Vegetariano to
        // 1 switches it to avviso_omega3.
        assertEquals(str(R.string.demo), ultimo());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("Vegetariano", 1).commit();
        elenco(R.id.altriElementi, 2);
        assertEquals(str(R.string.avviso_omega3), ultimo());
        AlimentiNutriente acqua = elenco(R.id.altriElementi, 1);
        assertEquals(str(R.string.per_litro), testo(acqua, R.id.txtRiferimento));
        // The water list refers to one litre and shows amounts in ml.
        assertEquals("1000.0 ml", acqua.getFoodDetails(AlimentiNutriente.foods)[0]);
    }

    @Test
    public void namesFollowThePhoneLanguage() throws Exception {
        // Switches to English for this test only; tearDown restores the default.
        Locale.setDefault(Locale.UK);
        AlimentiNutriente a = elenco(R.id.soloVitamine, 0);
        assertEquals("Vitamin A", AlimentiNutriente.nomeNutriente);
        assertEquals(str(R.string.nota_avviso), ultimo());
        assertEquals("Beef liver", a.getDisplayNames(AlimentiNutriente.foods)[0]);
        // The catalogue is opened directly from an intent, and its display names and category
        // labels are localized.
        Alimenti catalogo = apri(Alimenti.class, new Intent(a, Alimenti.class));
        assertArrayEquals(new String[] {"Vitamin A", "Vitamin C", "Calcium", "Iron", "Calories", "Water", "Omega 3"},
                catalogo.getDisplayNames(catalogo.nutrients));
        assertEquals("MINERALS", catalogo.getCategoryLabels(catalogo.nutrients)[2]);
        assertEquals("MACRONUTRIENTS", catalogo.getCategoryLabels(catalogo.nutrients)[4]);
    }

    @Test
    public void databaseFiltersSearchesAndHasNeedsForEveryProfile() {
        NutrientDatabase db = new NutrientDatabase(RuntimeEnvironment.getApplication());
        // createDatabase must run before openDatabase, because queries read the opened copy.
        db.createDatabase();
        db.openDatabase();
        assertEquals(2, db.getNutrientsByCategory("MINERALI").length);
        assertEquals(3, db.getNutrientsByCategory("ALTRI").length);
        // The food-table lookup also accepts the English nutrient name.
        assertEquals("fontiCalorie", db.getFoodsDbName("Calories"));
        assertEquals("", db.getFoodsDbName("Vitamina K"));
        // ogni uso ed eta' di un profilo ha una quantita' giornaliera in ogni categoria
        for (int eta = 0; eta <= 9; eta++)
            for (String uso : new String[] {"MASCHILE", "FEMMINILE", "GRAVIDANZA", "ALLATTAMENTO"})
                for (String cat : new String[] {"VITAMINE", "MINERALI", "ALTRI"})
                    assertTrue(uso + eta + cat, db.getNutrientNeeds(eta <= 3 ? "INFANZIA" : uso, eta + ".000000", cat).length > 0);
        // For a pregnant profile at age index 7, the second mineral need is 27.
        assertEquals(27.0, db.getNutrientNeeds("GRAVIDANZA", "7.000000", "MINERALI")[1].getQuantita(), 0);

        // A FoodDatabase is opened on one food table, here the one named by the calcium list.
        FoodDatabase cibi = new FoodDatabase(RuntimeEnvironment.getApplication(), "fontiCalcio");
        cibi.createDatabase();
        cibi.openDatabase();
        assertEquals(5, cibi.getAllFoods().length);
        // nome italiano o inglese, senza distinguere maiuscole; "" e' tutto l'elenco
        assertEquals("Mandorle", cibi.searchFoods("almond")[0].getItalianName());
        // Search matches part of the Italian or English name, ignoring case, so "LATTE" finds one
        // food.
        assertEquals(1, cibi.searchFoods("LATTE").length);
        assertEquals(0, cibi.searchFoods("zzz").length);
        assertEquals(5, cibi.searchFoods("").length);
    }
}

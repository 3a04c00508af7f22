/*
 * Lists daily nutrient needs for the usage and age passed as the extras Uso and Eta. onCreate only
 * wires the buttons and stores those two values, while each onStart and each filter choice starts
 * a NutrientiLoadTask. loadNutrients queries NutrientDatabase for one category, keeps the result
 * in the static nutrients array and rebuilds the ListView adapter from names and formatted
 * amounts. The filter methods set the static filterMode and modeOneFilter before starting the
 * task. Because these fields are static, they are shared by every instance.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;
import it.smh17.nutrition.pro.manager.demo.adapter.NutrientAdapter;
import it.smh17.nutrition.pro.manager.demo.database.NutrientDatabase;
import it.smh17.nutrition.pro.manager.demo.entita.Nutriente;

/**
 * Elenca i nutrienti con la quantita' giornaliera per l'uso e l'eta' ricevuti (extra Uso ed Eta),
 * tutti o di una sola categoria scelta dal menu.
 */
@SuppressLint("NewApi")
public class Nutrienti extends Activity {
    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, logoButton, backButton, reloadButton, searchButton;

    /**
     * Elenco dei nutrienti
     */
    ListView nutrientsList;

    /**
     * Uso ed eta' del profilo
     */
    static String usage, age;

    /**
     * Nutrienti mostrati, nello stesso ordine delle righe dell'adapter
     */
    static Nutriente[] nutrients;

    NutrientAdapter adapter;

    ProgressDialog progressDialog;

    /**
     * 1: il prossimo caricamento usa modeOneFilter; ogni altro valore carica tutti i nutrienti
     */
    static int filterMode;

    static String modeOneFilter, modeTwoFilter;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new GoHomeFromNutrientiListener(this),
            backClick = new FinishNutrientiListener(this),
            reloadClick = new NutrientiLoadTaskStarter(this),
            searchClick = new NutrientiSearchClickListener(this),
            menuClickModern = new NutrientiMenuClickListener(this),
            menuClickLegacy = new OpenNutrientiOptionsListener(this);

    /*
    ===============================================
                    Caricamento
    ===============================================
    */

    /**
     * Carica i nutrienti di una categoria (TUTTI = tutte) e li mostra
     */
    public void loadNutrients(String category) {
        // Each call creates a new NutrientDatabase, prepares it with createDatabase and opens it.
        // getNutrientNeeds then selects by usage, age and category.
        NutrientDatabase database = new NutrientDatabase(this);
        database.createDatabase();
        database.openDatabase();
        // usage and age are set in onCreate, so this must run after it. A zero-length result gives
        // zero-length arrays below and an empty list.
        nutrients = database.getNutrientNeeds(usage, age, category);

        String[] names = new String[nutrients.length];
        String[] amounts = new String[nutrients.length];
        for (int i = 0; i < nutrients.length; i++) {
            names[i] = nutrients[i].getNome();
            // Each row's amount uses formatNumber with 2, then a space and the unit, which is the
            // same text DettagliNutriente shows for a single nutrient.
            amounts[i] = UnitConverter.formatNumber(nutrients[i].getQuantita(), 2) + " " + nutrients[i].getUnita();
        }
        adapter = new NutrientAdapter(this, names, amounts);
        nutrientsList.setAdapter(adapter);
        nutrientsList.setItemsCanFocus(false);
        // With item focus off, a tap on a row reaches the item click listener. That listener is
        // set again each time, together with the new adapter.
        nutrientsList.setOnItemClickListener(new NutrienteItemClickListener(this));
    }

    /**
     * Carica tutti i nutrienti
     */
    public void loadDefaultNutrients() {
        loadNutrients("TUTTI");
    }

    public void showVitaminsOnly() {
        // Both static fields are set before execute, so whatever reads them during the load
        // already sees the chosen category.
        filterMode = 1;
        modeOneFilter = "VITAMINE";
        new NutrientiLoadTask(this).execute();
    }

    public void showMineralsOnly() {
        filterMode = 1;
        modeOneFilter = "MINERALI";
        new NutrientiLoadTask(this).execute();
    }

    public void showOtherElements() {
        filterMode = 1;
        modeOneFilter = "ALTRI";
        new NutrientiLoadTask(this).execute();
    }

    public void showAll() {
        // Only filterMode is reset here. modeOneFilter keeps the last category chosen.
        filterMode = 0;
        new NutrientiLoadTask(this).execute();
    }

    /*
    ===============================================
                    Inizializzazione
    ===============================================
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Prima esecuzione
        super.onCreate(savedInstanceState);

        // Permessi per sviluppatori
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // StrictMode's thread checks are lifted for the UI thread, so database work such as
        // loadNutrients is not flagged if it runs there.
        StrictMode.setThreadPolicy(policy);

        // Indicazione del layout di riferimento
        setContentView(R.layout.nutrienti);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Below Honeycomb the legacy opener is attached, and otherwise the modern one. Both
        // listeners already exist as fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menuButton.setOnClickListener(menuClickLegacy);
        } else {
            menuButton.setOnClickListener(menuClickModern);
        }

        // Riferimento al bottone per tornare indietro
        backButton = (ImageButton) findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backClick);

        // Riferimento al logo
        logoButton = (ImageButton) findViewById(R.id.logo);
        logoButton.setOnClickListener(logoClick);

        // Riferimento al bottone per ricaricare l'elenco
        reloadButton = (ImageButton) findViewById(R.id.btResetNutrienti);
        reloadButton.setOnClickListener(reloadClick);

        // Riferimento al bottone di ricerca (versione premium)
        searchButton = (ImageButton) findViewById(R.id.btCercaNutriente);
        searchButton.setOnClickListener(searchClick);

        nutrientsList = (ListView) findViewById(R.id.elencoNutrienti);

        // Uso ed eta' del profilo attivo
        usage = getIntent().getStringExtra("Uso");
        // Both extras go into static fields that loadNutrients reads, and a missing extra leaves
        // null here.
        age = getIntent().getStringExtra("Eta");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Carica il menu dei filtri
        new MenuInflater(this).inflate(R.menu.menu_nutrienti, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Each filter entry starts a new load and returns true. Any other id returns false.
        switch (item.getItemId()) {
            case R.id.soloVitamine:
                showVitaminsOnly();
                break;
            case R.id.soloMinerali:
                showMineralsOnly();
                break;
            case R.id.altriElementi:
                showOtherElements();
                break;
            case R.id.tutto:
                showAll();
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A load starts on every onStart, so the list is rebuilt each time the screen becomes
        // visible again, not just once after onCreate.
        new NutrientiLoadTask(this).execute();
    }
}

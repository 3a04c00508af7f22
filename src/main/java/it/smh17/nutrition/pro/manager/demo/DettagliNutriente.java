/*
 * Shows one nutrient passed in the intent extra "Nutriente". onCreate fills the name, category and
 * daily amount labels and wires the menu, back, logo, foods and catalogue buttons to listener
 * objects that are built as fields with this activity. Those listeners and the options menu call
 * back into the public methods here, which start other screens or a share chooser. getFoodsDbName
 * opens the nutrient database on demand to resolve a nutrient's foods list name. nutrientName is
 * static, so every instance sees the value set by the last onCreate.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;
import it.smh17.nutrition.pro.manager.demo.database.NutrientDatabase;
import it.smh17.nutrition.pro.manager.demo.entita.Nutriente;

/**
 * Mostra un nutriente (extra Nutriente) con la sua quantita' giornaliera, con i bottoni per gli
 * alimenti che lo contengono e per il catalogo dei nutrienti.
 */
@SuppressLint("NewApi")
public class DettagliNutriente extends Activity {
    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, logoButton, backButton, foodsButton, catalogueButton;

    /**
     * Label del nome, della categoria e della quantita' giornaliera
     */
    TextView nameText, categoryText, amountText;

    /**
     * Nome del nutriente mostrato
     */
    static String nutrientName;

    /**
     * Nome dell'elenco di alimenti del nutriente
     */
    static String foodsDbName;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new NutrientHomeClickListener(this),
            backClick = new NutrientCloseClickListener(this),
            foodsClick = new NutrientDetailsClickListener(this),
            catalogueClick = new NutrientAlimentiClickListener(this),
            menuClickModern = new NutrientMenuOpener(this),
            menuClickLegacy = new NutrientOptionsMenuOpener(this);

    /**
     * Il nome dell'elenco di alimenti del catalogo per il nutriente, "" se non c'e'
     */
    public String getFoodsDbName(String name) {
        // Each call builds a new NutrientDatabase and runs createDatabase before openDatabase, so
        // the database is prepared before it is opened. The query then runs on the calling thread,
        // which the permissive StrictMode policy set in onCreate allows.
        NutrientDatabase database = new NutrientDatabase(this);
        database.createDatabase();
        database.openDatabase();
        return database.getFoodsDbName(name);
    }

    /*
    ===============================================
                        Menu
    ===============================================
    */

    /**
     * Mostra l'interfaccia per modificare il profilo
     */
    public void openProfiles() {
        startActivity(new Intent(this, Profili.class));
    }

    /**
     * Mostra l'elenco degli strumenti utili
     */
    public void openTools() {
        startActivity(new Intent(this, Strumenti.class));
    }

    /**
     * Condivide l'app
     */
    public void shareApp() {
        // Builds an ACTION_SEND intent of type text/plain, with a subject from condividi_app_testo
        // and the store link as the text. createChooser makes the user pick the target app under
        // the condividi_app title rather than using a default app.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.condividi_app_testo));
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
        sharingIntent.setType("text/plain");
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.condividi_app) + ""));
    }

    /**
     * Mostra l'elenco delle guide
     */
    public void openGuide() {
        startActivity(new Intent(this, Guida.class));
    }

    /**
     * Mostra l'interfaccia per le informazioni sull'app
     */
    public void openInfo() {
        startActivity(new Intent(this, Info.class));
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
        // permitAll lifts StrictMode's thread checks for the UI thread, so disk work there, such
        // as the database calls in getFoodsDbName, is not flagged.
        StrictMode.setThreadPolicy(policy);

        // Indicazione del layout di riferimento
        setContentView(R.layout.dettagli_nutriente);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Below Honeycomb the legacy listener is attached, and from Honeycomb on the modern one.
        // Both are already created as fields, so only the choice between them happens here.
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

        // Riferimento al bottone degli alimenti che contengono il nutriente
        foodsButton = (ImageButton) findViewById(R.id.btAlimentiNutriente);
        foodsButton.setOnClickListener(foodsClick);

        // Riferimento al bottone del catalogo dei nutrienti
        catalogueButton = (ImageButton) findViewById(R.id.btCatalogoNutrienti);
        catalogueButton.setOnClickListener(catalogueClick);

        // Istanze per gli oggetti testo
        nameText = (TextView) findViewById(R.id.txtNomeNutriente);
        categoryText = (TextView) findViewById(R.id.txtCategoriaNutriente);
        amountText = (TextView) findViewById(R.id.txtQuantitaNutriente);

        // Riceve il nutriente dall'intent
        Nutriente nutriente = getIntent().getParcelableExtra("Nutriente");
        // The launching intent must carry a Nutriente under "Nutriente". If that extra is missing
        // it is null and getNome throws, so the screen cannot open.
        nutrientName = nutriente.getNome();

        nameText.setText(nutrientName);
        categoryText.setText(nutriente.getCategoria());
        // The amount goes through UnitConverter.formatNumber with 2, the same call Nutrienti uses
        // for its list rows, followed by a space and the unit, so the detail screen and the list
        // show the same text.
        amountText.setText(UnitConverter.formatNumber(nutriente.getQuantita(), 2) + " " + nutriente.getUnita());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Carica il menu principale
        new MenuInflater(this).inflate(R.menu.menu_principale, menu);
        // Returning true lets the inflated menu_principale be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. Each known id runs its action and returns true, while
        // any other id returns false so the framework can handle it.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.profili:
                openProfiles();
                break;
            case R.id.strumenti:
                openTools();
                break;
            case R.id.guida:
                openGuide();
                break;
            case R.id.info:
                openInfo();
                break;
            case R.id.condividiApp:
                shareApp();
                break;
            default:
                return false;
        }

        return true;
    }
}

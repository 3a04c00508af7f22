package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

/**
 * Lint API-level warnings are suppressed for the whole class. The only runtime guard shown is the
 * SDK_INT check on the menu button.
 */
@SuppressLint("NewApi")
public class Home extends Activity {
    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, shareButton, nutrientsButton, foodsButton,
            bmiButton, myDietButton, profilesButton, toolsButton,
            calorieCounterButton;

    /**
     * I riferimenti a tutte le label per i bottoni
     */
    TextView nutrientsText, foodsText, bmiText, myDietText, profilesText,
            toolsText, calorieCounterText;

    boolean rememberDietChoice;

    /**
     * Uso del profilo utente
     */
    static String usage;

    /**
     * Eta' del profilo utente
     */
    static String age;

    /**
     * Sesso del profilo utente
     */
    static String sex;

    /**
     * Filtro attuale per l'elenco alimenti
     */
    static String filter;

    /**
     * Materiale di riferimento per i nutrienti
     */
    static String reference;

    /**
     * Altezza dell'utente
     */
    static double height;

    /**
     * Peso dell'utente
     */
    static double weight;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener nutrientsClick = new HomeNutrientsClickListener(this),
            foodsClick = new OpenAlimentiListener(this),
            bmiClick = new OpenBmiListener(this),
            myDietClick = new OpenDietaListener(this),
            calorieCounterClick = new OpenContatoreCalorieListener(this),
            toolsClick = new OpenStrumentiListener(this),
            profilesClick = new OpenProfiliListener(this),
            guideClick = new FinishHomeListener(this),
            shareClick = new HomeShareClickListener(this),
            menuClickModern = new HomeMenuOpener(this),
            menuClickLegacy = new HomeOptionsMenuOpener(this);


    /*
    ===============================================
                Azioni del Menu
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
        // permitAll lifts every thread-policy check on the main thread, so disk or network work
        // done there from now on is neither logged nor fatal.
        StrictMode.setThreadPolicy(policy);

        // Indicazione del layout di riferimento
        setContentView(R.layout.home);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Devices below API level 11 get a different menu listener from newer ones. Keep both
        // branches if the minimum SDK can still be below 11.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menuButton.setOnClickListener(menuClickLegacy);
        } else {
            menuButton.setOnClickListener(menuClickModern);
        }

        // Riferimento al bottone per la sezione nutrienti
        nutrientsButton = (ImageButton) findViewById(R.id.btNutrienti);
        // The icon and its label share one listener, so tapping either does the same thing. The
        // same pairing repeats for every section below.
        nutrientsButton.setOnClickListener(nutrientsClick);
        nutrientsText = (TextView) findViewById(R.id.txtNutrienti);
        nutrientsText.setOnClickListener(nutrientsClick);

        // Riferimento al bottone per la sezione alimenti
        foodsButton = (ImageButton) findViewById(R.id.btAlimenti);
        foodsButton.setOnClickListener(foodsClick);
        foodsText = (TextView) findViewById(R.id.txtAlimenti);
        foodsText.setOnClickListener(foodsClick);

        // Riferimento al bottone per la sezione BMI
        bmiButton = (ImageButton) findViewById(R.id.btBmi);
        bmiButton.setOnClickListener(bmiClick);
        bmiText = (TextView) findViewById(R.id.txtBMI);
        bmiText.setOnClickListener(bmiClick);

        // Riferimento al bottone per la sezione piani dieta
        myDietButton = (ImageButton) findViewById(R.id.btMiaDieta);
        myDietButton.setOnClickListener(myDietClick);
        myDietText = (TextView) findViewById(R.id.txtMiaDieta);
        myDietText.setOnClickListener(myDietClick);

        // Riferimento al bottone per la sezione profili
        profilesButton = (ImageButton) findViewById(R.id.btProfili);
        profilesButton.setOnClickListener(profilesClick);
        profilesText = (TextView) findViewById(R.id.txtProfili);
        profilesText.setOnClickListener(profilesClick);

        // Riferimento al bottone per la sezione strumenti
        toolsButton = (ImageButton) findViewById(R.id.btStrumenti);
        toolsButton.setOnClickListener(toolsClick);
        toolsText = (TextView) findViewById(R.id.txtStrumenti);
        toolsText.setOnClickListener(toolsClick);

        // Riferimento al bottone per la sezione contatore calorie
        calorieCounterButton = (ImageButton) findViewById(R.id.btContaCalorie);
        calorieCounterButton.setOnClickListener(calorieCounterClick);
        calorieCounterText = (TextView) findViewById(R.id.txtContaCalorie);
        calorieCounterText.setOnClickListener(calorieCounterClick);

        // Riferimento al bottone per la condivisione dell'app
        shareButton = (ImageButton) findViewById(R.id.btCondividi);
        shareButton.setOnClickListener(shareClick);

        // Verifica dei dati dell'utente per il corretto funzionamento dell'app
        try {
            // The "" defaults matter: if Altezza or Peso is missing, Double.parseDouble("") throws
            // NumberFormatException, a RuntimeException, and the configuration screen opens.
            // Missing Uso, Eta or Sesso alone do not trigger it; they just stay "". After the
            // catch, onCreate carries on, and filter and reference are set to "TUTTI", so the
            // stored Riferimento value is always overwritten.
            usage = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Uso", "");
            age = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Eta", "");
            sex = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Sesso", "");
            reference = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Riferimento", "");
            // If this parse throws, the next line never runs, and weight keeps whatever value the
            // static field held before.
            height = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Altezza", ""));
            weight = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(getBaseContext()).getString("Peso", ""));
        } catch (RuntimeException rE) {
            // Se non e' correttamente configurato l'app, mostra la pagina di configurazione
            startActivity(new Intent(this, ConfigurazioneProfilo.class));
        }

        // Filtro di default per l'elenco alimenti
        filter = "TUTTI";

        // Filtro di default per i nutrienti
        reference = "TUTTI";
    }

    /**
     * Returning true is what makes the inflated menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Carica il menu principale
        new MenuInflater(this).inflate(R.menu.menu_principale, menu);
        return true;
    }

    /**
     * Metodo generico per disporre il comportamento dei vari bottoni del menu
     *
     * @param item L'elemento del menu
     * @return Se l'elemento e' stato gestito
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result of super is ignored; the switch alone decides the return value.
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
            // Unknown ids return false so the framework can go on with its own handling.
            default:
                return false;
        }

        return true;
    }

    /**
     * onStart runs every time Home becomes visible, so the demo dialog reappears on each return to
     * this screen, not only at first launch.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialogs.showDemoInfo(this);
    }
}

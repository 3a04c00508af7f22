/*
 * Input form for the BMI calculation: two text boxes for height and weight, and three spinners for
 * sex, age and measuring system. Each spinner is filled from a string-array resource and reports
 * selections to its own listener built with this activity. The compute button is handed to
 * CalcoloBmiComputeListener. The static fields are the shared store for the user's choices, but
 * this class never assigns them itself. The menu button and the options menu offer profiles,
 * tools, guides, info and sharing the app.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

/**
 * Modulo per il calcolo del BMI: raccoglie i dati e, con CalcoloBmiComputeListener, apre BMI.
 */
@SuppressLint("NewApi")
public class CalcoloBMI extends Activity {
    /**
     * I riferimenti a tutti i bottoni del layout
     */
    ImageButton menuButton, logoButton, backButton, computeButton;

    /**
     * Caselle di testo per altezza e peso
     */
    EditText heightInput, weightInput;

    /**
     * Menu a tendina per sesso, eta' e sistema di misura
     */
    Spinner sexSpinner, ageSpinner, systemSpinner;

    /**
     * Dati inseriti dall'utente
     */
    static double height, weight;
    /**
     * Static fields are shared by every CalcoloBMI instance and visible to the whole package.
     * Until assigned, the Strings are null and the doubles are 0.
     */
    static String sex, age, system;
    /**
     * Defaults to false, so metric units apply until something sets it.
     */
    static boolean imperial;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new CalcoloBmiHomeListener(this),
            backClick = new CalcoloBmiBackListener(this),
            computeClick = new CalcoloBmiComputeListener(this),
            menuClickModern = new CalcoloBmiMenuListener(this),
            menuClickLegacy = new CalcoloBmiOpenMenuListener(this);

    /**
     * Each spinner has its own selection listener, and all of them receive this activity in their
     * constructor.
     */
    AdapterView.OnItemSelectedListener sexSelected = new CalcoloBmiSexListener(this),
            ageSelected = new CalcoloBmiAgeListener(this),
            systemSelected = new CalcoloBmiSystemListener(this);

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
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.condividi_app_testo));
        // The message body is a fixed literal, while the subject and the chooser title come from
        // string resources.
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
        StrictMode.setThreadPolicy(policy);

        // Indicazione del layout di riferimento
        setContentView(R.layout.calcolo_bmi);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Before Honeycomb the button opens the activity's options menu directly. From Honeycomb
        // on, it goes to CalcoloBmiMenuListener.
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

        // Riferimento al bottone per il calcolo
        computeButton = (ImageButton) findViewById(R.id.btCalcola);
        computeButton.setOnClickListener(computeClick);

        // The text boxes are only looked up here. Nothing in this class reads or parses what the
        // user types.
        heightInput = (EditText) findViewById(R.id.boxAltezza);
        weightInput = (EditText) findViewById(R.id.boxPeso);

        sexSpinner = (Spinner) findViewById(R.id.spSesso);
        ageSpinner = (Spinner) findViewById(R.id.spEta);
        systemSpinner = (Spinner) findViewById(R.id.spTipoUnita);

        // Every spinner is set up in the same order: build an adapter from the array resource with
        // spinner_text_view for the closed view, set the platform dropdown layout for the open
        // list, attach it, then register the listener. Android reports the initial selection after
        // layout too, so each listener is called even if the user never touches its spinner.
        ArrayAdapter sexAdapter = ArrayAdapter.createFromResource(this, R.array.sesso_lista, R.layout.spinner_text_view);
        sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sexSpinner.setAdapter(sexAdapter);
        sexSpinner.setOnItemSelectedListener(sexSelected);

        ArrayAdapter ageAdapter = ArrayAdapter.createFromResource(this, R.array.eta_lista, R.layout.spinner_text_view);
        ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(ageAdapter);
        ageSpinner.setOnItemSelectedListener(ageSelected);

        // The system choices come from unita_misurazione_lista, the same array CalcoloCalorie and
        // CalcoloMetabolismo use for their unit spinner.
        ArrayAdapter systemAdapter = ArrayAdapter.createFromResource(this, R.array.unita_misurazione_lista, R.layout.spinner_text_view);
        systemAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        systemSpinner.setAdapter(systemAdapter);
        systemSpinner.setOnItemSelectedListener(systemSelected);
    }

    /**
     * Configura il menu delle opzioni
     *
     * @param menu Il menu da configurare
     * @return Se il menu va mostrato
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Carica il menu principale
        new MenuInflater(this).inflate(R.menu.menu_principale, menu);
        // The shared main menu is loaded here. Its ids match the cases in onOptionsItemSelected
        // and in CalcoloBmiMenuItemListener.
        return true;
    }

    /**
     * Known ids run their action and return true. Any other id returns false, and the super call's
     * result is ignored.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

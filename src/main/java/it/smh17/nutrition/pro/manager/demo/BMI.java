/*
 * Reads height and weight from the launching intent, computes the body mass index once in onCreate
 * and shows it in bmiText. The back, logo, recalculate and menu buttons are each wired to a
 * listener object built with this activity. The options menu opens the other screens or shares the
 * text now shown. height and weight are static, so the last values received stay readable from any
 * instance and from the package until the next onCreate overwrites them.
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

/**
 * Mostra l'indice di massa corporea (kg / m²) calcolato dagli extra "Altezza" (cm) e "Peso" (kg),
 * inviati da Home per il profilo attivo o da CalcoloBMI.
 */
@SuppressLint("NewApi")
public class BMI extends Activity {
    /**
     * I riferimenti a tutti i bottoni del layout
     */
    ImageButton menuButton, logoButton, backButton, calculateButton;

    /**
     * Label del BMI
     */
    TextView bmiText;

    /**
     * Altezza (cm) e peso (kg) ricevuti dall'intent
     */
    static double height, weight;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new BmiHomeListener(this),
            backClick = new BmiBackListener(this),
            calculateClick = new BmiCalcoloListener(this),
            menuClickModern = new BmiMenuListener(this),
            menuClickLegacy = new BmiOptionsMenuOpener(this);

    /*
    ===============================================
                    Algoritmi
    ===============================================
    */

    /**
     * Calcola il BMI: il peso in kg diviso il quadrato dell'altezza in metri
     *
     * @param cm    Altezza in centimetri
     * @param kg    Peso in chilogrammi
     * @return      Il risultato del calcolo
     */
    public static double bodyMassIndex(double cm, double kg) {
        // Centimetres become metres before squaring. For example, 175 cm and 70 kg give m = 1.75
        // and m*m = 3.0625, so the result is about 22.86. A height of 0 makes the divisor 0, and
        // double arithmetic returns Infinity, or NaN when kg is also 0, with no exception.
        double m = cm / 100;
        return kg / (m * m);
    }

    /*
    ===============================================
                        Menu
    ===============================================
    */

    /**
     * Mostra l'interfaccia per modificare il profilo
     */
    public void openProfili() {
        startActivity(new Intent(this, Profili.class));
    }

    /**
     * Mostra l'elenco degli strumenti utili
     */
    public void openStrumenti() {
        startActivity(new Intent(this, Strumenti.class));
    }

    /**
     * Condivide il risultato
     */
    public void shareResult() {
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.bmi));
        // The shared text is read back from bmiText, so it carries exactly the number and unit
        // that onCreate put on screen.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.strumenti_bmi_testo) + " " + bmiText.getText());
        sharingIntent.setType("text/plain");
        // The chooser makes the system show its app picker on every share. Appending "" only turns
        // the title into a String.
        startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.strumenti_condividi_risultato) + ""));
    }

    /**
     * Mostra l'elenco delle guide
     */
    public void openGuida() {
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
        // permitAll lifts every thread-policy check on the thread running onCreate, from this
        // point on.
        StrictMode.setThreadPolicy(policy);

        // Indicazione del layout di riferimento
        setContentView(R.layout.bmi);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Before Honeycomb the button opens the activity's options menu through
        // BmiOptionsMenuOpener. From Honeycomb on, it gets menuClickModern instead.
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

        // Riferimento al bottone per ricalcolare
        calculateButton = (ImageButton) findViewById(R.id.btCalcola);
        calculateButton.setOnClickListener(calculateClick);

        bmiText = (TextView) findViewById(R.id.txtRisultatoBmi);

        // Riceve i dati dell'utente dall'intent
        height = getIntent().getDoubleExtra("Altezza", 0);
        weight = getIntent().getDoubleExtra("Peso", 0);

        // Calcola il BMI e lo mostra
        double bmi = bodyMassIndex(height, weight);
        // The value is formatted by UnitConverter.formatNumber with 2 as its second argument, then
        // the unit is appended. shareResult later reuses this exact text.
        bmiText.setText(UnitConverter.formatNumber(bmi, 2) + " kg/m\u00B2");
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

        // Carica il menu del BMI
        new MenuInflater(this).inflate(R.menu.menu_bmi, menu);
        // Returning true lets the menu show. menu_bmi supplies the ids that onOptionsItemSelected
        // handles, including the result-sharing entry.
        return true;
    }

    /**
     * Each known id runs its action and returns true. Unknown ids return false so the framework
     * treats the selection as unhandled. The super call's result is ignored.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.profili:
                openProfili();
                break;
            case R.id.strumenti:
                openStrumenti();
                break;
            case R.id.guida:
                openGuida();
                break;
            case R.id.condividiRisultato:
                shareResult();
                break;
            case R.id.info:
                openInfo();
                break;
            default:
                return false;
        }

        return true;
    }
}

/*
 * Shows a profile chosen from the profile list, received field by field through intent extras
 * together with its list position, idUtente. saveProfile copies those values into the default
 * SharedPreferences to make this the active profile. deleteProfile removes the entry at idUtente
 * from the stored list and closes the screen once the notice is dismissed. Buttons and menus reach
 * these actions through listener fields built with this activity, and onCreate must run first,
 * because both actions read the fields it fills.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;

import java.util.ArrayList;

/**
 * I dati di un profilo scelto nell'elenco dei profili: si possono rendere il profilo attivo
 * oppure eliminarlo.
 */
@SuppressLint("NewApi")
public class DettagliProfilo extends Activity {
    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, logoButton, backButton, saveButton;

    /**
     * Posizione del profilo nell'elenco degli utenti
     */
    int idUtente;

    /**
     * I dati del profilo ricevuti dall'intent
     */
    String nome, categoria, eta, sesso;
    /**
     * Height and weight are always displayed with cm and kg suffixes. sistemaImperiale only
     * selects which unit label is shown.
     */
    double altezza, peso;
    int livelloVegetarianismo, gradoAttivitaFisica;
    boolean sistemaImperiale;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new ProfileHomeClickListener(this),
            backClick = new ProfileCloseClickListener(this),
            saveClick = new ProfileSaveClickListener(this),
            menuClickModern = new ProfileMenuOpener(this),
            menuClickLegacy = new ProfileOptionsMenuOpener(this);

    /*
    ===============================================
                    Azioni sul profilo
    ===============================================
    */

    /**
     * Rende attivo il profilo, con le stesse chiavi che scrive ConfigurazioneProfilo.savePreferences
     */
    public void saveProfile() {
        // All values go into one editor and are stored together by commit, which writes
        // synchronously, so the active profile is already updated when this method returns.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
        editor.putString("Nome", nome);
        editor.putString("Eta", eta);
        editor.putString("Sesso", sesso);
        editor.putString("Uso", categoria);
        // Altezza e peso sono gia' salvati in cm e kg
        editor.putString("Altezza", "" + altezza);
        editor.putString("Peso", "" + peso);
        // The activity level and the vegetarian level are stored as ints and the unit choice as a
        // boolean, unlike the string keys above.
        editor.putInt("GradoAttivitaFisica", gradoAttivitaFisica);
        editor.putInt("Vegetariano", livelloVegetarianismo);
        editor.putBoolean("SistemaImperiale", sistemaImperiale);
        editor.commit();
    }

    /**
     * Elimina il profilo dall'elenco degli utenti, come Profili.deleteProfile, e chiude la schermata
     */
    public void deleteProfile() {
        try {
            // Rimuove l'elemento dalla lista e salva la lista ridotta
            ArrayList profileItems = DataStorage.loadData();
            // remove(int) drops the item at that index and shifts later items down, so idUtente
            // must be the position in the list as loaded. An index out of range throws
            // IndexOutOfBoundsException, which the catch below handles before anything is saved.
            profileItems.remove(idUtente);
            // The shorter list is saved only after the removal succeeded, so a failed removal
            // never reaches saveData.
            DataStorage.saveData(profileItems);

            // Alla chiusura dell'avviso torna all'elenco dei profili, che si ricarica
            Dialogs.showAccountDeleted(this).setOnDismissListener(new DialogInterface.OnDismissListener() {
                // finish runs only once the notice is dismissed, so the user sees the confirmation
                // before this screen closes and the list screen comes back.
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        } catch (RuntimeException rE) {
            // In caso di problemi mostra un avviso
            Dialogs.showCannotDeleteUser(this);
            // Any RuntimeException from loading, removing, saving or showing the notice ends up
            // here. The user gets the cannot-delete notice, the stack trace is printed, and the
            // screen stays open.
            rE.printStackTrace();
        }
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
        StrictMode.setThreadPolicy(policy);

        // Indicazione del layout di riferimento
        setContentView(R.layout.dettagli_profilo);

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

        // Riferimento al bottone per rendere attivo il profilo
        saveButton = (ImageButton) findViewById(R.id.btSalva);
        saveButton.setOnClickListener(saveClick);

        // Riceve i dati del profilo dall'intent
        Intent intent = getIntent();
        // Missing extras fall back to 0, 0.0 or false, so a missing idUtente points at the first
        // profile. The string extras become null when they are absent.
        idUtente = intent.getIntExtra("idUtente", 0);
        nome = intent.getStringExtra("Nome");
        categoria = intent.getStringExtra("Categoria");
        eta = intent.getStringExtra("Eta");
        sesso = intent.getStringExtra("Sesso");
        altezza = intent.getDoubleExtra("Altezza", 0);
        peso = intent.getDoubleExtra("Peso", 0);
        livelloVegetarianismo = intent.getIntExtra("LivelloVegetarianismo", 0);
        gradoAttivitaFisica = intent.getIntExtra("GradoAttivitaFisica", 0);
        sistemaImperiale = intent.getBooleanExtra("SistemaImperiale", false);

        // Le fasce d'eta' e i livelli di attivita' seguono l'ordine delle liste dei menu a tendina
        String[] etaLista = getResources().getStringArray(R.array.eta_lista);
        // Labels are looked up by index. eta is parsed as a double and truncated, so "2" or "2.0"
        // picks etaLista[2]. gradoAttivitaFisica is one-based, so level 1 picks attivitaLista[0].
        // livelloVegetarianismo is zero-based. sistemaImperiale picks unitaLista[1] when true and
        // unitaLista[0] when false.
        String[] attivitaLista = getResources().getStringArray(R.array.attivita_quotidiana_lista);
        String[] unitaLista = getResources().getStringArray(R.array.unita_misurazione_lista);
        // A null or non-numeric eta, or a level outside its array, throws while the labels are
        // filled, so the caller must pass values within these ranges.
        String[] vegetarianoLista = getResources().getStringArray(R.array.profilo_vegetariano_lista);

        // Assegna alle varie zone di testo i dati del profilo
        ((TextView) findViewById(R.id.txtNome)).setText(nome);
        ((TextView) findViewById(R.id.txtSesso)).setText(sesso);
        ((TextView) findViewById(R.id.txtEta)).setText(etaLista[(int) Double.parseDouble(eta)]);
        ((TextView) findViewById(R.id.txtCategoria)).setText(categoria);
        ((TextView) findViewById(R.id.txtAltezza)).setText(UnitConverter.formatNumber(altezza, 1) + " cm");
        ((TextView) findViewById(R.id.txtPeso)).setText(UnitConverter.formatNumber(peso, 1) + " kg");
        ((TextView) findViewById(R.id.txtAttivita)).setText(attivitaLista[gradoAttivitaFisica - 1]);
        ((TextView) findViewById(R.id.txtVegetariano)).setText(vegetarianoLista[livelloVegetarianismo]);
        ((TextView) findViewById(R.id.txtSistema)).setText(unitaLista[sistemaImperiale ? 1 : 0]);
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

        // Carica il menu dei dettagli del profilo
        new MenuInflater(this).inflate(R.menu.menu_dettagli_profilo, menu);
        // Returning true shows menu_dettagli_profilo. Within this class, deleteProfile is called
        // only from the elimina case below.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. Known ids run their action and return true.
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
            case R.id.elimina:
                deleteProfile();
                break;
            // Returning false leaves unhandled items to the framework.
            default:
                return false;
        }

        return true;
    }
}

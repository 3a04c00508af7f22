package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.nutrition.pro.manager.demo.adapter.ProfileAdapter;
import it.smh17.nutrition.pro.manager.demo.entita.Utente;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

import java.util.ArrayList;

/**
 * profiles and profileCount are static because the static getProfileNames reads them. loadProfiles
 * must set both before calling it.
 */
@SuppressLint("NewApi")
public class Profili extends Activity {
    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, logoButton, addButton, backButton;

    /**
     * L'oggetto ListView nel quale saranno mostrati i profili
     */
    ListView profileList;

    /**
     * L'adapter per la lista degli utenti correnti
     */
    ProfileAdapter adapter;

    /**
     * Il contatore per il numero di utenti presenti
     */
    static int profileCount;

    /**
     * La lista dei nomi propri di ogni utente
     */
    String[] profileNames;

    /**
     * La lista congiunta degli elementi usata negli Adapter
     */
    ArrayList profileItems;

    /**
     * L'oggetto di tipo Dialogo che farà comparire una finestra con barra di caricamento
     */
    ProgressDialog progressDialog;

    /**
     * La lista di tutti gli utenti caricati
     */
    static Utente[] profiles;

    /*
    ===============================================
                        Listeners
    ===============================================
    */

    View.OnClickListener logoClick = new GoHomeFromProfiliListener(this),
            backClick = new FinishProfiliListener(this),
            addClick = new ConfigurazioneProfiloListener(this),
            menuClickModern = new ProfiliMenuClickListener(this),
            menuClickLegacy = new OpenProfiliOptionsListener(this);

    /*
    ===============================================
                Azioni del Menu
    ===============================================
    */

    /**
     * Mostra l'interfaccia per modificare il profilo
     */
    public void openProfiles() {
        // This opens a new Profili on top of the current one.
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
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager.demo");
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
        // Override del metodo padre
        super.onCreate(savedInstanceState);

        // Permessi per sviluppatori
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll disables thread-policy checks for the main thread from here on.
        StrictMode.setThreadPolicy(policy);

        // Setta il layout standard per i profili
        setContentView(R.layout.profili);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menuButton.setOnClickListener(menuClickLegacy);
        } else {
            menuButton.setOnClickListener(menuClickModern);
        }

        // Riferimento al bottone per l'aggiunta di un utente
        addButton = (ImageButton) findViewById(R.id.btAggiungi);
        addButton.setOnClickListener(addClick);

        // Riferimento al bottone per tornare indietro
        backButton = (ImageButton) findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backClick);

        // Riferimento al logo
        logoButton = (ImageButton) findViewById(R.id.logo);
        logoButton.setOnClickListener(logoClick);

        // Riferimento alla lista dei profili
        profileList = (ListView) findViewById(R.id.listaProfili);
    }

    /**
     * Permette di ottenere dalla lista i nomi propri di tutti gli utenti
     *
     * @return La lista di tutti i nomi propri degli utenti
     */
    public static String[] getProfileNames() {
        // The array is sized by profileCount, which loadProfiles sets to profiles.length, so the
        // loop stays in bounds. With no profiles it returns a zero-length array, never null.
        String[] names = new String[profileCount];

        for (int i = 0; i < profileCount; i++) {
            Utente us = profiles[i];

            try {
                // A null entry in profiles throws NullPointerException here and becomes "Nessun
                // nome". A profile whose getNome returns null is stored as null.
                names[i] = us.getNome();
            } catch (NullPointerException e) {
                names[i] = "Nessun nome";
            }
        }

        return names;
    }

    /**
     * Carica i profili salvati
     */
    public void loadProfiles() {

        // Carica i dati e li memorizza in ArrayList
        profileItems = DataStorage.loadData();

        // Memorizza in un vettore tutti i profili
        profiles = (Utente[]) profileItems.toArray(new Utente[profileItems.size()]);

        // Ottiene il numero di voci nella lista
        profileCount = profiles.length;

        // Ottiene i nomi dei profili
        profileNames = Profili.getProfileNames();

        // The adapter is built from profileNames in the same index order as profiles and
        // profileItems. That keeps a list position valid as an index into profileItems.
        adapter = new ProfileAdapter(this, profileNames);

        // Registering the list means a long press on a row triggers onCreateContextMenu.
        registerForContextMenu(profileList);

        // Se non ci sono profili utente...
        if (profileNames == null) {
            // Avvisa l'utente
            Dialogs.showNoUsers(this);
            System.out.println("Nessuna utente presente");
        } else {
            // Collega l'adapter alla lista
            try {
                profileList.setAdapter(adapter);
            } catch (RuntimeException rE) {
                Dialogs.showNoUsers(this);
            }
        }

        // Previene il focus sugli elementi della lista
        profileList.setItemsCanFocus(false);

        // Setta il listener di click
        profileList.setOnItemClickListener(new ProfiloItemClickListener(this));
    }

    /**
     * Elimina un profilo corrispondente alla voce selezionata nella lista
     *
     * @param idx L'indice della voce selezionata del menu di contesto
     */
    public void deleteProfile(int idx) {
        // remove(int) removes by index, not by value. An out-of-range idx throws
        // IndexOutOfBoundsException, which the catch turns into the cannot-delete dialog. If
        // saveData throws, profileItems has already lost the entry while the screen still shows
        // the old list.
        try {
            // Rimuove l'elemento dalla lista
            profileItems.remove(idx);

            // Salva la lista ridotta
            DataStorage.saveData(profileItems);

            // Ricarica la lista delle voci
            loadProfiles();

            // This is reached only after removal, save and reload all succeed.
            Dialogs.showAccountDeleted(this);
        } catch (RuntimeException rE) {
            // In caso di problemi mostra un avviso
            Dialogs.showCannotDeleteUser(this);

            // Genera un rapporto degli errori
            rE.printStackTrace();
        }
    }

    /**
     * Crea il menu contestuale quando si tiene premuto su una voce della lista
     *
     * @param menu     Il menu da mostrare
     * @param view     La vista nella quale si trova
     * @param menuInfo Informazioni sul menu
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_utente, menu);
    }

    /**
     * Gestisce la selezione di una voce del menu contestuale
     *
     * @param item Il riferimento all'elemento selezionato
     * @return Se la voce e' stata gestita
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Ottiene le informazioni sull'elemento selezionato
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        // Items other than eliminaUtente return false, so the framework can handle them.
        boolean valid = false;

        // Se si tratta del button Elimina
        if (item.getItemId() == R.id.eliminaUtente) {
            // Elimina l'utente
            deleteProfile(info.position);

            // Riaggiorna l'adapter
            adapter.notifyDataSetChanged();

            // adapter now refers to the one created by the reload inside deleteProfile, not the
            // one that was showing before.
            valid = true;
        }

        return valid;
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
        return true;
    }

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

    /**
     * This runs on every onStart, so the load task starts again each time this screen becomes
     * visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Carica l'elenco degli utenti
        new ProfiliLoadTask(this).execute(new String[0]);
    }

}

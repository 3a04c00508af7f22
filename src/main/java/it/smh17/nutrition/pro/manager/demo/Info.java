package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.util.Locale;

/**
 * Lint API-level warnings are suppressed for the class, and the SDK_INT branch in onCreate picks
 * the menu listener.
 */
@SuppressLint("NewApi")
public class Info extends Activity {
    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, logoButton, backButton;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new GoHomeFromInfoListener(this),
            backClick = new FinishInfoListener(this),
            menuClickModern = new InfoMenuClickListener(this),
            menuClickLegacy = new OpenInfoOptionsMenuListener(this);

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
        // This starts a new Info even when called from Info itself, so each selection adds another
        // screen to the back stack.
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

        // Indicazione del layout di riferimento
        setContentView(R.layout.info);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Below API level 11 the legacy menu listener is attached; otherwise the modern one is.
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

        // Riferimento al widget WebView
        WebView paginaWeb = (WebView) findViewById(R.id.paginaWeb);
        // getLanguage returns only the language code, for example "it" for an Italian locale,
        // never a string like "it_IT". The contains("it") test is the one that routes to
        // info_it.html, and any other language gets info.html from the app's assets.
        String language = Locale.getDefault().getLanguage();

        // Se il linguaggio e' impostato su italiano...
        if (language.contains("it_IT") || language.contains("it") || language.contains("IT")) {
            // Indicazione del documento da caricare
            paginaWeb.loadUrl("file:///android_asset/info_it.html");
        } else {
            // Indicazione del documento da caricare
            paginaWeb.loadUrl("file:///android_asset/info.html");
        }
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
            // Returning false leaves unhandled items to the framework.
            default:
                return false;
        }

        return true;
    }
}

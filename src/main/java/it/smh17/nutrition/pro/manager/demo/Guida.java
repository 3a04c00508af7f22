/*
 * Shows the app guide by loading a page from the packaged assets into a WebView, starting at
 * FIRST_PAGE. onCreate wires the menu, back and logo buttons to listener fields built with this
 * activity. The options menu maps ids to the navigation methods here or to resetGuide, which
 * reloads FIRST_PAGE in the same WebView. There is no openGuide, because this screen is already
 * the guide.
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
import android.webkit.WebView;
import android.widget.ImageButton;

/**
 * La guida dell'app, una pagina degli asset mostrata in una WebView come in Info.
 */
@SuppressLint("NewApi")
public class Guida extends Activity {
    /**
     * Prima pagina della guida
     */
    static final String FIRST_PAGE = "file:///android_asset/guida.html";

    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, logoButton, backButton;

    /**
     * La pagina della guida
     */
    WebView guidePage;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new GuideHomeClickListener(this),
            backClick = new GuideCloseClickListener(this),
            menuClickModern = new GuideMenuOpener(this),
            menuClickLegacy = new GuideOptionsMenuOpener(this);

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
     * Mostra l'interfaccia per le informazioni sull'app
     */
    public void openInfo() {
        startActivity(new Intent(this, Info.class));
    }

    /**
     * Torna alla prima pagina della guida
     */
    public void resetGuide() {
        // guidePage is assigned in onCreate, so this must not run before it. loadUrl replaces
        // whatever page is showing with the first one.
        guidePage.loadUrl(FIRST_PAGE);
    }

    /*
    ===============================================
                    Inizializzazione
    ===============================================
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Permessi per sviluppatori
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // StrictMode's thread checks are lifted for the UI thread, as in the other screens of the
        // app.
        StrictMode.setThreadPolicy(policy);

        setContentView(R.layout.guida);

        menuButton = (ImageButton) findViewById(R.id.btMenu);
        // Below Honeycomb the legacy opener is used, and otherwise the modern one. Both listeners
        // already exist as fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            menuButton.setOnClickListener(menuClickLegacy);
        } else {
            menuButton.setOnClickListener(menuClickModern);
        }

        backButton = (ImageButton) findViewById(R.id.btIndietro);
        backButton.setOnClickListener(backClick);

        logoButton = (ImageButton) findViewById(R.id.logo);
        logoButton.setOnClickListener(logoClick);

        guidePage = (WebView) findViewById(R.id.paginaWeb);
        guidePage.loadUrl(FIRST_PAGE);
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

        // menu_guida is inflated here. The cases below handle resetta, and guida has no case of
        // its own.
        new MenuInflater(this).inflate(R.menu.menu_guida, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass result is ignored. An id without a case, guida included, falls to default
        // and returns false.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.profili:
                openProfiles();
                break;
            case R.id.strumenti:
                openTools();
                break;
            case R.id.info:
                openInfo();
                break;
            case R.id.condividiApp:
                shareApp();
                break;
            // resetta returns the WebView to FIRST_PAGE through resetGuide.
            case R.id.resetta:
                resetGuide();
                break;
            default:
                return false;
        }

        return true;
    }
}

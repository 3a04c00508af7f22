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
 * All results are computed once in onCreate from intent extras. Nothing on this screen
 * recalculates them later.
 */
@SuppressLint("NewApi")
public class Metabolismo extends Activity {
    /**
     * I riferimenti a tutti i bottoni del vari layout
     */
    ImageButton menuButton, logoButton, backButton;

    /**
     * Label del metabolismo basale
     */
    TextView basalText;

    /**
     * Label per il LAF
     */
    TextView lafText;

    /**
     * Eta' dell'utente
     */
    static String age;

    /**
     * Peso dell'utente
     */
    static double weight;

    /**
     * Sesso dell'utente
     */
    static String sex;

    /**
     * Grado di attivita' fisica
     */
    static int activityLevel;

    /*
    ===============================================
                    Listener
    ===============================================
    */

    View.OnClickListener logoClick = new GoHomeFromMetabolismoListener(this),
            backClick = new FinishMetabolismoListener(this),
            menuClickModern = new MetabolismoMenuClickListener(this),
            menuClickLegacy = new OpenMetabolismoOptionsListener(this);

    /*
    ===============================================
                    Algoritmi
    ===============================================
    */

    /**
     * Calcola il metabolismo basale dell'utente
     *
     * @param age   Eta' dell'utente
     * @param sex   Sesso dell'utente
     * @param kg    Peso dell'utente
     * @return      Il risultato del calcolo
     */
    public static double basalMetabolism(String age, String sex, double kg) {
        // Ages are matched as exact strings with six decimals, such as "5.000000". A value like
        // "5" or "5.0" matches no child branch and takes the last formula. Ages "0.000000" to
        // "4.000000" return 0. Any sex other than "Femminile" or "Female" uses the second set of
        // formulas, and a null age or sex throws NullPointerException. Example: female,
        // "9.000000", 30 kg gives 9.8*30+624 = 918. Male, "5.000000", 20 kg gives 15.3*20+679 =
        // 985.
        double basalMetabolism = 0;

        // Se l'utente e' di sesso femminile...
        if (sex.equals("Femminile") || sex.equals("Female")) {
            // Se non si tratta di un bambino...
            if (!age.equals("0.000000") && !age.equals("1.000000") && !age.equals("2.000000") && !age.equals("3.000000") && !age.equals("4.000000")) {
                if (age.equals("5.000000") || age.equals("6.000000")) {
                    basalMetabolism = (14.7 * kg) + 496;
                } else if (age.equals("7.000000")) {
                    basalMetabolism = (8.7 * kg) + 829;
                } else if (age.equals("8.000000")) {
                    basalMetabolism = (9.2 * kg) + 688;
                } else {
                    // Every age not matched above uses this formula, including 9 and all adult
                    // ages.
                    basalMetabolism = (9.8 * kg) + 624;
                }
            }
        } else {
            // Se non si tratta di un bambino...
            if (!age.equals("0.000000") && !age.equals("1.000000") && !age.equals("2.000000") && !age.equals("3.000000") && !age.equals("4.000000")) {
                if (age.equals("5.000000") || age.equals("6.000000")) {
                    basalMetabolism = (15.3 * kg) + 679;
                } else if (age.equals("7.000000")) {
                    basalMetabolism = (11.6 * kg) + 879;
                } else if (age.equals("8.000000")) {
                    basalMetabolism = (11.9 * kg) + 700;
                } else {
                    basalMetabolism = (8.4 * kg) + 819;
                }
            }
        }

        return basalMetabolism;
    }

    /**
     * Calcola il livello di attivita' fisica dell'utente
     *
     * @param highRange Se vero restituisce il valore maggiore del range, altrimenti il minore
     * @param age       Eta' dell'utente
     * @param sex       Sesso dell'utente
     * @param kg        Peso dell'utente
     * @return          Il risultato del calcolo
     */
    public static double activityFactor(boolean highRange, String age, String sex, double kg) {
        // 1.51 stays in place only for a non-female outside ages 5 to 7 with highRange true. The kg
        // argument is not read by this method.
        double activityFactor = 1.51;

        // Se il sesso e' femminile...
        if (sex.equals("Femminile") || sex.equals("Female")) {
            if (!age.equals("5.000000") && !age.equals("6.000000") && !age.equals("7.000000")) {
                if (age.equals("8.000000")) {
                    // When highRange is true, the higher factor of each pair is returned. For a
                    // female aged 8 that is 1.56 instead of 1.44.
                    if (highRange) {
                        activityFactor = 1.56;
                    } else {
                        activityFactor = 1.44;
                    }
                } else {
                    if (highRange) {
                        activityFactor = 1.56;
                    } else {
                        activityFactor = 1.37;
                    }
                }
            } else {
                if (highRange) {
                    // Ages 5 to 7 read the static activityLevel, not a parameter. 1 gives the
                    // lowest factor, 3 the highest, and any other value, including the 0 default
                    // from the intent, gives the middle one.
                    if (activityLevel == 1) {
                        activityFactor = 1.56;
                    } else if (activityLevel == 3) {
                        activityFactor = 1.82;
                    } else {
                        activityFactor = 1.64;
                    }
                } else {
                    if (activityLevel == 1) {
                        activityFactor = 1.42;
                    } else if (activityLevel == 3) {
                        activityFactor = 1.73;
                    } else {
                        activityFactor = 1.56;
                    }
                }
            }
        } else {
            // Se il sesso e' maschile...
            if (!age.equals("5.000000") && !age.equals("6.000000") && !age.equals("7.000000")) {
                if (age.equals("8.000000")) {
                    if (!highRange) {
                        activityFactor = 1.4;
                    }
                } else {
                    if (!highRange) {
                        activityFactor = 1.33;
                    }
                }
            } else {
                if (highRange) {
                    if (activityLevel == 1) {
                        activityFactor = 1.55;
                    } else if (activityLevel == 3) {
                        activityFactor = 2.1;
                    } else {
                        activityFactor = 1.78;
                    }
                } else {
                    if (activityLevel == 1) {
                        activityFactor = 1.41;
                    } else if (activityLevel == 3) {
                        activityFactor = 2.01;
                    } else {
                        activityFactor = 1.7;
                    }
                }
            }
        }

        return activityFactor;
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
        // permitAll disables thread-policy checks for the main thread from here on.
        StrictMode.setThreadPolicy(policy);

        // Indicazione del layout di riferimento
        setContentView(R.layout.metabolismo_laf);

        // Riferimento al bottone per aprire il menu
        menuButton = (ImageButton) findViewById(R.id.btMenu);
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

        // Istanze per gli oggetti testo
        basalText = (TextView) findViewById(R.id.txtMetabolismoBasale);
        lafText = (TextView) findViewById(R.id.txtLaf);

        // Riceve i dati dell'utente dall'intent
        age = getIntent().getStringExtra("Eta");
        // A missing Peso extra yields 0 kg, so the basal value reduces to the formula's constant,
        // for example 624 for a female aged 9.
        weight = getIntent().getDoubleExtra("Peso", 0);
        sex = getIntent().getStringExtra("Sesso");
        // activityLevel must be assigned before activityFactor is called below, because that
        // method reads the static field directly.
        activityLevel = getIntent().getIntExtra("GradoAttivitaFisica", 0);

        // Calcola il metabolismo basale
        double mb = basalMetabolism(age, sex, weight);

        // Calcola il valore minore del range di attivita' fisica
        double laf = activityFactor(false, age, sex, weight);

        // Calcola il valore maggiore del range di attivita' fisica
        double lafHi = activityFactor(true, age, sex, weight);

        // Stringhe utili
        String basalStr, lafStr;

        // Se l'eta' rientra nelle fasce gestite...
        if (age.equals("5.000000") || age.equals("6.000000") || age.equals("7.000000") || age.equals("8.000000") || age.equals("9.000000")) {
            // Formatta le due stringhe
            basalStr = UnitConverter.formatNumber(mb, 2);
            // The range is printed with the highRange=false value first, so it reads from the
            // smaller to the larger factor. Only ages 5 to 9 are shown, even though
            // basalMetabolism also returns a value for older ages.
            lafStr = getResources().getString(R.string.da) + " " + UnitConverter.formatNumber(laf, 2) + " " + getResources().getString(R.string.a) + " " + UnitConverter.formatNumber(lafHi, 2);
        } else {
            // Cambia la grandezza del testo
            basalText.setTextSize(16);
            // setTextSize(float) uses scaled pixels. The change applies only on this branch; the
            // other branch keeps the layout's size.
            lafText.setTextSize(16);

            // Messaggio per eta' non gestita
            basalStr = getResources().getString(R.string.non_definito_per_eta);
            lafStr = getResources().getString(R.string.non_definito_per_eta);
        }

        // Assegna alle varie zone di testo la quantita'
        basalText.setText(basalStr);
        lafText.setText(lafStr);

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

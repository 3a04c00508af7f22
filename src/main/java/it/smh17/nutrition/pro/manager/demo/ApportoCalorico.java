/*
 * Computes a daily energy range for a profile whose age string, category, weight, activity grade
 * and target arrive as intent extras. onCreate stores these in static fields and computes basal
 * metabolism and a low and a high activity factor. It turns each factor into an energy need,
 * shifts both by the target, then writes the kcal range and, for some ages, the metabolism and
 * factor values. computeEnergyNeed reads the static cat and eta, and computeActivityFactor reads
 * the static grado, so these fields must be set before either is called; onCreate sets them first.
 * onStart shows a weight warning each time the screen becomes visible.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;

@SuppressLint("NewApi")
public class ApportoCalorico extends Activity {

	/*---------------------------------------------
	 * Dichiarazioni Bottoni                      |
	 * ------------------------------------------*/
	ImageButton btMenu; 
	ImageButton logo;
	ImageButton btBack;
	
	/*---------------------------------------------
	 * Dichiarazioni Altri View                   |
	 * ------------------------------------------*/
	
	TextView caloriesText;
	TextView lafMbText;
	
	/*---------------------------------------------
	 * Altre Dichiarazioni                        |
	 * ------------------------------------------*/
	

	static String eta;
	static double peso;
	/**
	 * In the age groups that use it, 1 and 3 select their own factors and any other value selects
	 * the middle factor.
	 */
	static int grado;
	static String cat;
	/**
	 * 1 lowers the range, 2 raises it, and any other value leaves it unchanged.
	 */
	static int target;
	
	/*---------------------------------------------
	 * Dichiarazioni OnCLickListener Bottoni      |
	 * ------------------------------------------*/
	
	View.OnClickListener logoClickListener = new ApportoHomeClickListener(this);
	View.OnClickListener backClickListener = new ApportoCloseClickListener(this);
	View.OnClickListener menuClickListener = new ApportoMenuListener(this);
	View.OnClickListener legacyMenuClickListener = new ApportoOptionsMenuOpener(this);
	
	/**
	 * INFANZIA ignores laf and mb and uses a fixed value per age string. GRAVIDANZA adds 400,
	 * ALLATTAMENTO adds 365, and every other category returns laf*mb. For example, MASCHILE with
	 * mb 1407 and laf 1.33 gives 1871.31.
	 */
	public static double computeEnergyNeed(double laf, double mb) {
        double er = 0; // energy requirements
        if (cat.equals("INFANZIA")) {
            if (eta.equals("0.000000")) er = 570;
            else if (eta.equals("1.000000")) er = 743;
            else if (eta.equals("2.000000")) er = 1046;
            else er = 1742;
        }
        else if (cat.equals("GRAVIDANZA")) er = laf * mb + 400;
        else if (cat.equals("ALLATTAMENTO")) er = laf * mb + 365;
        else er = laf * mb;
		return er;
	}
	
	/**
	 * FEMMINILE, GRAVIDANZA and ALLATTAMENTO take the first set of formulas, and every other
	 * category uses the second.
	 * Ages 0 to 3 give 0. Example: FEMMINILE, "9.000000", peso 60 gives 9.8*60+624 = 1212.
	 */
	public static double computeBasalMetabolism(String eta, String cat, double peso) {
        double mb = 0; // basal metabolism
        if (cat.equals("FEMMINILE") || cat.equals("GRAVIDANZA") || cat.equals("ALLATTAMENTO")) {
            if (eta.equals("0.000000") || eta.equals("1.000000") || eta.equals("2.000000") || eta.equals("3.000000")) mb = 0;
            else if (eta.equals("4.000000") || eta.equals("5.000000") || eta.equals("6.000000")) mb = 14.7 * peso + 496;
            else if (eta.equals("7.000000")) mb = 8.7 * peso + 829;
            else if (eta.equals("8.000000")) mb = 9.2 * peso + 688;
            else mb = 9.8 * peso + 624;
        }
        else {
            // MASCHILE, INFANZIA and any unlisted category use this set. For example, "4.000000"
            // with peso 20 gives 15.3*20+679 = 985.
            if (eta.equals("0.000000") || eta.equals("1.000000") || eta.equals("2.000000") || eta.equals("3.000000")) mb = 0;
            else if (eta.equals("4.000000") || eta.equals("5.000000") || eta.equals("6.000000")) mb = 15.3 * peso + 679;
            else if (eta.equals("7.000000")) mb = 11.6 * peso + 879;
            else if (eta.equals("8.000000")) mb = 11.9 * peso + 700;
            else mb = 8.4 * peso + 819;
        }
		return mb;
	}
	
	/**
	 * hi selects the higher factor of each pair. Categories outside the female group and MASCHILE
	 * get 0. For example, FEMMINILE "5.000000" with grado 3 gives 1.82 when hi is true and 1.73
	 * when it is false.
	 */
	public static double computeActivityFactor(boolean hi, String eta, String cat, double peso) {
        double laf = 0; // Livello di Attivita Fisica
        if (cat.equals("FEMMINILE") || cat.equals("GRAVIDANZA") || cat.equals("ALLATTAMENTO")) {
            if (eta.equals("0.000000") || eta.equals("1.000000") || eta.equals("2.000000") || eta.equals("3.000000")) laf = 0;
            else if (eta.equals("4.000000") || eta.equals("5.000000") || eta.equals("6.000000") || eta.equals("7.000000")) {
                if (hi) {
                    if (grado == 1) laf = 1.56; else if (grado == 3) laf = 1.82; else laf = 1.64;
                } else {
                    if (grado == 1) laf = 1.42; else if (grado == 3) laf = 1.73; else laf = 1.56;
                }
            }
            else if (eta.equals("8.000000")) {
                if (hi) laf = 1.56; else laf = 1.44;
            }
            else {
                if (hi) laf = 1.56; else laf = 1.37;
            }
        } 
        else if (cat.equals("MASCHILE")) {
            if (eta.equals("0.000000") || eta.equals("1.000000") || eta.equals("2.000000") || eta.equals("3.000000")) laf = 0;
            else if (eta.equals("4.000000") || eta.equals("5.000000") || eta.equals("6.000000") || eta.equals("7.000000")) {
                if (hi) {
                    if (grado == 1) laf = 1.55; else if (grado == 3) laf = 2.10; else laf = 1.78;
                } else {
                    if (grado == 1) laf = 1.41; else if (grado == 3) laf = 2.01; else laf = 1.70;
                }
            }
            else if (eta.equals("8.000000")) {
                if (hi) laf = 1.51; else laf = 1.4;
            }
            else {
                if (hi) laf = 1.51; else laf = 1.33;
            }
        }
        else laf = 0;
		return laf;
	}
	
	public void openProfiles() {
		Intent miaIntent = new Intent(ApportoCalorico.this,Profili.class);
		startActivity(miaIntent);
	}
	
	public void openTools() {
		Intent miaIntent = new Intent(ApportoCalorico.this,Strumenti.class);
		startActivity(miaIntent);
	}
	
	public void shareApp() {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.condividi_app_testo));
		i.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager.demo");
		i.setType("text/plain");
		startActivity(Intent.createChooser(i, ""+getResources().getString(R.string.condividi_app)));		
	}
	
	public void openGuide() {
		Intent miaIntent = new Intent(this,Guida.class);
		startActivity(miaIntent);
	}
	
	public void openInfo() {
		Intent miaIntent = new Intent(this,Info.class);
		startActivity(miaIntent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy); 
		
		setContentView(R.layout.apporto_calorico);
		
		/*---------------------------------------------
		 * Inizializzazione Bottoni                   |
		 * ---------------------------------- -------*/
		btMenu = (ImageButton) findViewById(R.id.btMenu);
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
			btMenu.setOnClickListener(legacyMenuClickListener);
		else
			btMenu.setOnClickListener(menuClickListener);
		
		btBack = (ImageButton) findViewById(R.id.btIndietro);
		btBack.setOnClickListener(backClickListener);

		logo = (ImageButton) findViewById(R.id.logo);
		logo.setOnClickListener(logoClickListener);
		
		/*---------------------------------------------
		 * Inizializzazione Altri View                |
		 * ---------------------------------- -------*/
		
		caloriesText = (TextView) findViewById(R.id.txtCalorie);
		lafMbText = (TextView) findViewById(R.id.txtLafMb);
		
		/*---------------------------------------------
		 * Altre Inizializzazioni                     |
		 * ---------------------------------- -------*/
		
		Intent mioIntent = getIntent();
		// peso, grado and target fall back to 0 when absent. eta and cat must be present, because
		// equals is called on them.
		eta = mioIntent.getStringExtra("Eta");
		cat = mioIntent.getStringExtra("Categoria");
		peso = mioIntent.getDoubleExtra("Peso",0);
		grado = mioIntent.getIntExtra("GradoAttivitaFisica",0);
		target = mioIntent.getIntExtra("Target",0);
		
        // compute basal metabolism, laf (low), laf (hi) and daily energy need (low and hi)
        double mb = computeBasalMetabolism(eta,cat,peso);
        // get the low and hi laf
        double laf = computeActivityFactor(false, eta, cat, peso);
        double lafHi = computeActivityFactor(true, eta, cat, peso);

        // Both needs share one mb and differ only in the factor, so er is the low end and erHi the
        // high end.
        double er = computeEnergyNeed(laf, mb);
        double erHi = computeEnergyNeed(lafHi, mb);

        // For INFANZIA only the low end is replaced by a smaller fixed value. Other categories
        // lower both ends by 600, so 1871.31 becomes 1271.31.
        if (target == 1) {
            if (cat.equals("INFANZIA")) {
                if (eta.equals("0.000000")) er = 500;
                else if (eta.equals("1.000000")) er = 680;
                else if (eta.equals("2.000000")) er = 850;
                else er = 1400;
            } else { er = er - 600; erHi = erHi - 600; }
        }
        // For INFANZIA only the high end is replaced. Other categories raise both ends by 500;
        // MASCHILE "9.000000" at 70 kg has erHi = 1.51*1407 = 2124.57, which becomes 2624.57.
        if (target == 2) {
            if (cat.equals("INFANZIA")) {
                if (eta.equals("0.000000")) erHi = 590;
                else if (eta.equals("1.000000")) erHi = 763;
                else if (eta.equals("2.000000")) erHi = 1146;
                else erHi = 1850;
            } else { er = er + 500; erHi = erHi + 500; }
        }

        // The int casts truncate rather than round, so 1271.31 is shown as 1271.
        String fabbisogno = getResources().getString(R.string.da)+" "+(int)er+" "+getResources().getString(R.string.a)+" "+(int)erHi+" kcal";
        String lafMb = "";
        // Only ages 4 to 9 show mb and laf. Other ages show the undefined message and shrink the
        // text to size 9.
        if (eta.equals("4.000000") || eta.equals("5.000000") || eta.equals("6.000000") || eta.equals("7.000000") || eta.equals("8.000000") || eta.equals("9.000000"))
            lafMb = getResources().getString(R.string.mb)+": "+UnitConverter.formatNumber(mb, 2)+" "+getResources().getString(R.string.laf)+": "+getResources().getString(R.string.da)+" "+UnitConverter.formatNumber(laf,2)+" "+getResources().getString(R.string.a)+" "+UnitConverter.formatNumber(lafHi,2);
        else {lafMb = getResources().getString(R.string.laf)+" "+getResources().getString(R.string.non_definito_per_eta);lafMbText.setTextSize(9);}

        caloriesText.setText(fabbisogno);
		lafMbText.setText(lafMb);
	}
	
	/* Creazione del menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = new MenuInflater(ApportoCalorico.this);
		inflater.inflate(R.menu.menu_principale, menu);
		return true;
	}
	
	/* Gestione dei tasti del menu */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			case R.id.profili: openProfiles(); return true;
			case R.id.strumenti: openTools(); return true;
			case R.id.guida: openGuide(); return true;
			case R.id.info: openInfo(); return true;
			case R.id.condividiApp: shareApp(); return true;
		}
		return false;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Shown on every start, including each return to this screen, not only on creation.
		Dialogs.showWeightWarning(ApportoCalorico.this);
	}
}

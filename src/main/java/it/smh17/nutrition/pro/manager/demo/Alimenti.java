/*
 * Shows a list of nutrients from NutrientDatabase, filtered by a category key and labelled in
 * Italian or English. onCreate picks the language and resets the category to TUTTI. onStart and
 * each category menu choice start an AlimentiLoadTask. loadNutrients runs the query and hands the
 * result to showNutrients, which builds the adapter from the two parallel arrays that
 * getDisplayNames and getCategoryLabels return. The language and category live in static fields,
 * so every instance of this activity shares them.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import it.smh17.nutrition.pro.manager.demo.adapter.NutrientAdapter;
import it.smh17.nutrition.pro.manager.demo.database.NutrientDatabase;
import it.smh17.nutrition.pro.manager.demo.entita.DBAlimentiNutriente;

import java.util.Locale;

@SuppressLint("NewApi")
public class Alimenti extends Activity {

	/*---------------------------------------------
	 * Dichiarazioni Bottoni                      |
	 * ------------------------------------------*/
	
	ImageButton btMenu; 
	ImageButton logo;
	ImageButton btBack;
	ImageButton btResetSommario;
	ImageButton bt_cercaAlimento;
	
	/*---------------------------------------------
	 * Dichiarazioni Altri View                   |
	 * ------------------------------------------*/
	
	ListView lv;
	
	/*---------------------------------------------
	 * Altre Dichiarazioni                        |
	 * ------------------------------------------*/
	
	DBAlimentiNutriente[] nutrients;
	/**
	 * Holds "IT" or "EN" and is set in onCreate. getDisplayNames and getCategoryLabels call equals
	 * on it, so they need onCreate to have run first, or they throw a NullPointerException.
	 */
	static String lingua;
	/**
	 * The category key passed to getNutrientsByCategory. This class only ever sets it to VITAMINE,
	 * MINERALI, ALTRI or TUTTI.
	 */
	static String cat;
	NutrientAdapter adapter;
	ProgressDialog progressDialog;
	
	/*---------------------------------------------
	 * Dichiarazioni OnCLickListener Bottoni      |
	 * ------------------------------------------*/
	
	View.OnClickListener logoClickListener = new AlimentiHomeListener(this);

	View.OnClickListener backClickListener = new AlimentiCloseListener(this);

	View.OnClickListener resetClickListener = new FoodsLoadClickListener(this);

	View.OnClickListener searchClickListener = new AlimentiSearchClickListener(this);

	View.OnClickListener menuClickListener = new AlimentiMenuClickListener(this);

	View.OnClickListener legacyMenuClickListener = new AlimentiOptionsMenuClickListener(this);

	/**
	 * Names and labels come from the same nutrients array, so adapter rows stay aligned with
	 * nutrients by position.
	 */
	public void showNutrients() {
		adapter = new NutrientAdapter(Alimenti.this,getDisplayNames(this.nutrients),getCategoryLabels(this.nutrients));
		lv.setAdapter(adapter);
		lv.setItemsCanFocus(false);
		lv.setOnItemClickListener(new AlimentiItemClickListener(this));
	}

	/**
	 * Returns one name per entry, in the same order. "IT" picks the Italian name and any other
	 * value picks the English one. An empty array gives an empty array.
	 */
	public String[] getDisplayNames(DBAlimentiNutriente[] sn) {
		String[] names = new String[sn.length];
		for (int i = 0; i < names.length; i++) {
			if (lingua.equals("IT"))
				names[i] = sn[i].getItalianName();
			else
				names[i] = sn[i].getEnglishName();
		}
		return names;
	}

	/**
	 * createDatabase comes before openDatabase, and the query runs only once both are done. nutrients
	 * is replaced before showNutrients reads it.
	 */
	public void loadNutrients() {
		NutrientDatabase alimentiNutriente = new NutrientDatabase(this);
		alimentiNutriente.createDatabase();
		alimentiNutriente.openDatabase();
		nutrients = alimentiNutriente.getNutrientsByCategory(cat);
		showNutrients();
	}

	/**
	 * In English mode, VITAMINE maps to VITAMINS, MINERALI maps to MINERALS, and every other
	 * category maps to MACRONUTRIENTS, so "ALTRI" becomes "MACRONUTRIENTS". In Italian mode the
	 * raw category is kept. The local array cat hides the static field of the same name inside
	 * this method.
	 */
	public String[] getCategoryLabels(DBAlimentiNutriente[] sn) {
		String[] cat = new String[sn.length];
		for (int i = 0; i < cat.length; i++) {
			if (lingua.equals("EN")) {
				if(sn[i].getCategory().equals("VITAMINE"))
					cat[i] = "VITAMINS";
				else if(sn[i].getCategory().equals("MINERALI"))
					cat[i] = "MINERALS";
				else
					cat[i] = "MACRONUTRIENTS";
			}
			else
				cat[i] = sn[i].getCategory();
		}
		return cat;
	}

	/**
	 * loadNutrients reads the static cat, so each show method assigns the new key before it starts
	 * the load task.
	 */
	public void showVitamins() {
		cat = "VITAMINE";
		new AlimentiLoadTask(Alimenti.this).execute();
	}

	public void showMinerals() {
		cat = "MINERALI";
		new AlimentiLoadTask(Alimenti.this).execute();
	}

	public void showOthers() {
		cat = "ALTRI";
		new AlimentiLoadTask(Alimenti.this).execute();
	}

	public void showAll() {
		cat = "TUTTI";
		new AlimentiLoadTask(Alimenti.this).execute();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Replaces the main thread's StrictMode policy with one that permits everything, so disk
		// or network work on that thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		setContentView(R.layout.alimenti);

		/*---------------------------------------------
		 * Inizializzazione Bottoni                   |
		 * ---------------------------------- -------*/

		btMenu = (ImageButton) findViewById(R.id.btMenu);
		// API levels below 11 get the legacy listener and all others get menuClickListener.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
			btMenu.setOnClickListener(legacyMenuClickListener);
		else
			btMenu.setOnClickListener(menuClickListener);

		btBack = (ImageButton) findViewById(R.id.btIndietro);
		btBack.setOnClickListener(backClickListener);

		logo = (ImageButton) findViewById(R.id.logo);
		logo.setOnClickListener(logoClickListener);

		bt_cercaAlimento = (ImageButton) findViewById(R.id.btCercaNutrienteAlimento);
		bt_cercaAlimento.setOnClickListener(searchClickListener);

		btResetSommario = (ImageButton) findViewById(R.id.btResetSommario);
		btResetSommario.setOnClickListener(resetClickListener);

		/*---------------------------------------------
		 * Inizializzazione Altri View                |
		 * ---------------------------------- -------*/

		lv = (ListView) findViewById(R.id.nutrientiAlimenti);

		/*---------------------------------------------
		 * Altre Inizializzazioni                     |
		 * ---------------------------------- -------*/

		String lingua = Locale.getDefault().getLanguage();
		// getLanguage returns a bare code such as "it" or "en". "it" matches the second test and
		// gives IT; "en" matches none of the tests and gives EN.
		if (lingua.contains("it_IT") || lingua.contains("it")
				|| lingua.contains("IT"))
			Alimenti.lingua = "IT";
		else
			Alimenti.lingua = "EN";
		// Every create resets the filter to all categories, so the first load after onStart lists
		// everything.
		cat = "TUTTI";
	}

	/* Creazione del menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = new MenuInflater(Alimenti.this);
		inflater.inflate(R.menu.menu_nutrienti, menu);
		return true;
	}

	/* Gestione dei tasti del menu */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Each menu id sets its own category and reloads. An unmatched id returns false so the
		// event is not consumed.
		switch (item.getItemId()) {
		case R.id.soloVitamine:
			showVitamins();
			return true;
		case R.id.soloMinerali:
			showMinerals();
			return true;
		case R.id.altriElementi:
			showOthers();
			return true;
		case R.id.tutto:
			showAll();
			return true;
		}
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Starts a fresh load each time the activity becomes visible, so returning to it rebuilds
		// the list with the current cat.
		new AlimentiLoadTask(Alimenti.this).execute();
	}
}

/*
 * Lists the foods that contain one nutrient, read from a FoodDatabase whose name arrives as an
 * intent extra. onCreate stores the extras, the imperial-unit and vegetarian preferences and the
 * language in static fields, then sets the header and reference labels. onStart starts a
 * NutrienteLoadTask. loadFoods or searchFoods replaces the static foods array and passes parallel
 * name and detail arrays to showFoods. From a list item the user can open an add dialog, whose
 * confirm listener leads to addCustomFood and the stored food list, or a web search.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.adapter.FoodAdapter;
import it.smh17.nutrition.pro.manager.demo.database.FoodDatabase;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.entita.Alimento;
import it.smh17.nutrition.pro.manager.demo.entita.MioAlimento;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

@SuppressLint("NewApi")
public class AlimentiNutriente extends Activity {

	/*---------------------------------------------
	 * Dichiarazioni Bottoni                      |
	 * ------------------------------------------*/
	
	ImageButton btMenu; 
	ImageButton logo;
	ImageButton btBack;
	ImageButton btResetSommario;
	ImageButton btSearchFood;
	
	/*---------------------------------------------
	 * Dichiarazioni Altri View                   |
	 * ------------------------------------------*/
	
	TextView headerText;
	TextView referenceText;
	ListView lv;
	
	/*---------------------------------------------
	 * Altre Dichiarazioni                        |
	 * ------------------------------------------*/
	
	static String nomeDBAlimentiNutriente;
	static String nomeNutriente;
	static String lingua;
	FoodAdapter adapter;
	ProgressDialog progressDialog;
	/**
	 * Static, so it is shared by all instances and replaced on every load or search.
	 */
	static Alimento[] foods;
	static boolean imperialSystem;
	/**
	 * Read from the "Vegetariano" preference in onCreate, with 0 when the preference is absent.
	 */
	static int vegetariano;
	
	/*---------------------------------------------
	 * Dichiarazioni OnCLickListener Bottoni      |
	 * ------------------------------------------*/
	
	View.OnClickListener logoClickListener = new NutrienteHomeClickListener(this);
	View.OnClickListener backClickListener = new NutrienteCloseClickListener(this);
	View.OnClickListener resetClickListener = new NutrienteLoadClickListener(this);
	View.OnClickListener searchFoodClickListener = new NutrienteSearchClickListener(this);
	View.OnClickListener menuClickListener = new NutrienteMenuClickListener(this);
	View.OnClickListener legacyMenuClickListener = new NutrienteOptionsMenuClickListener(this);
	
	/**
	 * Creates the database before opening it, then fetches every food. If any step throws a
	 * RuntimeException, it is printed and showFoods is skipped, so the list keeps its previous
	 * adapter.
	 */
	public void loadFoods() {
		System.out.println("ULTIMO STEP: "+nomeDBAlimentiNutriente);
		try {
			FoodDatabase alimentiNutrienti = new FoodDatabase(AlimentiNutriente.this, nomeDBAlimentiNutriente);
			alimentiNutrienti.createDatabase();
			alimentiNutrienti.openDatabase();
			foods = alimentiNutrienti.getAllFoods();// extract the entire list of foods which contain the required nutrient from the database
			showFoods(getDisplayNames(foods),getFoodDetails(foods));
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
	
	// ricerca per tutti gli alimenti contenenti quel nutriente l'alimento richiesto
	public void searchFoods(String s) {
		// Follows the same create-then-open order as loadFoods, but filters by s. This method has
		// no try block, so a RuntimeException here reaches the caller.
		FoodDatabase alimentiNutrienti = new FoodDatabase(AlimentiNutriente.this,nomeDBAlimentiNutriente);
		alimentiNutrienti.createDatabase();
		alimentiNutrienti.openDatabase();
		foods = alimentiNutrienti.searchFoods(s);
		showFoods(getDisplayNames(foods),getFoodDetails(foods));
	}
	
	// Mostra un dialog in cui si può inserire la quantità dell'alimento scelto
	public void showAddFoodDialog(String cibo, double kcalPer100g) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(R.string.aggiungi_alimento);
		if (imperialSystem)
			ad.setMessage(R.string.quantita_riferimento_imperiale);
		else
			ad.setMessage(R.string.quantita_riferimento);
		final EditText et = new EditText(this);
		// The two input type constants are separate bits, so adding them equals OR-ing them. The
		// field then accepts numbers with a decimal point, such as 12.5.
		et.setInputType(InputType.TYPE_CLASS_NUMBER+InputType.TYPE_NUMBER_FLAG_DECIMAL);
		ad.setView(et);
		ad.setPositiveButton(R.string.annulla,new NutrienteCancelListener(this));
		ad.setNegativeButton(R.string.aggiungi,new NutrienteQuantityConfirmListener(this,et, kcalPer100g,cibo));
		ad.show();
	}
	
	/**
	 * Reads the stored list, appends the food and writes the whole list back. If the save throws,
	 * nothing is written and the confirmation is not shown. The new entry records the current
	 * imperialSystem value.
	 */
	public void addCustomFood(String cibo, double kcal, double quantita) {
		ArrayList<MioAlimento> als = DataStorage.loadFoods();// prendi la lista attuale
		MioAlimento ma = new MioAlimento(cibo,kcal,quantita,imperialSystem,false);
		als.add(ma);
		try {
			DataStorage.saveFoods(als);// memorizza la lista aggiornata
			Dialogs.showAddedToCounter(AlimentiNutriente.this);
		}
		catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * names and details must be parallel. The item listener receives the same arrays, so a clicked
	 * position maps to the same name and detail.
	 */
	public void showFoods(String[] names, String[] details) {
		adapter = new FoodAdapter(AlimentiNutriente.this,names,details);
		lv.setAdapter(adapter);
		// With items not focusable, a tap on a row goes to the item click listener set on the next
		// line.
		lv.setItemsCanFocus(false);
		lv.setOnItemClickListener(new AlimentiNutrienteItemClickListener(this,names,details));
	}

	public String[] getDisplayNames(Alimento[] sn) {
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
	 * Joins amount and unit with no space between them. An amount printed as 12.5 with unit mg
	 * gives "12.5mg". The result is parallel to getDisplayNames for the same array.
	 */
	public String[] getFoodDetails(Alimento[] sn) {
		String[] energy = new String[sn.length];
		for (int i = 0; i < energy.length; i++) {
			energy[i] = sn[i].getAmount()+sn[i].getUnit();
		}
		return energy;
	}
	
	// cerca l'alimento su Google nel browser
	public void searchOnWeb(String cibo) {
		try {
			// URLEncoder turns spaces into plus signs, so "olio di oliva" becomes "olio+di+oliva".
			// UTF-8 is always supported by Java, so the catch below is not reached in practice.
			String url = "http://www.google.com/search?q="+URLEncoder.encode(cibo, "utf-8");
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/*---------------------------------------------
	 * Creazione del menu a tendina               |
	 * ------------------------------------------*/
	
	public void openProfiles() {
		Intent miaIntent = new Intent(AlimentiNutriente.this,Profili.class);
		startActivity(miaIntent);
	}
	
	public void openTools() {
		Intent miaIntent = new Intent(AlimentiNutriente.this,Strumenti.class);
		startActivity(miaIntent);
	}
	
	/**
	 * Sends plain text through a chooser. The subject and the chooser title come from string
	 * resources.
	 */
	public void shareApp() {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.condividi_app_testo));
		i.putExtra(android.content.Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager.demo");
		i.setType("text/plain");
		startActivity(Intent.createChooser(i, ""+getResources().getString(R.string.condividi_app)));		
	}
	
	public void openGuide() {
		Intent miaIntent = new Intent(AlimentiNutriente.this,Guida.class);
		startActivity(miaIntent);
	}
	
	public void openInfo() {
		Intent miaIntent = new Intent(AlimentiNutriente.this,Info.class);
		startActivity(miaIntent);
	}
	
	/*---------------------------------------------
	 * 'onCreate' sta per definizione dei view (e 
	 * altri oggetti) da usare durante l'esecuzione|
	 * ---------------------------------- -------*/
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy); 
		
		setContentView(R.layout.nutrienti_alimenti);
		
		/*---------------------------------------------
		 * Inizializzazione Bottoni                   |
		 * ---------------------------------- -------*/
		
		btMenu = (ImageButton) findViewById(R.id.btMenu);
		// API levels below 11 get the legacy menu listener; all others get menuClickListener.
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
			btMenu.setOnClickListener(legacyMenuClickListener);
		else
			btMenu.setOnClickListener(menuClickListener);
		
		btBack = (ImageButton) findViewById(R.id.btIndietro);
		btBack.setOnClickListener(backClickListener);

		logo = (ImageButton) findViewById(R.id.logo);
		logo.setOnClickListener(logoClickListener);

		btResetSommario = (ImageButton) findViewById(R.id.btResetAlimenti);
		btResetSommario.setOnClickListener(resetClickListener);
		
		btSearchFood = (ImageButton) findViewById(R.id.btCercaAlimento);
		btSearchFood.setOnClickListener(searchFoodClickListener);
		
		/*---------------------------------------------
		 * Inizializzazione Altri View                |
		 * ---------------------------------- -------*/
		
		headerText = (TextView) findViewById(R.id.txtIntestazione);
		referenceText = (TextView) findViewById(R.id.txtRiferimento);
		
		// get the imperial system option
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getBaseContext());     
        // Read on each create with a default of false, so a changed setting takes effect the next
        // time this activity is created.
        imperialSystem = sp.getBoolean("SistemaImperiale", false);
		
		lv = (ListView) findViewById(R.id.elencoAlimenti);
		
		/*---------------------------------------------
		 * Altre Inizializzazioni                     |
		 * ---------------------------------- -------*/
		
		Intent intenzione = getIntent();
		// nomeDBAlimentiNutriente must be present in the intent, because equals is called on it a
		// few lines below. nomeNutriente is used only in the header text.
		nomeDBAlimentiNutriente = intenzione.getStringExtra("NomeDBAlimentiNutriente");
		nomeNutriente = intenzione.getStringExtra("NomeNutriente");
		System.out.println("IL NOME DEL DATABASE E': "+nomeDBAlimentiNutriente);
		
		// "fontiAcqua" shows the per-litre reference; every other database shows per_etto.
		if (nomeDBAlimentiNutriente.equals("fontiAcqua"))
			referenceText.setText(getResources().getString(R.string.per_litro));
		else
			referenceText.setText(getResources().getString(R.string.per_etto));
		
		// get potential vegetarianism
        SharedPreferences spVegetariano = PreferenceManager.getDefaultSharedPreferences(getBaseContext());     
        vegetariano = spVegetariano.getInt("Vegetariano", 0);
		
		String lingua = Locale.getDefault().getLanguage();
		// Uses the same language test as the other screens: "it" gives IT and every other code
		// gives EN.
		if (lingua.contains("it_IT") || lingua.contains("it")
				|| lingua.contains("IT"))
			AlimentiNutriente.lingua = "IT";
		else
			AlimentiNutriente.lingua = "EN";
		
		// Scrivi quale nutriente si sta visualizzando
		String contenuto = getResources().getString(R.string.cibi_che_contengono)+" \n"+nomeNutriente;
		// The header is the resource text, a newline, and then the nutrient name.
		headerText.setText(contenuto);
	}
	
	/* Creazione del menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater inflater = new MenuInflater(AlimentiNutriente.this);
		inflater.inflate(R.menu.menu_principale, menu);
		return true;
	}
	
	/* Gestione dei tasti del menu */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		switch (item.getItemId()) {
			// Each menu id opens its screen or the share chooser and returns true. Unmatched ids
			// fall through to false.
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
		// Starts a load each time the activity becomes visible, after onCreate has set the
		// database name it needs.
		new NutrienteLoadTask(this).execute();
	}
}

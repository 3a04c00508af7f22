/*
 * Collects a new user profile from text boxes, spinners and check boxes, works out a usage
 * category and a vegetarian code, and stores the result twice: as separate default
 * SharedPreferences keys and as a Utente appended to the list kept by DataStorage. Button and
 * selection listeners are built as fields that hold this activity, and onCreate attaches them. The
 * Avanti button leads to saveAndOpenHome. That method runs saveConfiguration and opens Home only
 * after both writes succeed and the Configurato flag is committed. Profile values live in static
 * fields, so the static saveProfile can read them without an instance.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;
import it.smh17.nutrition.pro.manager.demo.entita.Utente;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class ConfigurazioneProfilo extends Activity {

  /**
   * Set to true only after saveConfiguration finishes both writes; saveAndOpenHome checks it to
   * decide whether to leave the screen, and nothing in this class resets it.
   */
  boolean configured = false;

  ImageButton nextButton;
  ImageButton menuButton;
  ImageButton backButton;

  EditText nameBox;
  EditText weightBox;
  EditText heightBox;

  /**
   * These are static, so the static saveProfile and the instance methods read the same values, and
   * the values outlive this activity instance.
   */
  static String name, ageCode, sex, usage, reference, notes, activityName, selectedSystem;
  /**
   * Units follow imperialSystem. When it is true, both save methods convert through lbToKg and
   * inchesToCm before storing, so stored values are always kilograms and centimetres.
   */
  static double height, weight;
  /**
   * vegetarianCode only ever takes the values 0, 1 or 2, as set by saveConfiguration.
   */
  static int activityDegree, vegetarianCode;
  static boolean vegetarianChecked, veganChecked, imperialSystem;

  ArrayAdapter sexAdapter;
  ArrayAdapter ageAdapter;
  ArrayAdapter activityAdapter;
  ArrayAdapter unitsAdapter;

  Spinner sexSpinner;
  Spinner ageSpinner;
  Spinner activitySpinner;
  Spinner unitsSpinner;

  CheckBox pregnancyCheck;
  CheckBox breastfeedingCheck;
  CheckBox vegetarianCheck;
  CheckBox veganCheck;

  View.OnClickListener nextClick = new ProfileSaveListener(this);
  View.OnClickListener backClick = new ProfileCloseListener(this);

  AdapterView.OnItemSelectedListener sexSelected = new ProfileSexListener(this);
  AdapterView.OnItemSelectedListener ageSelected = new ProfileAgeListener(this);
  AdapterView.OnItemSelectedListener activitySelected = new ProfileActivityListener(this);
  AdapterView.OnItemSelectedListener unitsSelected = new SystemTypeSelectedListener(this);

  View.OnClickListener menuClickModern = new ConfigMenuOpener(this);
  View.OnClickListener menuClickLegacy = new ConfigOptionsMenuOpener(this);

  @Override
  public void onCreate(Bundle instance) {
	super.onCreate(instance);
	// Lifts every StrictMode thread check for this thread, so disk or network calls made from the
	// UI thread are not reported or penalised.
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	StrictMode.setThreadPolicy(policy);
	setContentView(R.layout.configurazione_profilo);
	
	System.out.println("Il sesso selezionato è");

	nameBox = (EditText) findViewById(R.id.boxNome);
	heightBox = (EditText) findViewById(R.id.boxAltezza);
	weightBox = (EditText) findViewById(R.id.boxPeso);

	menuButton = (ImageButton) findViewById(R.id.btMenu);
	// Before Honeycomb the menu button gets the options-menu opener; from Honeycomb on it gets the
	// other opener object.
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	  menuButton.setOnClickListener(menuClickLegacy);
	} else {
	  menuButton.setOnClickListener(menuClickModern);
	}

	nextButton = (ImageButton) findViewById(R.id.btAvanti);
	nextButton.setOnClickListener(nextClick);

	backButton = (ImageButton) findViewById(R.id.btIndietro);
	backButton.setOnClickListener(backClick);

	sexSpinner = (Spinner) findViewById(R.id.spSesso);
	ageSpinner = (Spinner) findViewById(R.id.spEta);
	activitySpinner = (Spinner) findViewById(R.id.spLaf);
	unitsSpinner = (Spinner) findViewById(R.id.spTipoUnita);

	pregnancyCheck = (CheckBox) findViewById(R.id.chGravidanza);
	breastfeedingCheck = (CheckBox) findViewById(R.id.chAllattamento);
	vegetarianCheck = (CheckBox) findViewById(R.id.chbVegetariano);
	veganCheck = (CheckBox) findViewById(R.id.chbVeg);

	// Each spinner takes its entries from a string-array resource, with a custom layout for the
	// closed view and the platform drop-down layout; its listener is attached after its adapter.
	ageAdapter = ArrayAdapter.createFromResource(this, R.array.eta_lista,
		R.layout.spinner_text_view);
	ageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	ageSpinner.setAdapter(ageAdapter);
	ageSpinner.setOnItemSelectedListener(ageSelected);

	sexAdapter = ArrayAdapter.createFromResource(this, R.array.sesso_lista,
		R.layout.spinner_text_view);
	sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	sexSpinner.setAdapter(sexAdapter);
	sexSpinner.setOnItemSelectedListener(sexSelected);

	activityAdapter = ArrayAdapter.createFromResource(this, R.array.attivita_quotidiana_lista,
		R.layout.spinner_text_view);
	activityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	activitySpinner.setAdapter(activityAdapter);
	activitySpinner.setOnItemSelectedListener(activitySelected);

	unitsAdapter = ArrayAdapter.createFromResource(this, R.array.unita_misurazione_lista,
		R.layout.spinner_text_view);
	unitsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	unitsSpinner.setAdapter(unitsAdapter);
	unitsSpinner.setOnItemSelectedListener(unitsSelected);

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

	super.onCreateOptionsMenu(menu);
	MenuInflater inflater = new MenuInflater(this);
	inflater.inflate(R.menu.menu_configurazione, menu);
	return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

	super.onOptionsItemSelected(item);

	// Unknown item ids return false so the framework can keep handling the selection; handled ids
	// return true.
	switch (item.getItemId()) {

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

  /** Aggiunge il profilo corrente all'elenco degli utenti e lo salva **/
  public static void saveProfile() {

	// Reads the whole stored list, appends one Utente and writes the full list back; an equal
	// profile saved twice is appended twice.
	ArrayList elencoUtenti = DataStorage.loadData();
	double weightInKg = weight;
	double heightInCm = height;

	// The final constructor argument records which system the user typed the values in, while
	// height and weight themselves are passed in metric.
	if (imperialSystem) {
	  weightInKg = UnitConverter.lbToKg(weight);
	  heightInCm = UnitConverter.inchesToCm(height);
	}

	Utente newUser = new Utente(name, heightInCm, weightInKg, sex, ageCode, usage, vegetarianCode,
		activityDegree, imperialSystem);
	elencoUtenti.add(newUser);

	// A storage error is printed and rethrown, so saveConfiguration never reaches the line that
	// marks the profile configured after a failed save.
	try {
	  DataStorage.saveData(elencoUtenti);
	} catch (RuntimeException e) {
	  e.printStackTrace();
	  throw e;
	}
  }

  public void saveAndOpenHome() {
	saveConfiguration();
	// Home opens only when configured is true; once it is true, every later call opens Home again.
	if (configured) {
	  Intent intent = new Intent(this, Home.class);
	  startActivity(intent);
	}

  }

  public void saveConfiguration() {
	vegetarianChecked = vegetarianCheck.isChecked();
	veganChecked = veganCheck.isChecked();

	// Vegan takes priority over vegetarian. With both boxes ticked the code is 2, vegetarian alone
	// gives 1, and neither gives 0.
	if (veganChecked) {
	  vegetarianCode = 2;
	} else if (vegetarianChecked && !veganChecked) {
	  vegetarianCode = 1;
	} else {
	  vegetarianCode = 0;
	}

	// Age codes 0 to 3 give INFANZIA whatever the sex or the pregnancy and breastfeeding boxes.
	if (ageCode.equals("0.000000") || ageCode.equals("1.000000") || ageCode.equals("2.000000")
		|| ageCode.equals("3.000000")) {
	  usage = "INFANZIA";
	} else {

	  // se il sesso scelto è maschile
	  if (sex.equals("Male") || sex.equals("Maschile")) {
		// The labels Male and Maschile both map to MASCHILE; any other sex value goes to the
		// female branches.
		usage = "MASCHILE";
	  } else {

		// Pregnancy wins over breastfeeding. With neither box ticked the second test is true and
		// gives FEMMINILE; breastfeeding alone fails the second test and reaches ALLATTAMENTO.
		if (pregnancyCheck.isChecked()) {
		  usage = "GRAVIDANZA";
		} else if (pregnancyCheck.isChecked() || !breastfeedingCheck.isChecked()) {
		  usage = "FEMMINILE";
		} else if (!pregnancyCheck.isChecked() && breastfeedingCheck.isChecked()) {
		  usage = "ALLATTAMENTO";
		}
	  }
	}
	try {
	  // Calling equals on a null field throws NullPointerException, and the catch below turns it
	  // into the incomplete-data dialog. A NullPointerException from savePreferences or
	  // saveProfile ends in the same dialog.
	  if (name.equals(null) || sex.equals(null) || ageCode.equals(null)) {
		Dialogs.showIncompleteDataError(this);
	  } else {
		// Preferences are written first and the user list second. The Configurato flag is written
		// last, after both calls return. A storage error in saveProfile is rethrown, so the flag
		// stays unset.
		savePreferences();
		saveProfile();
		configured = true;
		// commit writes synchronously, so the flag is saved before saveAndOpenHome starts Home.
		SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(this.getBaseContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("Configurato", configured);
		editor.commit();
	  }
	} catch (NullPointerException e) {
	  Dialogs.showIncompleteDataError(this);
	}

  }

  public void savePreferences() {
	// Uses the same metric conversion as saveProfile, so the preferences and the stored Utente
	// hold matching values.
	double weightInKg = weight;
	double heightInCm = height;

	if (imperialSystem) {
	  weightInKg = UnitConverter.lbToKg(weight);
	  heightInCm = UnitConverter.inchesToCm(height);
	}
	
	// Each key gets its own editor and commit on the same default preferences. If a later write
	// fails, the keys committed before it stay written.
	SharedPreferences prefsNome = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorNome = prefsNome.edit();
	editorNome.putString("Nome", name);
	editorNome.commit();

	SharedPreferences prefsEtà = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorEtà = prefsEtà.edit();
	editorEtà.putString("Eta", ageCode);
	editorEtà.commit();

	SharedPreferences prefsSesso = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorSesso = prefsSesso.edit();
	editorSesso.putString("Sesso", sex);
	editorSesso.commit();

	SharedPreferences prefUso = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorUso = prefUso.edit();
	editorUso.putString("Uso", usage);
	editorUso.commit();

	SharedPreferences prefAltezza = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorAltezza = prefAltezza.edit();
	// Height and weight are stored as text built by concatenation, for example "70.0" for 70 kg;
	// ContatoreCalorie parses Peso back with Double.parseDouble.
	editorAltezza.putString("Altezza", "" + heightInCm);
	editorAltezza.commit();

	SharedPreferences prefPeso = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorPeso = prefPeso.edit();
	editorPeso.putString("Peso", "" + weightInKg);
	editorPeso.commit();

	SharedPreferences prefActivityLevel = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorActivityLevel = prefActivityLevel.edit();
	// The codes are stored as ints and the imperial flag as a boolean, so readers must use getInt
	// and getBoolean for these keys.
	editorActivityLevel.putInt("GradoAttivitaFisica", activityDegree);
	editorActivityLevel.commit();

	SharedPreferences prefVegetariano = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorVegetariano = prefVegetariano.edit();
	editorVegetariano.putInt("Vegetariano", vegetarianCode);
	editorVegetariano.commit();

	SharedPreferences prefImperial = PreferenceManager
		.getDefaultSharedPreferences(this.getBaseContext());
	SharedPreferences.Editor editorImperial = prefImperial.edit();
	editorImperial.putBoolean("SistemaImperiale", imperialSystem);
	editorImperial.commit();
  }

  public void shareApp() {

	// Builds a plain-text send intent with the subject taken from a string resource and the app's
	// store page address as the text, then wraps it in a chooser titled from another resource.
	Intent sendIntent = new Intent(Intent.ACTION_SEND);
	String shareBody = this.getResources().getString(R.string.condividi_app_testo);
	sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
	sendIntent
		.putExtra(
			Intent.EXTRA_TEXT,
			"http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager.demo");
	sendIntent.setType("text/plain");
	startActivity(Intent.createChooser(sendIntent, "" + this.getResources().getString(R.string.condividi_app)));

  }

  public void openGuide() {
	Intent intent = new Intent(this, Guida.class);
	startActivity(intent);
  }

  public void openInfo() {
	Intent intent = new Intent(this, Info.class);
	startActivity(intent);
  }

  @Override
  public void onStart() {
	super.onStart();
	// The notice dialog appears on every start, including returns from the guide, info or share
	// screens.
	Dialogs.showNotice(this);
  }

}

/*
 * Works out a daily calorie target from the profile saved in default SharedPreferences and shows
 * it beside the user's own foods, adding up the calories of the checked ones. onCreate reads the
 * profile keys into static fields and then calls refreshView. refreshView chains basalMetabolism,
 * activityFactor and targetCalories, applies the diet offset, reloads the foods from DataStorage
 * and rebuilds the list adapter. The static label helpers read the static foods array and
 * foodCount, so refreshView sets both before calling them. Adding, replacing and deleting a food
 * each write the list through DataStorage and then call refreshView.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.adapter.MyFoodAdapter;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.DataStorage;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.entita.MioAlimento;

import java.util.ArrayList;
import java.util.Locale;

@SuppressLint("NewApi")
public class ContatoreCalorie extends Activity {

  ImageButton menuButton;
  ImageButton logoButton;

  ImageButton backButton;
  ImageButton targetButton;
  ImageButton foodsBarButton;
  ImageButton addButton;

  ListView foodList;
  TextView neededText, eatenText;

  /**
   * The daily target in kcal; refreshView casts it to a whole number and then applies the diet
   * offset.
   */
  static double calorieNeeded;
  double calorieEaten;

  /**
   * The list loaded by the last refreshView. deleteFood removes from it, so its positions match
   * the rows the adapter shows.
   */
  ArrayList foodsList;
  /**
   * refreshView writes foods and foodCount together, and the static label helpers read them;
   * foodCount bounds every helper loop.
   */
  static MioAlimento[] foods;
  MyFoodAdapter adapter;
  String[] foodNames;
  boolean loaded;
  boolean rememberDietChoice;

  static String usage, ageCode, type, reference;
  static String language;
  static double weight;
  /**
   * target sets the diet offset: 1 subtracts 600 kcal; 2 adds 500 kcal and switches to the
   * weight-gain factors; any other value adds nothing. activityLevel picks the factor in
   * activityFactor: 1, 3, or any other value.
   */
  static int foodCount, activityLevel, vegetarian, target;
  static boolean imperialSystem;

  View.OnClickListener logoClick = new CalorieHomeClickListener(this);
  View.OnClickListener backClick = new CalorieCloseClickListener(this);
  View.OnClickListener targetClick = new DietChoiceClickListener(this);
  View.OnClickListener foodsBarClick = new NutrientFoodsClickListener(this);

  View.OnClickListener addClick = new AddFoodDialogClickListener(this);
  View.OnClickListener menuClickModern = new CalorieMenuOpener(this);
  View.OnClickListener menuClickLegacy = new CalorieOptionsMenuOpener(this);

  ProgressDialog progressDialog;

  /**
   * Calcola il totale di calorie al giorno da assumere in base al tipo di uso
   * scelto
   */
  public static double targetCalories(double activityFactor, double basalMetabolism) {

	// Reads the static usage and ageCode instead of parameters, so onCreate must load them first.
	// Infant codes 0, 1 and 2 get fixed totals, and any other infant code gets 1742; both
	// arguments are ignored for infants. Pregnancy adds 400 and breastfeeding 365 to factor times
	// basal rate. Example: factor 1.56 and basal rate 1378 give 2149.68 for FEMMINILE and 2549.68
	// for GRAVIDANZA.
	double result = 0;

	if (usage.equals("INFANZIA")) {
	  if (ageCode.equals("0.000000")) {
		result = 570;
	  } else if (ageCode.equals("1.000000")) {
		result = 743;
	  } else if (ageCode.equals("2.000000")) {
		result = 1046;
	  } else {
		result = 1742;
	  }
	} else if (usage.equals("GRAVIDANZA")) {
	  result = ((activityFactor * basalMetabolism) + 400);
	} else if (usage.equals("ALLATTAMENTO")) {
	  result = ((activityFactor * basalMetabolism) + 365);

	} else {
	  result = (activityFactor * basalMetabolism);
	}
	return result;
  }

  /**
   * Calcola il Metabolismo Basale in base all'età, all'uso e al peso
   */
  public static double basalMetabolism(String ageCode, String usage, double weight) {

	// The three female usages share one set of linear formulas; every other usage, MASCHILE and
	// the empty string included, uses the other set. Codes 0 to 3 give 0. Examples: female code 4
	// at 60 kg gives 14.7*60+496 = 1378; male code 9 at 70 kg gives 8.4*70+819 = 1407.
	double result = 0;

	if (usage.equals("FEMMINILE") || usage.equals("GRAVIDANZA") || usage.equals("ALLATTAMENTO")) {
	  if (ageCode.equals("0.000000") || ageCode.equals("1.000000") || ageCode.equals("2.000000")
		  || ageCode.equals("3.000000")) {
		result = 0;
	  } else {
		if (ageCode.equals("4.000000") || ageCode.equals("5.000000")
			|| ageCode.equals("6.000000")) {
		  result = (14.7 * weight) + 496;
		} else if (ageCode.equals("7.000000")) {
		  result = (8.7 * weight) + 829;
		} else if (ageCode.equals("8.000000")) {
		  result = (9.2 * weight) + 688;
		} else {
		  result = (9.8 * weight) + 624;
		}
	  }
	} else {
	  if (ageCode.equals("0.000000") || ageCode.equals("1.000000") || ageCode.equals("2.000000")
		  || ageCode.equals("3.000000")) {
		result = 0;
	  } else {
		if (ageCode.equals("4.000000") || ageCode.equals("5.000000")
			|| ageCode.equals("6.000000")) {
		  result = (15.3 * weight) + 679;
		} else if (ageCode.equals("7.000000")) {
		  result = (11.6 * weight) + 879;
		} else if (ageCode.equals("8.000000")) {
		  result = (11.9 * weight) + 700;
		} else {
		  result = (8.4 * weight) + 819;
		}
	  }
	}
	return result;
  }

  /**
   * Calcola il livello di attività in base all'età, all'uso, al grado di
   * attività fisica e all'obiettivo di aumento di peso
   **/
  public static double activityFactor(boolean weightGain, String ageCode, String usage,
	  double weight) {

	// 1.51 survives only for MASCHILE with weightGain true and an age code outside 0 to 7, because
	// those male branches assign nothing when weightGain is true. For example, male code 8 gaining
	// weight gets 1.51.
	double result = 1.51;
	if (usage.equals("FEMMINILE") || usage.equals("GRAVIDANZA") || usage.equals("ALLATTAMENTO")) {
	  if (ageCode.equals("0.000000") || ageCode.equals("1.000000") || ageCode.equals("2.000000")
		  || ageCode.equals("3.000000")) {
		result = 0;
	  } else {
		// Reads the static activityLevel. For codes 4 to 7, level 1 and level 3 pick the outer
		// values and any other level picks the middle one; code 8 and every other code ignore the
		// level. Example: female code 5 at level 3 with no weight gain gives 1.73.
		if (ageCode.equals("4.000000") || ageCode.equals("5.000000")
			|| ageCode.equals("6.000000") || ageCode.equals("7.000000")) {
		  if (!weightGain) {
			if (activityLevel == 1) {
			  result = 1.42;
			} else if (activityLevel == 3) {
			  result = 1.73;
			} else {
			  result = 1.56;
			}
		  } else {
			if (activityLevel == 1) {
			  result = 1.56;
			} else if (activityLevel == 3) {
			  result = 1.82;
			} else {
			  result = 1.64;
			}
		  }

		} else if (ageCode.equals("8.000000")) {
		  if (!weightGain) {
			result = 1.44;
		  } else {
			result = 1.56;
		  }
		} else {
		  if (!weightGain) {
			result = 1.37;
		  } else {
			result = 1.56;
		  }
		}
	  }
	} else {
	  if (usage.equals("MASCHILE")) {
		if (ageCode.equals("0.000000") || ageCode.equals("1.000000") || ageCode.equals("2.000000")
			|| ageCode.equals("3.000000")) {
		  result = 0;
		} else {
		  if (ageCode.equals("4.000000") || ageCode.equals("5.000000")
			  || ageCode.equals("6.000000") || ageCode.equals("7.000000")) {
			if (!weightGain) {
			  if (activityLevel == 1) {
				result = 1.41;
			  } else if (activityLevel == 3) {
				result = 2.01;
			  } else {
				result = 1.7;
			  }
			} else {
			  if (activityLevel == 1) {
				result = 1.55;
			  } else if (activityLevel == 3) {
				result = 2.1;
			  } else {
				result = 1.78;
			  }

			}

		  } else if (ageCode.equals("8.000000")) {
			if (!weightGain) {
			  result = 1.4;
			}
		  } else {
			if (!weightGain) {
			  result = 1.33;
			}
		  }
		}
	  } else {
		// Usages outside both groups give 0. targetCalories skips the factor for INFANZIA, but an
		// empty usage yields a target of 0 before the diet offset.
		result = 0;
	  }
	}

	return result;
  }

  /** Restituisce una lista con tutti i nomi degli alimenti **/
  public static String[] names() {

	// Index i in every helper array refers to the same food, so the four arrays line up as
	// parallel columns for MyFoodAdapter. A null entry throws on its getter and gets the
	// placeholder nd.
	String[] lista = new String[foodCount];
	for (int i = 0; i < foodCount; i++) {
	  MioAlimento alimento = foods[i];
	  try {
		lista[i] = alimento.getName();
	  } catch (NullPointerException e) {
		lista[i] = "nd";
	  }

	}
	return lista;
  }

  /** Restituisce la lista di kcal **/
  public static String[] kcalLabels() {
	String[] kcalLabels = new String[foodCount];
	for (int i = 0; i < foodCount; i++) {
	  MioAlimento alimento = foods[i];
	  try {
		// A null food gives "-"; otherwise the calorie value is followed by kcal with no space.
		kcalLabels[i] = alimento.getCalories() + "kcal";
	  } catch (NullPointerException e) {
		kcalLabels[i] = "-";
	  }
	}
	return kcalLabels;
  }

  /** Restituisce i pesi degli alimenti **/
  public static String[] weightLabels() {

	String[] weightLabel = new String[foodCount];
	for (int i = 0; i < foodCount; i++) {
	  MioAlimento alimento = foods[i];
	  try {
		// The unit follows each food's own imperial flag, not the static imperialSystem.
		if (alimento.isImperial()) {
		  weightLabel[i] = alimento.getWeight() + "oz";
		} else {
		  weightLabel[i] = alimento.getWeight() + "g";
		}
	  } catch (NullPointerException e) {
		weightLabel[i] = "-";
	  }
	}
	return weightLabel;
  }

  /** Restituisce una lista con gli stati di selezione degli alimenti **/
  public static boolean[] checkedStates() {
	boolean[] checked = new boolean[foodCount];

	for (int i = 0; i < foodCount; i++) {
	  MioAlimento food = foods[i];
	  try {
		checked[i] = food.isChecked();
	  } catch (NullPointerException e) {
		// Null entries are reported as unchecked.
		checked[i] = false;
	  }
	}
	return checked;
  }

  /**
   * Metodo che sovrascrive i dati precedentemente associati alla view, e a
   * gestire la modifica o l'aggiunta del totale delle calorie necessarie e
   * assunte, le liste dei propri alimenti e il relativo adapter
   **/
  public void refreshView() {

	// Caricamento del Metabolismo Basale e del livello di attività
	double basalMetabolism = basalMetabolism(ageCode, usage, weight);

	double factor;
	// Weight-gain factors apply only when target is 2; targets 0 and 1 share the normal factors.
	if (target == 2) {
	  factor = activityFactor(true, ageCode, usage, weight);
	} else {
	  factor = activityFactor(false, ageCode, usage, weight);
	}

	// The cast drops the fraction before the offset. Example: female code 4, 60 kg, activity level
	// 2, target 1: basal rate 1378 times 1.56 gives 2149.68, which becomes 2149 and then 1549.
	calorieNeeded = (int) targetCalories(factor, basalMetabolism);

	calorieEaten = 0;
	if (target == 1) {
	  // target perdi peso
	  calorieNeeded -= 600;
	} else if (target == 2) {
	  // target guadagna peso
	  calorieNeeded += 500;
	}
	neededText.setText(this.getResources().getString(R.string.calorie_necessarie) + ": "
		+ (int) calorieNeeded);

	// Without a foods file, foods, foodCount and foodNames keep what an earlier call set. On the
	// first call foodNames stays null, so the eaten block below is skipped.
	if (DataStorage.foodsExist()) {
	  foodsList = DataStorage.loadFoods();
	  foods = (MioAlimento[]) foodsList.toArray(new MioAlimento[foodsList.size()]);

	  foodCount = foods.length;
	  foodNames = names();

	  // An existing but empty list shows the notice and still builds an adapter over empty arrays.
	  if (foodNames.length == 0) {
		Dialogs.showNoMyFoods(this);
	  }
	  adapter = new MyFoodAdapter(this, foodNames, kcalLabels(), weightLabels(), checkedStates());

	} else {
	  Dialogs.showNoMyFoods(this);
	}
	// Registers the list for long-press context menus on every refresh; onContextItemSelected
	// handles the delete entry.
	registerForContextMenu(foodList);

	if (foodNames != null) {
	  calorieEaten = 0;
	  // Only checked foods count. The sum is compared with the whole-number target: equal is shown
	  // in green_3, above in red_3, below in light_sky. Example: a target of 1549 against 1600
	  // eaten is shown in red.
	  for (int i = 0; i < foods.length; i++) {
		MioAlimento alimento = foods[i];
		if (alimento.isChecked()) {
		  calorieEaten += alimento.getCalories();
		}
	  }
	  eatenText.setText(this.getResources().getString(R.string.calorie_assunte) + ": "
		  + (int) calorieEaten);
	  if (calorieEaten == calorieNeeded) {
		eatenText.setTextColor(this.getResources().getColor(R.color.green_3));
	  } else if (calorieEaten > calorieNeeded) {
		eatenText.setTextColor(this.getResources().getColor(R.color.red_3)); // rosso
	  } else {
		eatenText.setTextColor(this.getResources().getColor(R.color.light_sky)); // blu
	  }
	  try {
		foodList.setAdapter(adapter);
	  } catch (RuntimeException e) {

	  }

	}

	// Each refresh installs a new FoodItemClickListener tied to this activity.
	foodList.setItemsCanFocus(false);
	foodList.setOnItemClickListener(new FoodItemClickListener(this));

  }

  /** Cancella l'alimento nella posizione specificata **/
  public void deleteFood(int position) {

	// Any RuntimeException from the removal, the save or the refresh, such as a position outside
	// the list, shows the delete error dialog instead of the deleted notice.
	try {
	  System.out.println("SEZIONE RAGGIUNTA");
	  foodsList.remove(position);
	  DataStorage.saveFoods(foodsList);
	  refreshView();
	  Dialogs.showItemDeleted(this);
	} catch (RuntimeException e) {
	  Dialogs.showDeleteFoodError(this);
	  e.printStackTrace();
	}

  }

  public void replaceFood(int position, MioAlimento newFood) {
	// Takes a fresh copy from storage instead of foodsList; this local list hides the ListView
	// field of the same name. set throws IndexOutOfBoundsException for a position outside the
	// list, before anything is saved.
	ArrayList foodList = DataStorage.loadFoods();
	foodList.set(position, newFood);

	try {
	  // A failed save is only printed; refreshView still runs and shows whatever storage returns.
	  DataStorage.saveFoods(foodList);
	} catch (RuntimeException e) {
	  e.printStackTrace();
	}
	for (int i = 0; i < foodList.size(); i++) {
	  MioAlimento alim = (MioAlimento) foodList.get(i);
	  System.out.println(alim + "\n");
	}
	refreshView();

  }

  public void addFood(String name, double calories, double weight) {
	ArrayList foodList = DataStorage.loadFoods();
	// New foods start unchecked and take the current imperialSystem flag, which fixes whether
	// weightLabels shows oz or g for them.
	MioAlimento nuovoMioAlimento = new MioAlimento(name, calories, weight, imperialSystem, false);
	foodList.add(nuovoMioAlimento);

	try {
	  DataStorage.saveFoods(foodList);
	} catch (RuntimeException e) {
	  e.printStackTrace();
	}
	refreshView();
  }

  public void openProfiles() {
	Intent intent = new Intent(ContatoreCalorie.this, Profili.class);
	startActivity(intent);
  }

  public void openTools() {
	Intent intent = new Intent(ContatoreCalorie.this, Strumenti.class);
	startActivity(intent);
  }

  public void shareApp() {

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
  public boolean onCreateOptionsMenu(Menu menu) {

	super.onCreateOptionsMenu(menu);
	MenuInflater inflater = new MenuInflater(this);
	inflater.inflate(R.menu.menu_principale, menu);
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

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
	super.onCreateContextMenu(menu, v, menuInfo);
	MenuInflater inflater = getMenuInflater();
	inflater.inflate(R.menu.menu_mio_alimento, menu);
  }

  @Override
  public boolean onContextItemSelected(MenuItem item) {

	boolean show = false;
	AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
		.getMenuInfo();
	// Only the delete entry is handled, and every other item returns false. info.position matches
	// the index in foodsList because the adapter arrays follow list order.
	if (item.getItemId() == R.id.eliminaMioAlimento) {
	  int position = info.position;
	  deleteFood(position);
	  adapter.notifyDataSetChanged();
	  show = true;
	}
	return show;
  }

  @Override
  public void onCreate(Bundle instance) {
	super.onCreate(instance);
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	StrictMode.setThreadPolicy(policy);
	setContentView(R.layout.contatore_calorie);

	menuButton = (ImageButton) findViewById(R.id.btMenu);
	// Before Honeycomb the menu button gets the options-menu opener; from Honeycomb on it gets the
	// other opener.
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
	  menuButton.setOnClickListener(menuClickLegacy);
	} else {
	  menuButton.setOnClickListener(menuClickModern);
	}

	foodsBarButton = (ImageButton) findViewById(R.id.btAlimentiBar);
	foodsBarButton.setOnClickListener(foodsBarClick);

	addButton = (ImageButton) findViewById(R.id.btAggiungi);
	addButton.setOnClickListener(addClick);

	backButton = (ImageButton) findViewById(R.id.btIndietro);
	backButton.setOnClickListener(backClick);

	logoButton = (ImageButton) findViewById(R.id.logo);
	logoButton.setOnClickListener(logoClick);

	targetButton = (ImageButton) findViewById(R.id.btTarget);
	targetButton.setOnClickListener(targetClick);

	usage = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getString("Uso",
		"");
	ageCode = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getString(
		"Eta", "");
	type = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getString("Tipo",
		"");
	reference = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getString(
		"Riferimento", "");
	// Peso must exist. With no saved profile the empty default makes Double.parseDouble throw
	// NumberFormatException, and onCreate fails; ConfigurazioneProfilo stores the value as decimal
	// text in kilograms.
	weight = Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(this.getBaseContext())
		.getString("Peso", ""));
	activityLevel = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getInt(
		"GradoAttivitaFisica", 0);
	vegetarian = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getInt(
		"Vegetariano", 0);
	imperialSystem = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext())
		.getBoolean("SistemaImperiale", false);
	target = PreferenceManager.getDefaultSharedPreferences(this.getBaseContext()).getInt("Target",
		0);
	System.out.println("IL TARGET E' Target:" + target);

	neededText = (TextView) findViewById(R.id.txtCalorieNecessarie);
	eatenText = (TextView) findViewById(R.id.txtCalorieAssunte);
	foodList = (ListView) findViewById(R.id.listaMieiAlimenti);
	String lang = Locale.getDefault().getLanguage();
	// A language code containing it selects IT; every other language gives EN.
	if (lang.contains("it_IT") || lang.contains("it") || lang.contains("IT")) {
	  language = "IT";
	} else {
	  language = "EN";
	}

	// Must come after the preference reads and the findViewById calls, since refreshView reads the
	// static profile fields and writes to the text views and the list.
	refreshView();
  }

  @Override
  public void onStart() {
	super.onStart();
	// Each time the activity starts, a new CalorieDataLoadTask is created and started; on first
	// launch this runs after onCreate's own refreshView.
	new CalorieDataLoadTask(this).execute();
  }
}

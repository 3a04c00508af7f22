/*
 * Activity for choosing a diet goal on the target_dieta layout; a choice can be saved as the daily
 * target before the calorie counter opens. saveTargetAndOpenCounter writes the target under
 * "Target" in the default shared preferences. When the checkbox is ticked it also stores the
 * "RicordaSceltaDieta" flag, then it starts ContatoreCalorie. showTargetDialog ignores its
 * argument and only shows the premium-required dialog. onCreate records in a static field whether
 * the launching intent flagged the calorie counter as its origin.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

@SuppressLint("NewApi")
public class TargetDieta extends Activity
{
	ImageButton menuButton, logoButton, backButton, normalDietButton, weightLossButton, massBuildButton;
	
	TextView normalDietText;
	TextView weightLossText;
	TextView massBuildText;
	
	CheckBox rememberChoiceCheckBox;	
	
	/**
	 * Set by saveTargetAndOpenCounter just before the value is written to preferences.
	 */
	int targetCalorie;
	
	/**
	 * Because it is static, it holds the flag from the most recent launch of any instance; it is
	 * false when the extra is absent.
	 */
	static boolean fromCalorieCounter;
	
	/**
	 * Becomes true only when the checkbox is ticked at save time; no code in this class resets it
	 * to false.
	 */
	boolean rememberChoice;
	
	View.OnClickListener logoListener = new TargetDietHomeClickListener(this);
	View.OnClickListener backListener = new TargetDietCloseClickListener(this);
	View.OnClickListener normalDietListener = new TargetDietSelectZeroListener(this);
	View.OnClickListener weightLossListener = new TargetDietSelectOneListener(this);
	View.OnClickListener massBuildListener = new TargetDietSelectTwoListener(this);
	View.OnClickListener menuListener = new TargetDietMenuClickListener(this);
	View.OnClickListener legacyMenuListener = new TargetDietOptionsMenuClickListener(this);

	
	public void openProfili()
	{
		Intent openPrf = new Intent(this,Profili.class);
		startActivity(openPrf);
	}
	
	/**
	 * The dailyCalories argument is not used, so every call shows the same dialog.
	 */
	public void showTargetDialog(int dailyCalories)
	{
		Dialogs.showPremiumRequired(this);
		
	}
		
	public void openStrumenti()
	{
		Intent openStr = new Intent(this,Strumenti.class);
		startActivity(openStr);
	}
	
	/**
	 * For example, 1800 with the box ticked stores Target=1800 and RicordaSceltaDieta=true, then
	 * opens ContatoreCalorie.
	 */
	public void saveTargetAndOpenCounter(int dailyCalories)
	{
		targetCalorie = dailyCalories;
		
		SharedPreferences targetPrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		
		SharedPreferences.Editor targetEditor = targetPrefs.edit(); 
		
		targetEditor.putInt("Target", targetCalorie);
		
	
		
		// commit writes synchronously, so the target is stored before the next activity starts.
		targetEditor.commit();
		
		// An unticked box writes nothing, so a true flag saved earlier stays in place.
		if(rememberChoiceCheckBox.isChecked())
		{
			rememberChoice = true;
			
			// Uses the same default preferences file as the target.
			SharedPreferences choicePrefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			
			SharedPreferences.Editor choiceEditor = choicePrefs.edit();
			
			choiceEditor.putBoolean("RicordaSceltaDieta", rememberChoice);
			
			choiceEditor.commit();
		}
		
		Intent goToCalorieCounter = new Intent(this,ContatoreCalorie.class);
		startActivity(goToCalorieCounter);
	}

	
	public void shareApp()
	{
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.condividi_app_testo));
		share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=it.smh17.nutrition.pro.manager");
		share.setType("text/plain");
		startActivity(Intent.createChooser(share,""+getResources().getString(R.string.condividi_app)));
	}
	
	public void openGuida()
	{
		Intent openGuida = new Intent(this,Guida.class);
		startActivity(openGuida);
	}
	
	public void openInfo()
	{
		Intent openInfo = new Intent(this,Info.class);
		startActivity(openInfo);
	}
	
	
	
	

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		setContentView(R.layout.target_dieta);
		
		menuButton = (ImageButton)findViewById(R.id.btMenu);
				
		// Devices older than API 11 open the options menu instead
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB)
		{
			menuButton.setOnClickListener(legacyMenuListener);
		}
		else
		{
			menuButton.setOnClickListener(menuListener);
		}
		
		// A missing extra gives false.
		fromCalorieCounter = getIntent().getBooleanExtra("ContatoreCalorie", false);

		
		backButton = (ImageButton)findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);
		
		logoButton = (ImageButton)findViewById(R.id.logo);
		logoButton.setOnClickListener(logoListener);
		
		normalDietButton = (ImageButton)findViewById(R.id.btDietaNormale);
		normalDietButton.setOnClickListener(normalDietListener);
		
		normalDietText = (TextView)findViewById(R.id.txtDietaNormale);
		normalDietText.setOnClickListener(normalDietListener);
		
		weightLossButton = (ImageButton)findViewById(R.id.btPerditaPeso);
		weightLossButton.setOnClickListener(weightLossListener);
		
		weightLossText = (TextView)findViewById(R.id.txtPerditaPeso);
		weightLossText.setOnClickListener(weightLossListener);
		
		massBuildButton = (ImageButton)findViewById(R.id.btCostruisciMassa);
		massBuildButton.setOnClickListener(massBuildListener);
		
		massBuildText = (TextView)findViewById(R.id.txtCostruisciMassa);
		massBuildText.setOnClickListener(massBuildListener);
		
		// saveTargetAndOpenCounter reads this checkbox, so the lookup must have run before any
		// diet choice is saved.
		rememberChoiceCheckBox = (CheckBox)findViewById(R.id.chkRicordaScelta);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = new MenuInflater(this);
		inflater.inflate(R.menu.menu_principale, menu);

		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		super.onOptionsItemSelected(item);
		
		// Listed ids act and return true. Any other id returns false, so the system can go on
		// handling it.
		switch(item.getItemId())
		{
			case R.id.profili: openProfili();
			break;
			case R.id.strumenti: openStrumenti();
			break;
			case R.id.guida: openGuida();
			break;
			case R.id.info: openInfo();
			break;
			case R.id.condividiApp: shareApp();
			break;
			default: return false;
		}
		return true;
	}

}

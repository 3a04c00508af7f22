/*
 * Activity for choosing a diet goal: three image buttons, each with a matching label, lead to a
 * target choice. openApportoCalorico passes that target to ApportoCalorico together with the
 * profile values this activity received. onCreate reads those values from intent extras into
 * static fields, so they outlast the instance and are shared with any other instance. The
 * remember-choice checkbox is hidden here. The options menu uses menu_principale and sends its
 * items to the open and share methods.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

@SuppressLint("NewApi")
public class TargetCalorieDieta extends Activity
{
	ImageButton menuButton, logoButton, backButton, normalDietButton, weightLossButton, massBuildButton;
	
	TextView normalDietText;
	TextView weightLossText;
	TextView massBuildText;
	
	CheckBox rememberChoiceCheckBox;	
	
	
	/**
	 * Set from this activity's intent in onCreate and forwarded unchanged by openApportoCalorico.
	 * Because they are static, each new launch overwrites the values for every instance.
	 */
	static String ageCode, categoryName;
	static double weight;
	static int activityLevel;
	
	/**
	 * Holds the most recent target chosen; because it is static, the value survives across
	 * instances.
	 */
	static int targetCalorie;

	/**
	 * Built with the instance and attached in onCreate; each listener receives this activity.
	 */
	View.OnClickListener logoListener = new TargetCalorieHomeClickListener(this);
	View.OnClickListener backListener = new TargetCalorieCloseClickListener(this);
	/**
	 * Normal diet, weight loss and mass building each have their own listener, used by both the
	 * button and its label.
	 */
	View.OnClickListener normalDietListener = new TargetCalorieSelectZeroListener(this);
	View.OnClickListener weightLossListener = new TargetCalorieSelectOneListener(this);
	View.OnClickListener massBuildListener = new TargetCalorieSelectTwoListener(this);
	View.OnClickListener menuListener = new TargetCalorieMenuClickListener(this);
	View.OnClickListener legacyMenuListener = new TargetCalorieOptionsMenuClickListener(this);

	
	public void openProfili()
	{
		Intent openPrf = new Intent(this,Profili.class);
		startActivity(openPrf);
	}
	
	/**
	 * Stores the chosen target, then starts ApportoCalorico with the same extra keys onCreate
	 * read, plus "Target". For example, a call with 2000 sends Target 2000 together with the age
	 * code, category, weight and activity level.
	 */
	public void openApportoCalorico(int dailyCalories)
	{
		targetCalorie = dailyCalories;
		
		Intent calorie = new Intent(this,ApportoCalorico.class);
		calorie.putExtra("Eta", ageCode);
		calorie.putExtra("Categoria", categoryName);
		calorie.putExtra("Peso", weight);
		calorie.putExtra("GradoAttivitaFisica", activityLevel);
		calorie.putExtra("Target", targetCalorie);
		startActivity(calorie);
	}

	public void openStrumenti()
	{
		Intent openStr = new Intent(this,Strumenti.class);
		startActivity(openStr);
	}
	
	/**
	 * Sends a plain-text share intent with a subject string and a fixed app link through a
	 * chooser.
	 */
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
		// Permits all operations on the current thread's StrictMode policy.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		// Uses the same target_dieta layout as TargetDieta, so the view ids below match that
		// screen.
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
		
		rememberChoiceCheckBox = (CheckBox)findViewById(R.id.chkRicordaScelta);
		// Hidden here, and no method in this class reads the checkbox.
		rememberChoiceCheckBox.setVisibility(View.INVISIBLE);
		
		// A missing extra gives a null string, weight 0.0 or activity level 0.
		ageCode = getIntent().getStringExtra("Eta");
		categoryName = getIntent().getStringExtra("Categoria");
		weight = getIntent().getDoubleExtra("Peso", 0.0D);
		activityLevel = getIntent().getIntExtra("GradoAttivitaFisica", 0); 
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);

		MenuInflater inflater = new MenuInflater(this);
		// menu_principale includes a strumenti item, handled below by openStrumenti.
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

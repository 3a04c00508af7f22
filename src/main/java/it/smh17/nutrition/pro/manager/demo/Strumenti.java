/*
 * Activity for the tools screen, with buttons and text labels for the energy, metabolism and BMI
 * tools. Each image and its label share one click listener. The listener fields are created with
 * the instance, and onCreate attaches them after inflating the layout. The menu button gets a
 * popup listener on API 11 and later and the options-menu listener below that. The options menu
 * comes from menu_strumenti, and its items go to the open and share methods.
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

@SuppressLint("NewApi")
public class Strumenti extends Activity
{
	/**
	 * These fields are null until onCreate has set the layout and looked each view up.
	 */
	ImageButton menuButton, logoButton, forwardButton, backButton, energyButton, 
	metabolismButton, bmiButton;
	
	TextView energyText, metabolismText, bmiText;
	
	/**
	 * Shared by the forward button and the logo, so both have the same effect.
	 */
	View.OnClickListener forwardListener = new GoHomeFromStrumentiListener(this);
	View.OnClickListener backListener = new FinishStrumentiListener(this);
	View.OnClickListener energyListener = new CalcoloCalorieListener(this);
	View.OnClickListener metabolismListener = new StrumentiMetabolismClickListener(this);
	View.OnClickListener bmiListener = new StrumentiBmiClickListener(this);
	View.OnClickListener menuListener = new StrumentiMenuClickListener(this);
	/**
	 * Attached only on devices older than API 11; onCreate picks one of the two menu listeners.
	 */
	View.OnClickListener legacyMenuListener = new StrumentiOptionsMenuClickListener(this);

	
	public void openProfili()
	{
		Intent openPrf = new Intent(this,Profili.class);
		startActivity(openPrf);
	}
	
	/**
	 * Sends a plain-text share intent carrying a subject string and a fixed app link, shown
	 * through a chooser titled from the condividi_app string.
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
		// Sets a thread policy that permits all operations on the current thread, so StrictMode
		// flags nothing there.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);
		
		// The layout must be set before any findViewById call, or the lookups return null.
		setContentView(R.layout.strumenti);
		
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
				

		
		forwardButton = (ImageButton)findViewById(R.id.btAvanti);
		forwardButton.setOnClickListener(forwardListener);
		
		backButton = (ImageButton)findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);
		
		logoButton = (ImageButton)findViewById(R.id.logo);
		logoButton.setOnClickListener(forwardListener);
		
		// Each tool's image button and its text label get the same listener, so tapping either
		// does the same thing.
		energyButton = (ImageButton)findViewById(R.id.btEnergia);
		energyButton.setOnClickListener(energyListener);
		
		energyText = (TextView)findViewById(R.id.txtEnergia);
		energyText.setOnClickListener(energyListener);
		
		metabolismButton = (ImageButton)findViewById(R.id.btMetabolismo);
		metabolismButton.setOnClickListener(metabolismListener);
		
		metabolismText = (TextView)findViewById(R.id.txtMetabolismo);
		metabolismText.setOnClickListener(metabolismListener);
		
		bmiButton = (ImageButton)findViewById(R.id.btBmi);
		bmiButton.setOnClickListener(bmiListener);
		
		bmiText = (TextView)findViewById(R.id.txtBmi);
		bmiText.setOnClickListener(bmiListener);
		

	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);

		// Inflates menu_strumenti, which differs from the menu_principale used by the diet-target
		// screens.
		MenuInflater inflater = new MenuInflater(this);
		inflater.inflate(R.menu.menu_strumenti, menu);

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

	@Override
	public void onStart()
	{
		super.onStart();
	}

}

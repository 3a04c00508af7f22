/*
 * Click handler that starts the Home activity from the Alimenti screen, using Alimenti as the
 * context for the new intent.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class AlimentiHomeListener implements View.OnClickListener
{
	final Alimenti alimenti;
	
	AlimentiHomeListener(Alimenti app)
	{
		this.alimenti = app;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent goHome = new Intent(alimenti, Home.class);
		alimenti.startActivity(goHome);
	}
}

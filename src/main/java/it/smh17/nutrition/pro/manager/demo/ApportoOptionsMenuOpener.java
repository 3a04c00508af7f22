/*
 * Click handler that asks ApportoCalorico to open its options menu, leaving item handling to that
 * activity's own menu callbacks.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class ApportoOptionsMenuOpener implements View.OnClickListener
{
	final ApportoCalorico apportoCalorico;
	
	ApportoOptionsMenuOpener(ApportoCalorico app)
	{
		this.apportoCalorico = app;
	}
	
	@Override
	public void onClick(View v)
	{
		apportoCalorico.openOptionsMenu();
	}
}

/*
 * Finishes the profile configuration activity when the attached view is clicked, saving nothing.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class ProfileCloseListener implements View.OnClickListener {

	final ConfigurazioneProfilo profileScreen;
	
	ProfileCloseListener(ConfigurazioneProfilo screen){
		profileScreen = screen;
	}
	
	@Override
	public void onClick(View v)
	{	
       profileScreen.finish();
	}

}

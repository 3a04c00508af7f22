package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Gestione del click sul pulsante per salvare il profilo
 */
class ProfileSaveClickListener implements View.OnClickListener {

	// Riferimento all'Activity DettagliProfilo
	final DettagliProfilo activity;

	// Costruttore
	ProfileSaveClickListener(DettagliProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante
	 */
	@Override
	public void onClick(View view) {
		// saveProfile is called before Home is started. This activity is not finished afterwards.
		activity.saveProfile();
		// Vai nella Home
		Intent indietro = new Intent(activity, Home.class);
		activity.startActivity(indietro);
	}
}

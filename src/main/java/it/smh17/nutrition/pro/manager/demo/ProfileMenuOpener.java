package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.PopupMenu;

/*
 * Apri il menu dell'Activity DettagliProfilo
 */
class ProfileMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity DettagliProfilo
	final DettagliProfilo activity;

	// Costruttore
	ProfileMenuOpener(DettagliProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Mostra il menu popup menu
	 */
	@Override
	public void onClick(View v) {
		// Uses menu_dettagli_profilo, not the shared main menu. A new popup anchored to the
		// clicked view is built per click.
		// Istanzia il PopupMenu
		PopupMenu menu = new PopupMenu(activity, v);
		// Gonfia il menu del layout xml
		menu.getMenuInflater().inflate(R.menu.menu_dettagli_profilo, menu.getMenu());
		// Aggiungi listener per l'evento popup click sul menu
		menu.setOnMenuItemClickListener(new ProfileMenuItemListener(this));
		// Visualizza il menu
		menu.show();
	}
}

package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.PopupMenu;

/*
 * Apri il menu dell'Activity ConfigurazioneProfilo
 */
class ConfigMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity ConfigurazioneProfilo
	final ConfigurazioneProfilo activity;

	// Costruttore
	ConfigMenuOpener(ConfigurazioneProfilo activity) {
		this.activity = activity;
	}

	/*
	 * Mostra il menu popup menu
	 */
	@Override
	public void onClick(View v) {
		// Each click builds a new popup from menu_configurazione, anchored to the clicked view,
		// with its own item listener.
		// Istanzia il PopupMenu
		PopupMenu menu = new PopupMenu(activity, v);
		// Gonfia il menu del layout xml
		menu.getMenuInflater().inflate(R.menu.menu_configurazione, menu.getMenu());
		// Aggiungi listener per l'evento popup click sul menu
		menu.setOnMenuItemClickListener(new ConfigMenuItemListener(this));
		// Visualizza il menu
		menu.show();
	}
}

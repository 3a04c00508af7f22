package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.PopupMenu;

/*
 * Apri il menu dell'Activity Home
 */
class HomeMenuOpener implements View.OnClickListener {

	// Riferimento all'Activity Home
	final Home activity;

	// Costruttore
	HomeMenuOpener(Home activity) {
		this.activity = activity;
	}

	/*
	 * Mostra il menu popup menu
	 */
	@Override
	public void onClick(View v) {
		// Uses menu_principale, shared with other screens. A new popup anchored to the clicked
		// view is built per click.
		// Istanzia il PopupMenu
		PopupMenu menu = new PopupMenu(activity, v);
		// Gonfia il menu del layout xml
		menu.getMenuInflater().inflate(R.menu.menu_principale, menu.getMenu());
		// Aggiungi listener per l'evento popup click sul menu
		menu.setOnMenuItemClickListener(new HomeMenuItemListener(this));
		// Visualizza il menu
		menu.show();
	}
}

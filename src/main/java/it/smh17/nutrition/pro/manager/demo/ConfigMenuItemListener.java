package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/*
 * Gestore degli item della drop-down da cui si accede agli altri layout
 */
class ConfigMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	// Riferimento al listener che ha aperto il menu
	final ConfigMenuOpener owner;

	// Costruttore
	ConfigMenuItemListener(ConfigMenuOpener owner) {
		this.owner = owner;
	}

	/*
	 * Gestione degli item del menu
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Only guide, info and share are handled. Any other id falls through, yet true is still
		// returned, so every click counts as consumed.
		switch (item.getItemId()) {
			// Mostra la guida utente
			case R.id.guida:
				owner.activity.openGuide();
				break;
			// Mostra le informazioni sull'applicazione
			case R.id.info:
				owner.activity.openInfo();
				break;
			// Condividi l'applicazione
			case R.id.condividiApp:
				owner.activity.shareApp();
				break;
		}
		// Indica che si gestisce l'item
		return true;
	}
}

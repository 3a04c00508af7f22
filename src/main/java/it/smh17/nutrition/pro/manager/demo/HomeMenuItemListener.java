package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/*
 * Gestore degli item della drop-down da cui si accede agli altri layout
 */
class HomeMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	// Riferimento al listener che ha aperto il menu
	final HomeMenuOpener owner;

	// Costruttore
	HomeMenuItemListener(HomeMenuOpener owner) {
		this.owner = owner;
	}

	/*
	 * Gestione degli item del menu
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Unlisted ids fall through silently, yet true is returned, so every click is treated as
		// handled.
		switch (item.getItemId()) {
			// Mostra i profili
			case R.id.profili:
				owner.activity.openProfiles();
				break;
			// Mostra gli strumenti di supporto
			case R.id.strumenti:
				owner.activity.openTools();
				break;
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

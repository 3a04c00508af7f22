package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/*
 * Gestione del click sugli item del menu
 */

class NutrientMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	// Riferimento al listener che ha aperto il menu
	final NutrientMenuOpener owner;

	// Costruttore
	NutrientMenuItemListener(NutrientMenuOpener owner) {
		this.owner = owner;
	}

	/*
	 * Gestione del click sugli item del menu
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Five items are handled. Any other id is ignored, but true is still returned, so the
		// click is treated as consumed.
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

/*
 * Maps the items of a popup menu to the navigation actions of the activity reached through the
 * CalorieMenuOpener that created this listener. It reads owner.activity on every click rather than
 * keeping its own copy.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/*
 * Gestore degli item della drop-down da cui si accede agli altri layout
 */
class ContatoreCalorieMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	// Riferimento al listener che ha aperto il menu
	final CalorieMenuOpener owner;

	// Costruttore
	ContatoreCalorieMenuItemListener(CalorieMenuOpener owner) {
		// Only the opener is kept, and every case goes through owner.activity, so the opener must
		// already hold its activity before any item is clicked.
		this.owner = owner;
	}

	/*
	 * Gestione degli item del menu
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Ids without a case fall through, but true is returned anyway, so no other handler ever
		// sees them. Each menu entry needs a case here to do anything.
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

package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/*
 * Gestione degli item della drop-down da cui si accede agli altri layout
 */
class ProfileMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	// Riferimento al listener che ha aperto il menu
	final ProfileMenuOpener owner;

	// Costruttore
	ProfileMenuItemListener(ProfileMenuOpener owner) {
		this.owner = owner;
	}

	/*
	 * Gestione degli item del menu
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// Every id, handled or not, is reported as consumed by returning true.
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
			// Elimina il profilo
			case R.id.elimina:
				// Deletion is dispatched from the same switch as plain navigation, with no
				// confirmation step in this listener.
				owner.activity.deleteProfile();
				break;
		}
		// Indica che si gestisce l'item
		return true;
	}
}

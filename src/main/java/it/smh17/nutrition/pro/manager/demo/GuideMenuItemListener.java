package it.smh17.nutrition.pro.manager.demo;

import android.view.MenuItem;
import android.widget.PopupMenu;

/*
 * Gestore degli item della drop-down da cui si accede agli altri layout
 */
class GuideMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	// Riferimento al listener che ha aperto il menu
	final GuideMenuOpener owner;

	// Costruttore
	GuideMenuItemListener(GuideMenuOpener owner) {
		this.owner = owner;
	}

	/*
	 * Gestione degli item del menu
	 */
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		// There is no guida case, so an id not listed here is ignored but still reported as
		// consumed.
		switch (item.getItemId()) {
			// Mostra i profili
			case R.id.profili:
				owner.activity.openProfiles();
				break;
			// Mostra gli strumenti di supporto
			case R.id.strumenti:
				owner.activity.openTools();
				break;
			// Mostra le informazioni sull'applicazione
			case R.id.info:
				owner.activity.openInfo();
				break;
			// Condividi l'applicazione
			case R.id.condividiApp:
				owner.activity.shareApp();
				break;
			// Resetta i dati sulla guida
			case R.id.resetta:
				// resetGuide is reached only from this listener.
				owner.activity.resetGuide();
				break;
		}
		// Indica che si gestisce l'item
		return true;
	}
}

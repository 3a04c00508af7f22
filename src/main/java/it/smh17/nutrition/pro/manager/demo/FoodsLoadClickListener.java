package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

/*
 * Gestione del click sul pulsante che avvia il caricamento degli alimenti
 */
class FoodsLoadClickListener implements View.OnClickListener {

	// Riferimento all'Activity Alimenti
	final Alimenti activity;

	// Costruttore
	FoodsLoadClickListener(Alimenti activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante
	 */
	@Override
	public void onClick(View lista) {
		// A new task is created on every click because an AsyncTask instance can be executed only
		// once.
		// Crea il task di caricamento degli alimenti
		AlimentiLoadTask update = new AlimentiLoadTask(activity);
		// Esegui il caricamento
		update.execute(new String[0]);
	}
}

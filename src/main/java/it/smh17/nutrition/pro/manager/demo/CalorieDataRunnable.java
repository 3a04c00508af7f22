package it.smh17.nutrition.pro.manager.demo;

/*
 * Caricamento dei dati sul thread dell'interfaccia
 */
class CalorieDataRunnable implements Runnable {

	final CalorieDataLoadTask task;

	// Costruttore
	CalorieDataRunnable(CalorieDataLoadTask task) {
		this.task = task;
	}

	/*
	 * Aggiornamento dell'interfaccia utente
	 */
	@Override
	public void run() {
		// Runs on the main thread, because CalorieDataLoadTask posts it with runOnUiThread.
		task.activity.refreshView();
	}
}

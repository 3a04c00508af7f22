package it.smh17.nutrition.pro.manager.demo;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/*
 * Task di caricamento dei dati
 */
class CalorieDataLoadTask extends AsyncTask<String, Void, Void> {

	// Riferimento all'Activity ContatoreCalorie
	final ContatoreCalorie activity;

	// Costruttore
	CalorieDataLoadTask(ContatoreCalorie activity) {
		this.activity = activity;
	}

	/*
	 * Avvia il caricamento dei dati sul thread dell'interfaccia
	 */
	protected Void loadInBackground(String... params) {
		try {
			// refreshView is posted to the main thread rather than run on the worker. It is queued
			// before onPostExecute, so it runs before the dialog is dismissed.
			activity.runOnUiThread(new CalorieDataRunnable(this));
		} catch (Exception e) {
		}
		return null;
	}

	/*
	 * Metodo chiamato dopo l'esecuzione del task
	 */
	protected void onLoadFinished(Void result) {
		// progressDialog is created in onPreExecute, which always runs first, so it is set here.
		activity.progressDialog.dismiss();
	}

	@Override
	protected Void doInBackground(String... params) {
		return loadInBackground(params);
	}

	/*
	 * Chiusura del dialog di caricamento
	 */
	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	@Override
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage(activity.getResources().getString(R.string.caricamento_dati));
		activity.progressDialog.setIndeterminate(true);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.show();

	}
}

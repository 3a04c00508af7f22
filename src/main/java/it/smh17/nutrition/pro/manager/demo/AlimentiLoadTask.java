/*
 * Loads an Alimenti screen's nutrient data behind an indeterminate, cancelable progress dialog.
 * onPreExecute stores the dialog on the activity so onDataLoaded can dismiss it later. The
 * background step passes the loading to the UI thread through AlimentiLoadRunnable. Completion
 * dismisses the dialog and shows the demo notice.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

class AlimentiLoadTask extends AsyncTask<String, Void, Void> {

    final Alimenti alimenti;

    AlimentiLoadTask(final Alimenti alimenti) {
        this.alimenti = alimenti;
    }

    @Override
    protected void onPreExecute() {
        alimenti.progressDialog = new ProgressDialog(alimenti);
        alimenti.progressDialog.setMessage(alimenti.getResources().getString(R.string.caricamento_dati));
        alimenti.progressDialog.setIndeterminate(true);
        alimenti.progressDialog.setCancelable(true);
        alimenti.progressDialog.show();
    }

    @Override
    protected Void doInBackground(String... params) {
        return loadData(params);
    }

    @Override
    protected void onPostExecute(final Void result) {
        onDataLoaded(result);
    }

    protected Void loadData(String... params) {
        try {
            // Called from the worker thread, runOnUiThread only queues the runnable, so
            // loadNutrients runs on the UI thread, not here.
            alimenti.runOnUiThread(new AlimentiLoadRunnable(this));
        } catch (Exception sqle) {
        }

        return null;
    }

    protected void onDataLoaded(final Void result) {
        alimenti.progressDialog.dismiss();
        Dialogs.showDemoInfo(alimenti);
    }
}

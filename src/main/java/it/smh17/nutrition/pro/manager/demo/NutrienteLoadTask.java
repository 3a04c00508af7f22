/*
 * Loads the food list for an AlimentiNutriente screen behind an indeterminate, cancelable progress
 * dialog, then shows notices for particular nutrients. onPreExecute stores the dialog on the
 * activity. The background step queues NutrienteLoadRunnable on the UI thread to run loadFoods.
 * onPostExecute dismisses the dialog, then checks the static nutrient name and vegetarian value of
 * AlimentiNutriente to decide which notice to show.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

class NutrienteLoadTask extends AsyncTask<String, Void, Void> {

    final AlimentiNutriente alimentiNutriente;

    NutrienteLoadTask(final AlimentiNutriente alimentiNutriente) {
        this.alimentiNutriente = alimentiNutriente;
    }

    @Override
    protected void onPreExecute() {
        alimentiNutriente.progressDialog = new ProgressDialog(alimentiNutriente);
        alimentiNutriente.progressDialog.setMessage(alimentiNutriente.getResources().getString(R.string.caricamento_dati));
        alimentiNutriente.progressDialog.setIndeterminate(true);
        alimentiNutriente.progressDialog.setCancelable(true);
        alimentiNutriente.progressDialog.show();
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
            // Called from the worker thread, runOnUiThread only queues the runnable, so loadFoods
            // runs on the UI thread rather than here.
            alimentiNutriente.runOnUiThread(new NutrienteLoadRunnable(this));
        } catch (Exception sqle) {
        }

        return null;
    }

    protected void onDataLoaded(final Void result) {
        alimentiNutriente.progressDialog.dismiss();

        //Info Omega 3 (avviso solo vegetariani)
        if (AlimentiNutriente.vegetariano > 0 && AlimentiNutriente.nomeNutriente.equals("Omega 3")) {
            // Shown only when the static vegetariano value is above zero and the nutrient name
            // equals exactly "Omega 3".
            Dialogs.showOmega3Warning(alimentiNutriente);
        }

        //Info Vitamina A (avviso per tutti)
        if (AlimentiNutriente.nomeNutriente.equals("Vitamina A") ||
                AlimentiNutriente.nomeNutriente.equals("Vitamin A")) {
            // The names are compared with case-sensitive equals, so only these two exact spellings
            // trigger the notice.
            Dialogs.showVitaminAWarning(alimentiNutriente);
        }
    }
}

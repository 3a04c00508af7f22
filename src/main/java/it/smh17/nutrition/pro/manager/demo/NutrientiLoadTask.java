/*
 * Reloads the Nutrienti list behind a progress dialog. onPreExecute shows the dialog on the UI
 * thread. doInBackground only posts a NutrientiUiRunnable back to the UI thread, and that runnable
 * picks the filter. onPostExecute dismisses the dialog, resets the filter mode and shows the demo
 * info dialog.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

class NutrientiLoadTask extends AsyncTask<String, Integer, Void> {

    final Nutrienti nutrienti;

    NutrientiLoadTask(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

	@Override
	protected Void doInBackground(String... params)
	{
		try
		{
            // The list is filled on the UI thread, not here, because the runnable touches the
            // activity's views.
            nutrienti.runOnUiThread(new NutrientiUiRunnable(this));
        }
        catch(Exception ex)
        {}
        return null;
    }
	
	@Override
	protected void onPreExecute()
	{
		nutrienti.progressDialog = new ProgressDialog(nutrienti);
		nutrienti.progressDialog.setMessage(nutrienti.getResources().getString(R.string.caricamento_dati));
		nutrienti.progressDialog.setIndeterminate (true);
		nutrienti.progressDialog.setCancelable(true);
		nutrienti.progressDialog.show();
	}
	
	@Override
	protected void onPostExecute(Void result)
	{
		nutrienti.progressDialog.dismiss();
        // Setting the mode to 0 makes the next NutrientiUiRunnable load the default list unless
        // filterMode is changed first.
        Nutrienti.filterMode = 0;
        Dialogs.showDemoInfo(nutrienti);
    }
}

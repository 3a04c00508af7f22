/*
 * Loads the Profili list behind a progress dialog. onPreExecute creates and shows a cancelable
 * dialog stored in profili.progressDialog. doInBackground posts a ProfiliUiRunnable to the UI
 * thread, and onPostExecute dismisses the dialog.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class ProfiliLoadTask extends AsyncTask<String, Integer, Void> {

    final Profili profili;

    ProfiliLoadTask(Profili profili) {
        this.profili = profili;
    }

	@Override
	protected Void doInBackground(String... params)
	{
		try
        {
            profili.runOnUiThread(new ProfiliUiRunnable(this));
        }
        catch(Exception ex)
        {}
        return null;
    }
	
	@Override
	protected void onPreExecute()
	{
		// A new dialog replaces any earlier one in profili.progressDialog, and onPostExecute
		// dismisses whichever is stored there.
		profili.progressDialog = new ProgressDialog(profili);
        profili.progressDialog.setMessage(profili.getResources().getString(R.string.caricamento_dati));
        profili.progressDialog.setIndeterminate (true);
        profili.progressDialog.setCancelable(true);
        profili.progressDialog.show();
    }
	
	@Override
	protected void onPostExecute(Void result)
	{
		profili.progressDialog.dismiss();
    }
}

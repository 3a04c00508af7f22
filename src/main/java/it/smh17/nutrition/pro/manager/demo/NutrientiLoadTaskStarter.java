/*
 * Click handler that starts a fresh NutrientiLoadTask for Nutrienti on each tap. A new task is
 * needed each time because an AsyncTask can be executed only once.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class NutrientiLoadTaskStarter implements View.OnClickListener {
    final Nutrienti nutrienti;

    NutrientiLoadTaskStarter(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

    @Override
    public void onClick(View v)
    {
        NutrientiLoadTask task = new NutrientiLoadTask(nutrienti);
        task.execute();
    }
}

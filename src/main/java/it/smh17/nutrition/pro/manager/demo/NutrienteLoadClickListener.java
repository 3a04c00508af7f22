/*
 * Starts a new NutrienteLoadTask for AlimentiNutriente on each click, because one AsyncTask
 * instance can execute only once.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class NutrienteLoadClickListener implements View.OnClickListener {

    final AlimentiNutriente owner;

    NutrienteLoadClickListener(final AlimentiNutriente owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        new NutrienteLoadTask(owner).execute();
    }
}

/*
 * Click handler that closes the Nutrienti activity by calling finish on it; no result is set
 * first.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class FinishNutrientiListener implements View.OnClickListener {
    final Nutrienti nutrienti;

    FinishNutrientiListener(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

    @Override
    public void onClick(View v)
    {
        nutrienti.finish();
    }
}

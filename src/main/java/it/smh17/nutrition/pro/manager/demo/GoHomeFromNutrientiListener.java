/*
 * Click handler that starts Home from Nutrienti with a plain intent. No flags are added and
 * Nutrienti is not finished, so it stays below.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class GoHomeFromNutrientiListener implements View.OnClickListener {
    final Nutrienti nutrienti;

    GoHomeFromNutrientiListener(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

    @Override
    public void onClick(View v)
    {
        Intent home = new Intent(nutrienti, Home.class);
        nutrienti.startActivity(home);
    }
}

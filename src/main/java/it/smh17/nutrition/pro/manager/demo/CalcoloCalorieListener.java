/*
 * Click handler held by Strumenti that starts the CalcoloCalorie activity with an intent carrying
 * no extras; it does not finish Strumenti.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class CalcoloCalorieListener implements View.OnClickListener {
    final Strumenti strumenti;

    CalcoloCalorieListener(Strumenti strumenti) {
        this.strumenti = strumenti;
    }

    @Override
    public void onClick(View v)
    {
        Intent calcoloCalorie = new Intent(strumenti, CalcoloCalorie.class);
        strumenti.startActivity(calcoloCalorie);
    }
}

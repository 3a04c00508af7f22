/*
 * Click handler that starts Home from Strumenti with a plain intent. No flags are added and
 * Strumenti is not finished, so it stays below.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class GoHomeFromStrumentiListener implements View.OnClickListener {
    final Strumenti strumenti;

    GoHomeFromStrumentiListener(Strumenti strumenti) {
        this.strumenti = strumenti;
    }

    @Override
    public void onClick(View v)
    {
        Intent home = new Intent(strumenti, Home.class);
        strumenti.startActivity(home);
    }
}

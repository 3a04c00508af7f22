/*
 * Click handler that closes the Strumenti activity by calling finish on it; no result is set
 * first.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class FinishStrumentiListener implements View.OnClickListener {
    final Strumenti strumenti;

    FinishStrumentiListener(Strumenti strumenti) {
        this.strumenti = strumenti;
    }

    @Override
    public void onClick(View v)
    {
        strumenti.finish();
    }
}

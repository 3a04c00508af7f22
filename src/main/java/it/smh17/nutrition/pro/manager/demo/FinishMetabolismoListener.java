/*
 * Click handler that closes the Metabolismo activity by calling finish on it; no result or intent
 * is set first.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class FinishMetabolismoListener implements View.OnClickListener {
    final Metabolismo metabolismo;

    FinishMetabolismoListener(Metabolismo metabolismo) {
        this.metabolismo = metabolismo;
    }

    @Override
    public void onClick(View v)
    {
        metabolismo.finish();
    }
}

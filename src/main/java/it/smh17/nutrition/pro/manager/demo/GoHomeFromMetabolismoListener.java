/*
 * Click handler that starts Home from Metabolismo with a plain intent. No flags are added, so
 * Metabolismo is not finished and stays below Home.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class GoHomeFromMetabolismoListener implements View.OnClickListener {
    final Metabolismo metabolismo;

    GoHomeFromMetabolismoListener(Metabolismo metabolismo) {
        this.metabolismo = metabolismo;
    }

    @Override
    public void onClick(View v)
    {
        Intent home = new Intent(metabolismo, Home.class);
        metabolismo.startActivity(home);
    }
}

/*
 * Click handler on Home that opens the Alimenti activity with a plain intent, leaving Home running
 * beneath it.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class OpenAlimentiListener implements View.OnClickListener {
    final Home home;

    OpenAlimentiListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        Intent ricerca = new Intent(home, Alimenti.class);
        home.startActivity(ricerca);
    }
}

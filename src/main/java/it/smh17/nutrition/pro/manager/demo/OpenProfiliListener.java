/*
 * Click handler on Home that opens the Profili activity with a plain intent and does not finish
 * Home.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class OpenProfiliListener implements View.OnClickListener {
    final Home home;

    OpenProfiliListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        Intent utenti = new Intent(home, Profili.class);
        home.startActivity(utenti);
    }
}

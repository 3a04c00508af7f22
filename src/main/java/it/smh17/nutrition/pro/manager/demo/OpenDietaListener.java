package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

class OpenDietaListener implements View.OnClickListener {
    final Home home;

    OpenDietaListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        SharedPreferences pref;
        pref = PreferenceManager.getDefaultSharedPreferences(home.getBaseContext());
        // The default is false, so until the choice is remembered the user lands on TargetDieta.
        // The flag is also kept in home.rememberDietChoice.
        home.rememberDietChoice = pref.getBoolean("RicordaSceltaDieta", false);
        if(home.rememberDietChoice)
        {
            Intent dieta = new Intent(home, Dieta.class);
            home.startActivity(dieta);
        }
        else
        {
            Intent dieta = new Intent(home, TargetDieta.class);
            home.startActivity(dieta);
        }
    }
}

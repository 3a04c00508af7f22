/*
 * Click handler on Home that reads the RicordaSceltaDieta preference and keeps it in
 * home.rememberDietChoice. It opens ContatoreCalorie when the preference is true and TargetDieta
 * when it is false. Both intents carry the extra ContatoreCalorie set to true.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

class OpenContatoreCalorieListener implements View.OnClickListener {
    final Home home;

    OpenContatoreCalorieListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v)
    {
        SharedPreferences pref;
        pref = PreferenceManager.getDefaultSharedPreferences(home.getBaseContext());
        // A missing preference counts as false, so TargetDieta is opened.
        home.rememberDietChoice = pref.getBoolean("RicordaSceltaDieta", false);
        if(home.rememberDietChoice)
        {
            Intent intent = new Intent(home, ContatoreCalorie.class);
            intent.putExtra("ContatoreCalorie", true);
            home.startActivity(intent);
        }
        else
        {
            Intent intent = new Intent(home, TargetDieta.class);
            intent.putExtra("ContatoreCalorie", true);
            home.startActivity(intent);
        }
    }
}

/*
 * Click handler that starts Home from Profili with a plain intent. No flags are added and Profili
 * is not finished by this call.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class GoHomeFromProfiliListener implements View.OnClickListener {
    final Profili profili;

    GoHomeFromProfiliListener(Profili profili) {
        this.profili = profili;
    }

    @Override
    public void onClick(View v)
    {
        Intent home = new Intent(profili, Home.class);
        profili.startActivity(home);
    }
}

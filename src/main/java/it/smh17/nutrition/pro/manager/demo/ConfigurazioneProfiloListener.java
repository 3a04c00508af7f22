/*
 * Click handler for Profili that opens the ConfigurazioneProfilo activity with a plain intent,
 * leaving Profili running beneath it.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class ConfigurazioneProfiloListener implements View.OnClickListener {
    final Profili profili;

    ConfigurazioneProfiloListener(Profili profili) {
        this.profili = profili;
    }

    @Override
    public void onClick(View v)
    {
        Intent utenti = new Intent(profili, ConfigurazioneProfilo.class);
        profili.startActivity(utenti);
    }
}

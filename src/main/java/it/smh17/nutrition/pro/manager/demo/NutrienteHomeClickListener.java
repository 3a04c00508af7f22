/*
 * Starts the Home activity from AlimentiNutriente with a plain explicit intent, without finishing
 * AlimentiNutriente, so it stays on the back stack.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class NutrienteHomeClickListener implements View.OnClickListener {

    final AlimentiNutriente owner;

    NutrienteHomeClickListener(final AlimentiNutriente owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(owner, Home.class);
        owner.startActivity(i);
    }
}

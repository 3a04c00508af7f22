/*
 * Click handler that opens the AlimentiNutriente activity's standard options menu when its view is
 * tapped.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class NutrienteOptionsMenuClickListener implements View.OnClickListener {

    final AlimentiNutriente owner;

    NutrienteOptionsMenuClickListener(final AlimentiNutriente owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openOptionsMenu();
    }
}

/*
 * Click handler that keeps the Nutrienti screen it was built with. On every click, from any view,
 * it passes that screen to Dialogs.showPremiumRequired.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;

class NutrientiSearchClickListener implements View.OnClickListener {
    final Nutrienti nutrienti;

    NutrientiSearchClickListener(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

    @Override
    public void onClick(View v)
    {
        // This button only shows the premium-required dialog; nothing is loaded.
        Dialogs.showPremiumRequired(nutrienti);
    }
}

/*
 * Click handler that asks Nutrienti to open its options menu, just as the device menu key would.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class OpenNutrientiOptionsListener implements View.OnClickListener {
    final Nutrienti nutrienti;

    OpenNutrientiOptionsListener(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

    @Override
    public void onClick(View v) {
        nutrienti.openOptionsMenu();
    }
}

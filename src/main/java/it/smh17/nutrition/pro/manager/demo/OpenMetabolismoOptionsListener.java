/*
 * Click handler that asks Metabolismo to open its options menu, just as the device menu key would.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class OpenMetabolismoOptionsListener implements View.OnClickListener {
    final Metabolismo metabolismo;

    OpenMetabolismoOptionsListener(Metabolismo metabolismo) {
        this.metabolismo = metabolismo;
    }

    @Override
    public void onClick(View v)
    {
        metabolismo.openOptionsMenu();
    }
}

/*
 * Click handler that asks Profili to open its options menu, as the device menu key would.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class OpenProfiliOptionsListener implements View.OnClickListener {
    final Profili profili;

    OpenProfiliOptionsListener(Profili profili) {
        this.profili = profili;
    }

    @Override
    public void onClick(View v) {
        profili.openOptionsMenu();
    }
}

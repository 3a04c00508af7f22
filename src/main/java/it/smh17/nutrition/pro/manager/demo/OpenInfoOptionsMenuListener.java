/*
 * Click handler that asks Info to open its options menu, as the menu key would.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class OpenInfoOptionsMenuListener implements View.OnClickListener {
    final Info info;

    OpenInfoOptionsMenuListener(Info info) {
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        info.openOptionsMenu();
    }
}

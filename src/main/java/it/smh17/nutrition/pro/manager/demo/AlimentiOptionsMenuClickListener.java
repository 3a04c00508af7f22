/*
 * Click handler that opens the Alimenti activity's standard options menu when its view is tapped.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class AlimentiOptionsMenuClickListener implements View.OnClickListener {

    final Alimenti owner;

    AlimentiOptionsMenuClickListener(final Alimenti owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openOptionsMenu();
    }
}

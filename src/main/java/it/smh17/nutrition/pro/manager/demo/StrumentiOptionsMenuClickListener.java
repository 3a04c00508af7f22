/*
 * Click handler that opens the Strumenti activity's standard options menu when its view is tapped.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class StrumentiOptionsMenuClickListener implements View.OnClickListener {

    final Strumenti owner;

    StrumentiOptionsMenuClickListener(Strumenti owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openOptionsMenu();
    }
}

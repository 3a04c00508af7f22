/*
 * Click handler that closes the ApportoCalorico activity it belongs to by calling finish on it.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class ApportoCloseClickListener implements View.OnClickListener {

    final ApportoCalorico owner;

    ApportoCloseClickListener(final ApportoCalorico owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {//CHIUDI
        owner.finish();
    }
}

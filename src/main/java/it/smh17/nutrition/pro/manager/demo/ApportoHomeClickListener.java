/*
 * Starts the Home activity from ApportoCalorico with a plain explicit intent, without finishing
 * ApportoCalorico, so it stays on the back stack.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class ApportoHomeClickListener implements View.OnClickListener {

    final ApportoCalorico owner;

    ApportoHomeClickListener(final ApportoCalorico owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {// HOME
        final Intent i = new Intent(owner, Home.class);
        owner.startActivity(i);
    }
}

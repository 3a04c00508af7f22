/*
 * Click handler that opens the CalcoloBMI activity from Strumenti with an explicit intent, leaving
 * Strumenti on the back stack.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class StrumentiBmiClickListener implements View.OnClickListener {

    final Strumenti owner;

    StrumentiBmiClickListener(final Strumenti owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final Intent i = new Intent(owner, CalcoloBMI.class);
        owner.startActivity(i);
    }
}

/*
 * Click handler that opens the CalcoloMetabolismo activity from Strumenti with an explicit intent,
 * leaving Strumenti on the back stack.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class StrumentiMetabolismClickListener implements View.OnClickListener {

    final Strumenti owner;

    StrumentiMetabolismClickListener(final Strumenti owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(owner, CalcoloMetabolismo.class);
        owner.startActivity(i);
    }
}

/*
 * Starts the Home activity from TargetCalorieDieta with a plain explicit intent, without finishing
 * TargetCalorieDieta, so it stays on the back stack.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class TargetCalorieHomeClickListener implements View.OnClickListener {

    final TargetCalorieDieta owner;

    TargetCalorieHomeClickListener(final TargetCalorieDieta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(owner, Home.class);
        owner.startActivity(i);
    }
}

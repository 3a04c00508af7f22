/*
 * Click handler that closes the TargetDieta activity it holds by calling finish on it.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class TargetDietCloseClickListener implements View.OnClickListener {

    final TargetDieta owner;

    TargetDietCloseClickListener(final TargetDieta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.finish();
    }
}

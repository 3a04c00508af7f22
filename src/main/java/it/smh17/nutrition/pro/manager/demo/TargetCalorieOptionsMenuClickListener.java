/*
 * Click handler that opens the TargetCalorieDieta activity's standard options menu whenever its
 * view is tapped.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class TargetCalorieOptionsMenuClickListener implements View.OnClickListener {

    final TargetCalorieDieta owner;

    TargetCalorieOptionsMenuClickListener(final TargetCalorieDieta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.openOptionsMenu();
    }
}

/*
 * Stores choice 1 in the owner's targetCalorie field. When the static
 * TargetDieta.fromCalorieCounter flag is set, it saves the choice and opens the counter; otherwise
 * it shows the target dialog.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class TargetDietSelectOneListener implements View.OnClickListener {

    final TargetDieta owner;

    TargetDietSelectOneListener(final TargetDieta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        owner.targetCalorie = 1;
        if (TargetDieta.fromCalorieCounter) {
            owner.saveTargetAndOpenCounter(owner.targetCalorie);
        } else {
            owner.showTargetDialog(owner.targetCalorie);
        }
    }
}

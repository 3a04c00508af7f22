/*
 * Records choice 0 in the static TargetCalorieDieta.targetCalorie, which all instances share, then
 * has the owner open ApportoCalorico with that value.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class TargetCalorieSelectZeroListener implements View.OnClickListener {

    final TargetCalorieDieta owner;

    TargetCalorieSelectZeroListener(final TargetCalorieDieta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        TargetCalorieDieta.targetCalorie = 0;
        owner.openApportoCalorico(TargetCalorieDieta.targetCalorie);
    }
}

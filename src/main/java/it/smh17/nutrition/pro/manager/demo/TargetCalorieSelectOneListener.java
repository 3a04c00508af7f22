/*
 * Records choice 1 in the static TargetCalorieDieta.targetCalorie, which all instances share, then
 * has the owner open ApportoCalorico with that value.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;

class TargetCalorieSelectOneListener implements View.OnClickListener {

    final TargetCalorieDieta owner;

    TargetCalorieSelectOneListener(final TargetCalorieDieta owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        TargetCalorieDieta.targetCalorie = 1;
        owner.openApportoCalorico(TargetCalorieDieta.targetCalorie);
    }
}

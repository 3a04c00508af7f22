/*
 * Dialog button listener for AlimentiNutriente with an empty onClick, so pressing the button only
 * lets the dialog close.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.DialogInterface;

class NutrienteCancelListener implements DialogInterface.OnClickListener {

    final AlimentiNutriente owner;

    NutrienteCancelListener(final AlimentiNutriente owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {//CANCELLA
    }
}

/*
 * Dialog button listener for the food search with an empty onClick, so the button only closes the
 * dialog and runs no search.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.DialogInterface;

class SearchCancelListener implements DialogInterface.OnClickListener {

    final NutrienteSearchClickListener owner;

    SearchCancelListener(final NutrienteSearchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {// CANCELLA
    }
}

/*
 * Runs the food search when its dialog button is pressed. It reads the field's current text at
 * click time and passes it unchanged, even when empty, to the owning AlimentiNutriente's
 * searchFoods.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.DialogInterface;
import android.widget.EditText;

class SearchConfirmListener implements DialogInterface.OnClickListener {

    final EditText input;
    final NutrienteSearchClickListener searchDialog;

    SearchConfirmListener(final NutrienteSearchClickListener searchDialog, final EditText input) {
        this.searchDialog = searchDialog;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String foodName = input.getText().toString();
        searchDialog.owner.searchFoods(foodName);
    }
}

/*
 * Shows a food search dialog over AlimentiNutriente with a free-text field. Confirming passes the
 * typed text to searchFoods through SearchConfirmListener, and the other button does nothing.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class NutrienteSearchClickListener implements View.OnClickListener {

    final AlimentiNutriente owner;

    NutrienteSearchClickListener(final AlimentiNutriente owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(owner);
        alert.setTitle(R.string.cerca_alimento);
        alert.setMessage(R.string.cerca_alimento_testo);
        // This field is shared with SearchConfirmListener, which reads its text only when the
        // search button is pressed.
        final EditText input = new EditText(owner);
        alert.setView(input);
        alert.setPositiveButton(R.string.annulla, new SearchCancelListener(this));
        alert.setNegativeButton(R.string.cerca, new SearchConfirmListener(this, input));
        alert.show();
    }
}

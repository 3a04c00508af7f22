package it.smh17.nutrition.pro.manager.demo;

import android.content.DialogInterface;
import android.widget.EditText;

import it.smh17.nutrition.pro.manager.demo.UtilityActions.Dialogs;
import it.smh17.nutrition.pro.manager.demo.UtilityActions.UnitConverter;

class NutrienteQuantityConfirmListener implements DialogInterface.OnClickListener {

    final AlimentiNutriente owner;
    final EditText input;
    final double kcalPer100g;
    final String foodName;

    NutrienteQuantityConfirmListener(final AlimentiNutriente owner, final EditText input, final double kcalPer100g, final String foodName) {
        this.owner = owner;
        this.input = input;
        this.kcalPer100g = kcalPer100g;
        this.foodName = foodName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {//OK
        // Empty or non-numeric input shows the invalid-data dialog and adds nothing.
        double foodAmount;
        try {
            foodAmount = Double.parseDouble(input.getText().toString());
        } catch (NumberFormatException nfe) {
            Dialogs.showInvalidDataError(owner);
            return;
        }
        double gramsAmount = foodAmount;

        if (AlimentiNutriente.imperialSystem) { //Se attivo, converte da once a grammi
            gramsAmount = UnitConverter.ozToGrams(foodAmount);
        }

        // 150 g at 12 kcal per 100 g give 18.0 kcal, rounded by roundTo to one decimal.
        double nutrientAmount = UnitConverter.roundTo(gramsAmount * (kcalPer100g / 100), 1);
        // the amount is passed on as the user typed it, without conversion
        owner.addCustomFood(foodName, nutrientAmount, foodAmount);
    }
}

/*
 * Click handler on Home that opens BMI. It passes the static Home.age, sex, height and weight as
 * extras under the keys Eta, Sesso, Altezza and Peso.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

class OpenBmiListener implements View.OnClickListener {
    final Home home;

    OpenBmiListener(Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        Intent bmi = new Intent(home, BMI.class);
        bmi.putExtra("Eta", Home.age);
        bmi.putExtra("Sesso", Home.sex);
        bmi.putExtra("Altezza", Home.height);
        bmi.putExtra("Peso", Home.weight);
        home.startActivity(bmi);
    }
}

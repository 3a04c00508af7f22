/*
 * Handles a tap on a row of the food-by-nutrient list. The adapter's item id picks the row's name
 * and value from two parallel arrays. When the static table name on AlimentiNutriente is
 * "fontiCalorie", the value is parsed as a calorie number and passed with the name to
 * showAddFoodDialog. For any other table, only the name goes to searchOnWeb.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.view.View;
import android.widget.AdapterView;

class AlimentiNutrienteItemClickListener implements AdapterView.OnItemClickListener {

    final AlimentiNutriente owner;
    final String[] names, values;

    AlimentiNutrienteItemClickListener(final AlimentiNutriente owner, final String[] names, final String[] values) {
        this.owner = owner;
        this.names = names;
        this.values = values;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View view, int i, long id) {
        // Adapter item ids must be indexes into names and values, which run in parallel.
        long position = owner.adapter.getItemId(i);
        String name = names[(int) position];

        // The table name is a static field read at click time, so the branch follows whatever
        // value it holds then, not its value when this listener was built.
        if (AlimentiNutriente.nomeDBAlimentiNutriente.equals("fontiCalorie")) {
            // A value like "250 kcal" loses its unit and spaces, giving 250.0. Other non-numeric
            // text makes parseDouble throw.
            String tmpValue = values[(int) position];
            tmpValue = tmpValue.replace("kcal", "");
            tmpValue = tmpValue.trim();
            double nutrientContent = Double.parseDouble(tmpValue);
            owner.showAddFoodDialog(name, nutrientContent);
        } else {
            owner.searchOnWeb(name);
        }
    }
}

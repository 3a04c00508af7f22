/*
 * Handles a tap on a row of the Alimenti list. The row's adapter item id picks an entry of
 * alimenti.nutrients, and AlimentiNutriente opens with that entry's trimmed database name and its
 * name in the display language.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.demo.entita.DBAlimentiNutriente;

class AlimentiItemClickListener implements AdapterView.OnItemClickListener {
	final Alimenti alimenti;

	AlimentiItemClickListener(Alimenti alimenti) {
		this.alimenti = alimenti;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id)
	{
		try
		{
			// The adapter's item id, not the list position, is the key here. It is cast to int and
			// used directly as the index into alimenti.nutrients.
			long idRecord = alimenti.adapter.getItemId(position);
			DBAlimentiNutriente nutrientDB = alimenti.nutrients[(int) idRecord];
            String dbNutrient = nutrientDB.getDbName().trim();
            String nutrient = "";
            // Any value of Alimenti.lingua other than "IT" picks the English name.
            if (Alimenti.lingua.equals("IT")) {
                nutrient = nutrientDB.getItalianName();
            } else {
                nutrient = nutrientDB.getEnglishName();
            }
            Intent alimentiNutriente = new Intent(alimenti, AlimentiNutriente.class);
            alimentiNutriente.putExtra("NomeDBAlimentiNutriente", dbNutrient);
            alimentiNutriente.putExtra("NomeNutriente", nutrient);
            alimenti.startActivity(alimentiNutriente);
        }
        catch (RuntimeException e)
        {
            e.printStackTrace();
        }
    }
}

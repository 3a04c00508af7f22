/*
 * Handles a tap on a row of the Nutrienti list. The adapter's item id indexes the static
 * Nutrienti.nutrients array, and the chosen Nutriente is passed whole to DettagliNutriente.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.demo.entita.Nutriente;

class NutrienteItemClickListener implements AdapterView.OnItemClickListener {
    final Nutrienti nutrienti;

    NutrienteItemClickListener(Nutrienti nutrienti) {
        this.nutrienti = nutrienti;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View v, int position, long id)
    {
        long idRecord = nutrienti.adapter.getItemId(position);
        Nutriente nutriente = Nutrienti.nutrients[(int) idRecord];
        Intent dettagliNutriente = new Intent(nutrienti, DettagliNutriente.class);
        // This putExtra overload takes a Serializable or Parcelable, so Nutriente must be one of
        // these; the detail screen reads it under the key "Nutriente".
        dettagliNutriente.putExtra("Nutriente", nutriente);
        //Inizio nuova Activity.
        nutrienti.startActivity(dettagliNutriente);
    }
}

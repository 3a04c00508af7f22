/*
 * Handles a tap on a Profili row. The adapter's item id indexes the static Profili.profiles array.
 * Each field of that Utente is copied into a typed extra of an intent that opens DettagliProfilo.
 */
package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import it.smh17.nutrition.pro.manager.demo.entita.Utente;

class ProfiloItemClickListener implements AdapterView.OnItemClickListener {
	final Profili profili;

	ProfiloItemClickListener(Profili profili) {
		this.profili = profili;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View v, int position, long id) {
		// The adapter's item id, not the list position, picks the profile. It is cast to int both
		// here and when it is sent as idUtente.
		long idRecord = profili.adapter.getItemId(position);
        Utente utente = Profili.profiles[(int) idRecord];
        String nome = utente.getNome();
        String categoria = utente.getCategoria();
        String eta = utente.getEta();
        String sesso = utente.getSesso();
        double altezza = utente.getAltezza();
        double peso = utente.getPeso();
        int vegetarianismo = utente.getLivelloVegetarianismo();
        int grado = utente.getGradoAttivitaFisica();
        boolean sistema = utente.isSistemaImperiale();
        Intent dettagli = new Intent(profili, DettagliProfilo.class);
        dettagli.putExtra("idUtente", (int) idRecord);
        dettagli.putExtra("Nome", nome);
        dettagli.putExtra("Categoria", categoria);
        dettagli.putExtra("Eta", eta);
        dettagli.putExtra("Sesso", sesso);
        // Altezza and Peso go as doubles and SistemaImperiale as a boolean, so the receiver must
        // read them with the matching typed getters or get the defaults.
        dettagli.putExtra("Altezza", altezza);
        dettagli.putExtra("Peso", peso);
        dettagli.putExtra("LivelloVegetarianismo", vegetarianismo);
        dettagli.putExtra("GradoAttivitaFisica", grado);
        dettagli.putExtra("SistemaImperiale", sistema);
        profili.startActivity(dettagli);
    }
}

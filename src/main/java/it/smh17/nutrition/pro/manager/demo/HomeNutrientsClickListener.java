package it.smh17.nutrition.pro.manager.demo;

import android.content.Intent;
import android.view.View;

/*
 * Gestione del click sul pulsante dei nutrienti
 */
class HomeNutrientsClickListener implements View.OnClickListener {

	// Riferimento all'Activity Home
	final Home activity;

	// Costruttore
	HomeNutrientsClickListener(Home activity) {
		this.activity = activity;
	}

	/*
	 * Gestione del click sul pulsante
	 */
	@Override
	public void onClick(View view) {
		// Home.usage and Home.age are static and read at click time. The keys "Uso" and "Eta" must
		// match what Nutrienti reads.
		// Crea l'intent verso i dettagli dei nutrienti
		Intent dettNutrienti = new Intent(activity, Nutrienti.class);
		// Uso dell'utente come informazione
		dettNutrienti.putExtra("Uso", Home.usage);
		// Eta dell'utente come informazione
		dettNutrienti.putExtra("Eta", Home.age);
		// Apri i dettagli dei nutrienti
		activity.startActivity(dettNutrienti);
	}
}

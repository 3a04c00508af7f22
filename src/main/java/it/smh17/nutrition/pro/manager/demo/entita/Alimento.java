/*
 * Plain holder for one row of a food list, filled by FoodDatabase.getFoods from nome_it, nome_en,
 * quantita and unita in that order; it has no setters, so values stay as built.
 */
package it.smh17.nutrition.pro.manager.demo.entita;

/** Un alimento di un elenco: nomi italiano e inglese, quantità del nutriente (per 100 g, o per litro) e unità **/
public class Alimento {

	private String nomeItaliano;
	private String nomeInglese;
	private double quantita;
	private String unita;

	public Alimento(String nomeItaliano, String nomeInglese, double quantita, String unita) {
		this.nomeItaliano = nomeItaliano;
		this.nomeInglese = nomeInglese;
		this.quantita = quantita;
		this.unita = unita;
	}

	public String getItalianName() {
		return nomeItaliano;
	}

	public String getEnglishName() {
		return nomeInglese;
	}

	public double getAmount() {
		return quantita;
	}

	public String getUnit() {
		return unita;
	}
}

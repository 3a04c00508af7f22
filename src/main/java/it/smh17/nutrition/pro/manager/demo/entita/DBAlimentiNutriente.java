/*
 * Holder for one catalog row filled by NutrientDatabase.getNutrientsByCategory. The value from
 * getDbName is the list name a FoodDatabase takes in its constructor to read that nutrient's
 * foods.
 */
package it.smh17.nutrition.pro.manager.demo.entita;

/** Un nutriente del catalogo: nomi italiano e inglese, categoria (VITAMINE, MINERALI, ALTRI) e nome del suo elenco di alimenti **/
public class DBAlimentiNutriente {

	private String nomeItaliano;
	private String nomeInglese;
	private String categoria;
	private String nomeDB;

	public DBAlimentiNutriente(String nomeItaliano, String nomeInglese, String categoria, String nomeDB) {
		this.nomeItaliano = nomeItaliano;
		this.nomeInglese = nomeInglese;
		this.categoria = categoria;
		this.nomeDB = nomeDB;
	}

	public String getItalianName() {
		return nomeItaliano;
	}

	public String getEnglishName() {
		return nomeInglese;
	}

	public String getCategory() {
		return categoria;
	}

	public String getDbName() {
		return nomeDB;
	}
}

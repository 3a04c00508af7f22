/*
 * Holder for one calorie-counter food, set only in the constructor and Serializable so whole lists
 * of it can be stored and read back. In the tests, the counter's eaten total adds getCalories of
 * checked items as stored, without scaling by weight: 300 + 270 = 570.
 */
package it.smh17.nutrition.pro.manager.demo.entita;

import java.io.Serializable;

/** Un alimento del contatore di calorie: nome, kcal, quantità, sistema di misura e selezione **/
public class MioAlimento implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nome;
	private double calorie;
	private double peso;
	private boolean sistemaImperiale;
	private boolean selezionato;

	public MioAlimento(String nome, double calorie, double peso, boolean sistemaImperiale,
			boolean selezionato) {
		this.nome = nome;
		this.calorie = calorie;
		this.peso = peso;
		this.sistemaImperiale = sistemaImperiale;
		this.selezionato = selezionato;
	}

	public String getName() {
		return nome;
	}

	public double getCalories() {
		return calorie;
	}

	public double getWeight() {
		return peso;
	}

	public boolean isImperial() {
		return sistemaImperiale;
	}

	public boolean isChecked() {
		return selezionato;
	}
}

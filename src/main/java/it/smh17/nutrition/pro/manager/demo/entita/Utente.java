/*
 * Serializable user profile holding body data, sex, age and category codes, diet and activity
 * levels and the unit-system flag, all set once in the constructor with no setters. Nothing is
 * checked: null strings, zero or negative sizes and any int levels are stored as given.
 */
package it.smh17.nutrition.pro.manager.demo.entita;

import java.io.Serializable;

/** Un profilo utente salvato nell'elenco degli utenti (altezza in cm, peso in kg) **/
public class Utente implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nome;
	private double altezza;
	private double peso;
	private String sesso;
	private String eta;
	private String categoria;
	private int livelloVegetarianismo;
	private int gradoAttivitaFisica;
	private boolean sistemaImperiale;

	/**
	 * Nine positional parameters, four Strings, two doubles and two ints among them, so swapped
	 * arguments of the same type compile without error.
	 */
	public Utente(String nome, double altezza, double peso, String sesso, String eta,
			String categoria, int livelloVegetarianismo, int gradoAttivitaFisica,
			boolean sistemaImperiale) {
		this.nome = nome;
		this.altezza = altezza;
		this.peso = peso;
		this.sesso = sesso;
		this.eta = eta;
		this.categoria = categoria;
		this.livelloVegetarianismo = livelloVegetarianismo;
		this.gradoAttivitaFisica = gradoAttivitaFisica;
		this.sistemaImperiale = sistemaImperiale;
	}

	public String getNome() {
		return nome;
	}

	public double getAltezza() {
		return altezza;
	}

	public double getPeso() {
		return peso;
	}

	public String getSesso() {
		return sesso;
	}

	public String getEta() {
		return eta;
	}

	public String getCategoria() {
		return categoria;
	}

	public int getLivelloVegetarianismo() {
		return livelloVegetarianismo;
	}

	public int getGradoAttivitaFisica() {
		return gradoAttivitaFisica;
	}

	public boolean isSistemaImperiale() {
		return sistemaImperiale;
	}
}

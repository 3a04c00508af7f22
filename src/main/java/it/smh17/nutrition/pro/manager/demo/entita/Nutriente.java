/*
 * Holder for one daily-need row from NutrientDatabase.getNutrientNeeds, Parcelable so it can
 * travel inside an intent. writeToParcel and CREATOR must keep the same field order: string,
 * string, double, string. Changing one side alone would mix up fields on the receiving end.
 */
package it.smh17.nutrition.pro.manager.demo.entita;

import android.os.Parcel;
import android.os.Parcelable;

/** Un nutriente con la quantità giornaliera per un uso e un'età (passato a DettagliNutriente come extra) **/
public class Nutriente implements Parcelable {

	private String nome;
	private String categoria;
	private double quantita;
	private String unita;

	public Nutriente(String nome, String categoria, double quantita, String unita) {
		this.nome = nome;
		this.categoria = categoria;
		this.quantita = quantita;
		this.unita = unita;
	}

	public String getNome() {
		return nome;
	}

	public String getCategoria() {
		return categoria;
	}

	public double getQuantita() {
		return quantita;
	}

	public String getUnita() {
		return unita;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(nome);
		dest.writeString(categoria);
		dest.writeDouble(quantita);
		dest.writeString(unita);
	}

	public static final Parcelable.Creator<Nutriente> CREATOR = new Parcelable.Creator<Nutriente>() {
		public Nutriente createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so the four reads take nome, categoria,
			// quantita and unita in write order.
			return new Nutriente(in.readString(), in.readString(), in.readDouble(), in.readString());
		}

		public Nutriente[] newArray(int size) {
			return new Nutriente[size];
		}
	};
}

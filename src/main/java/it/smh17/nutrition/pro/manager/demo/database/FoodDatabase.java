/*
 * Reads the foods of one named list from the same SQLite file that NutrientDatabase builds. Call
 * openDatabase, after createDatabase has made sure the file exists, before getAllFoods or
 * searchFoods, since both query through db, which is null until then. Both filter on the
 * constructor's list name, keep _id order and hand the cursor to getFoods, which copies rows into
 * an array and closes the cursor.
 */
package it.smh17.nutrition.pro.manager.demo.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.smh17.nutrition.pro.manager.demo.entita.Alimento;

/**
 * Gli alimenti di un elenco (per esempio fontiCalorie o fontiAcqua), letti dallo stesso database
 * di NutrientDatabase.
 */
public class FoodDatabase {

	final Context context;
	final String elenco;
	SQLiteDatabase db;

	public FoodDatabase(Context context, String name) {
		this.context = context;
		this.elenco = name;
	}

	// Il database e' unico: lo crea NutrientDatabase dallo script
	public void createDatabase() {
		new NutrientDatabase(context).createDatabase();
	}

	// Apre il database in sola lettura
	public void openDatabase() {
		db = SQLiteDatabase.openDatabase(context.getDatabasePath(NutrientDatabase.NOME_DB).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	// Tutti gli alimenti dell'elenco
	public Alimento[] getAllFoods() {
		return getFoods(db.rawQuery("SELECT nome_it, nome_en, quantita, unita FROM alimenti WHERE elenco = ? ORDER BY _id",
				new String[] { elenco }));
	}

	// Gli alimenti dell'elenco il cui nome (italiano o inglese) contiene il testo cercato
	public Alimento[] searchFoods(String s) {
		// The text is wrapped in % on both sides, so it matches anywhere inside either name; a %
		// or _ typed in it also acts as a LIKE wildcard.
		return getFoods(db.rawQuery("SELECT nome_it, nome_en, quantita, unita FROM alimenti WHERE elenco = ? AND (nome_it LIKE ? OR nome_en LIKE ?) ORDER BY _id",
				new String[] { elenco, "%" + s + "%", "%" + s + "%" }));
	}

	Alimento[] getFoods(Cursor c) {
		// Sized from getCount so the loop fills every slot; indexes 0 to 3 follow the SELECT
		// column order.
		Alimento[] alimenti = new Alimento[c.getCount()];
		for (int i = 0; c.moveToNext(); i++)
			alimenti[i] = new Alimento(c.getString(0), c.getString(1), c.getDouble(2), c.getString(3));
		c.close();
		return alimenti;
	}
}

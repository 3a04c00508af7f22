/*
 * Builds once, then reads, the single SQLite file that also backs FoodDatabase. It holds a catalog
 * of nutrients, each with the name of a food list, and a table of daily needs by use and age.
 * createDatabase runs the asset script only when the file is missing. openDatabase then opens it
 * read-only and must come before every query method, since they all use db. Each query copies its
 * cursor rows, in _id order, into an array of entity objects and closes the cursor.
 */
package it.smh17.nutrition.pro.manager.demo.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.smh17.nutrition.pro.manager.demo.entita.DBAlimentiNutriente;
import it.smh17.nutrition.pro.manager.demo.entita.Nutriente;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Il database dei nutrienti: catalogo (con il nome dell'elenco di alimenti di ogni nutriente),
 * alimenti degli elenchi e fabbisogni giornalieri per uso ed eta'. Al primo uso viene creato
 * eseguendo lo script SQL degli assets, poi viene aperto in sola lettura.
 */
public class NutrientDatabase {

	/**
	 * Package-visible so FoodDatabase opens the same file by name.
	 */
	static final String NOME_DB = "nutrienti.db";
	static final String SCRIPT = "nutrienti.sql";

	final Context context;
	SQLiteDatabase db;

	public NutrientDatabase(Context context) {
		this.context = context;
	}

	// Crea il database dallo script, solo se non esiste ancora
	public void createDatabase() {
		File file = context.getDatabasePath(NOME_DB);
		if (file.exists())
			return;
		// openOrCreateDatabase needs the parent folder to exist on first run.
		file.getParentFile().mkdirs();
		SQLiteDatabase nuovo = SQLiteDatabase.openOrCreateDatabase(file, null);
		try {
			BufferedReader script = new BufferedReader(new InputStreamReader(context.getAssets().open(SCRIPT), "UTF-8"));
			StringBuilder istruzione = new StringBuilder();
			String riga;
			// All statements run in one transaction, committed together by
			// setTransactionSuccessful and endTransaction.
			nuovo.beginTransaction();
			// ogni istruzione termina con ';' a fine riga, le righe "--" sono commenti
			while ((riga = script.readLine()) != null) {
				if (riga.trim().startsWith("--"))
					continue;
				// Lines are joined with newlines until one ends with ';'. A statement split over
				// "INSERT INTO t VALUES (1," and "2);" therefore runs as one execSQL call, and
				// text after the last ';' is never run.
				istruzione.append(riga).append('\n');
				if (riga.trim().endsWith(";")) {
					nuovo.execSQL(istruzione.toString());
					istruzione.setLength(0);
				}
			}
			nuovo.setTransactionSuccessful();
			nuovo.endTransaction();
			script.close();
		} catch (IOException e) {
			// The IOException is wrapped unchecked so callers need no throws clause; the finally
			// block still closes the handle.
			throw new RuntimeException(e);
		} finally {
			nuovo.close();
		}
	}

	// Apre il database in sola lettura
	public void openDatabase() {
		db = SQLiteDatabase.openDatabase(context.getDatabasePath(NOME_DB).getPath(), null, SQLiteDatabase.OPEN_READONLY);
	}

	// I nutrienti del catalogo di una categoria (TUTTI = tutte le categorie)
	public DBAlimentiNutriente[] getNutrientsByCategory(String categoria) {
		Cursor c;
		// categoria must not be null, since equals is called on it; "TUTTI" drops the category
		// filter.
		if (categoria.equals("TUTTI"))
			c = db.rawQuery("SELECT nome_it, nome_en, categoria, elenco FROM catalogo ORDER BY _id", null);
		else
			c = db.rawQuery("SELECT nome_it, nome_en, categoria, elenco FROM catalogo WHERE categoria = ? ORDER BY _id",
					new String[] { categoria });
		DBAlimentiNutriente[] nutrienti = new DBAlimentiNutriente[c.getCount()];
		for (int i = 0; c.moveToNext(); i++)
			nutrienti[i] = new DBAlimentiNutriente(c.getString(0), c.getString(1), c.getString(2), c.getString(3));
		c.close();
		return nutrienti;
	}

	// I fabbisogni giornalieri di un uso e di un'eta', per categoria (TUTTI = tutte le categorie)
	public Nutriente[] getNutrientNeeds(String uso, String eta, String categoria) {
		Cursor c;
		if (categoria.equals("TUTTI"))
			c = db.rawQuery("SELECT nome, categoria, quantita, unita FROM fabbisogni WHERE uso = ? AND eta = ? ORDER BY _id",
					new String[] { uso, eta });
		else
			c = db.rawQuery("SELECT nome, categoria, quantita, unita FROM fabbisogni WHERE uso = ? AND eta = ? AND categoria = ? ORDER BY _id",
					new String[] { uso, eta, categoria });
		Nutriente[] nutrienti = new Nutriente[c.getCount()];
		for (int i = 0; c.moveToNext(); i++)
			nutrienti[i] = new Nutriente(c.getString(0), c.getString(1), c.getDouble(2), c.getString(3));
		c.close();
		return nutrienti;
	}

	// Il nome dell'elenco di alimenti del nutriente (nome italiano o inglese), "" se non c'e'
	public String getFoodsDbName(String nome) {
		// A name matches in either language; when several rows match, only the first is used.
		Cursor c = db.rawQuery("SELECT elenco FROM catalogo WHERE nome_it = ? OR nome_en = ?", new String[] { nome, nome });
		String elenco = "";
		if (c.moveToFirst())
			elenco = c.getString(0);
		c.close();
		return elenco;
	}
}

/*
 * Backs a list view with one row per name, built from two parallel string arrays of names and
 * quantities. Row text goes through TextLoader, so an uncached value first shows "Loading..." and
 * is filled in later.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.R;

public class FoodAdapter extends BaseAdapter {

	private Activity activity;
	private String[] names;
	private String[] quantities;
	/**
	 * This field is static, so all instances share it and each constructor replaces it with an
	 * inflater from its own activity.
	 */
	private static LayoutInflater inflater=null;
	public TextLoader loader;

	public FoodAdapter(Activity a, String[] name, String[] quantity) {
		activity = a;
		names = name;
		quantities = quantity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loader=new TextLoader(activity.getApplicationContext());
	}

	public int getCount() {
		// Only names sets the row count, so quantities must be at least as long or getView throws
		// an index exception.
		return names.length;
	}

	public Object getItem(int position) {
		// The position serves as both item and id; callers map positions back to their own arrays.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	// fill the row view for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		if(convertView==null)
			vi = inflater.inflate(R.layout.elem_lista_alimenti, null);
		
		TextView nome = (TextView)vi.findViewById(R.id.nome); // nome
		loader.display(names[position], nome);
		TextView quantita = (TextView)vi.findViewById(R.id.quantita); // quantita'
		loader.display(quantities[position], quantita);
		return vi;
	}
}

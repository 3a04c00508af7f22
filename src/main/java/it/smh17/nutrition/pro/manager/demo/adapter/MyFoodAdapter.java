/*
 * Backs a list view of foods from four parallel arrays (names, calories, weights and checked
 * flags), with one row per name. The three text fields go through TextLoader, while the check box
 * state is copied straight from the checked array each time a row is bound.
 */
package it.smh17.nutrition.pro.manager.demo.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import it.smh17.nutrition.pro.manager.demo.R;

public class MyFoodAdapter extends BaseAdapter {

	private Activity activity;
	private String[] names;
	private String[] calories;
	private String[] weights;
	/**
	 * This array is indexed by position alongside the string arrays, so it must be at least as
	 * long as names. The adapter only reads it and never writes a box change back.
	 */
	private boolean[] checked;
	private static LayoutInflater inflater=null;
	public TextLoader loader;

	public MyFoodAdapter(Activity a, String[] name, String[] cal, String[] pes, boolean[] check) {
		activity = a;
		names = name;
		calories = cal;
		weights = pes;
		checked = check;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		loader=new TextLoader(activity.getApplicationContext());
	}

	public int getCount() {
		return names.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	// fill the row view for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		if(convertView==null)
			vi = inflater.inflate(R.layout.elem_lista_mio_alim, null);
		
		TextView nome = (TextView)vi.findViewById(R.id.nome); // nome
		loader.display(names[position], nome);
		TextView calorie = (TextView)vi.findViewById(R.id.calorie); // calorie
		loader.display(calories[position], calorie);
		TextView peso = (TextView)vi.findViewById(R.id.peso); // peso (weight)
		loader.display(weights[position], peso);
		CheckBox checkBox = (CheckBox)vi.findViewById(R.id.checkBoxAlimento);
		
		// Both branches set the box explicitly because a recycled row still carries the previous
		// row's check state.
		if(checked[position])
			checkBox.setChecked(true);
		else
			checkBox.setChecked(false);
		
		return vi;
	}
}

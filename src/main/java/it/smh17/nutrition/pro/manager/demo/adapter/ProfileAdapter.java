/*
 * Backs a list view with one text row per profile name, filled through TextLoader, and reports
 * each position as both its item and its id.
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

public class ProfileAdapter extends BaseAdapter {

	private Activity activity;
	private String[] names;
	/**
	 * Shared by all instances of this class; the most recently constructed adapter sets it.
	 */
	private static LayoutInflater inflater=null;
	public TextLoader loader;

	public ProfileAdapter(Activity a, String[] title) {
		activity = a;
		names = title;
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
		// With a null parent, the layout parameters on the row's XML root are not applied.
		if(convertView==null)
			vi = inflater.inflate(R.layout.elem_lista_profili, null);

		TextView nome = (TextView)vi.findViewById(R.id.nome); // name
		// display rebinds the view to this name, so any pending load left over from the recycled
		// row is dropped as stale.
		loader.display(names[position], nome);
		return vi;
	}
}

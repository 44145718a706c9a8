/*
 * Shows each note as a single text row holding its title, drawn from the base adapter's filtered
 * list and using the shared string item layout with a holder kept in the view's tag.
 */
package com.aldezo.quranesia.adapter;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.StringViewHolder;
import com.aldezo.quranesia.models.Catatan;
import com.utilities.adapter.CustomAdapter;

public class CatatanAdapter extends CustomAdapter<Catatan> {

	public CatatanAdapter(Fragment fragment) {
		super(fragment);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		StringViewHolder stringViewHolder;
		
		if(view == null){
			view = layoutInflater.inflate(R.layout.item_layout_string, null);
			stringViewHolder = new StringViewHolder(view);
		}else{
			stringViewHolder = (StringViewHolder)view.getTag();
		}
		
		// Position indexes the filtered list, as in the other adapters here.
		Catatan catatan = getFilterData().get(position);
		
		stringViewHolder.textViewData.setText(catatan.judulCatatan);

		return view;
	}

}

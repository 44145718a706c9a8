/*
 * Lists daily reading entries as single text rows, each labelled by its date relative to the
 * moment the adapter was built. The same day reads "Hari ini", dates that isBeforeDay accepts read
 * "Kemarin", and the rest use dd/MM/yyyy. Rows reuse the shared string item layout and read from
 * the filtered list.
 */
package com.aldezo.quranesia.adapter;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.StringViewHolder;
import com.aldezo.quranesia.models.ItemBacaanTiapHari;
import com.utilities.adapter.CustomAdapter;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BacaanTiapHariAdapter extends CustomAdapter<ItemBacaanTiapHari> implements ConstantasQuran {

	
	SimpleDateFormat simpleDateFormat;
	/**
	 * Fixed at construction, so the labels do not roll over when the day changes while the adapter
	 * is alive.
	 */
	Date today;
	public BacaanTiapHariAdapter(Fragment fragment, List<ItemBacaanTiapHari> listData) {
		super(fragment, listData);
		simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
		today = new Date();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ItemBacaanTiapHari itemBacaanTiapHari;
		StringViewHolder stringViewHolder;
		if(view == null){
			view = layoutInflater.inflate(R.layout.item_layout_string, null);
			stringViewHolder = new StringViewHolder(view);
		}else{
			stringViewHolder = (StringViewHolder)view.getTag();
		}
		
		// Position indexes the base class's filtered list, not the list passed to the constructor.
		itemBacaanTiapHari =  getFilterData().get(position);
		
		if(DateUtils.isSameDay(itemBacaanTiapHari.tanggal, today)){
			stringViewHolder.textViewData.setText("Hari ini");
		}else if(DateUtils.isBeforeDay(itemBacaanTiapHari.tanggal, today)){
			stringViewHolder.textViewData.setText("Kemarin");
		}else{
			stringViewHolder.textViewData.setText(simpleDateFormat.format(itemBacaanTiapHari.tanggal));
		}
		
		return view;
	}

}

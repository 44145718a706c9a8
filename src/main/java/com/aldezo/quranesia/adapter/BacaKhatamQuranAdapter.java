/*
 * Renders khatam reading items as rows showing how many ayat remain, plus a date label. Items come
 * from the filtered list. A count of zero marks the row as finished in grey; any other count shows
 * in red next to a black date. Dates are labelled relative to a reference moment captured when the
 * adapter is constructed.
 */
package com.aldezo.quranesia.adapter;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.aldezo.quranesia.R;
import com.aldezo.quranesia.adapter.view_holder.BacaKhatamanQuranViewHolder;
import com.aldezo.quranesia.models.ItemBacaKhatamanQuran;
import com.utilities.adapter.CustomAdapter;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BacaKhatamQuranAdapter extends CustomAdapter<ItemBacaKhatamanQuran> implements ConstantasQuran {

	/**
	 * Pattern for dates that get neither relative label, giving a zero-padded day and month
	 * followed by the four-digit year.
	 */
	SimpleDateFormat simpleDateFormat ;
	/**
	 * Captured once in the constructor, so every label compares against that moment even if the
	 * adapter lives past the day it was made.
	 */
	Date today;
	public BacaKhatamQuranAdapter(Fragment fragment, List<ItemBacaKhatamanQuran> listData) {
		super(fragment, listData);
		simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
		today = new Date();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		BacaKhatamanQuranViewHolder bacaKhatamanQuranViewHolder;
		ItemBacaKhatamanQuran itemBacaKhatamanQuran;
		
		if(view == null){
			view = layoutInflater.inflate(R.layout.item_khataman_quran_layout, null);
			bacaKhatamanQuranViewHolder = new BacaKhatamanQuranViewHolder(view);
		}else{
			bacaKhatamanQuranViewHolder = (BacaKhatamanQuranViewHolder)view.getTag();
		}
		itemBacaKhatamanQuran = getFilterData().get(position);
		
 
		
		// Zero remaining ayat means the reading is done: both texts turn grey and the count is
		// replaced by "selesai".
		if(itemBacaKhatamanQuran.jumlahAyat == 0){
			bacaKhatamanQuranViewHolder.textViewTanggal.setTextColor(Color.GRAY);
			bacaKhatamanQuranViewHolder.textViewSisahAyat.setTextColor(Color.GRAY);
			bacaKhatamanQuranViewHolder.textViewSisahAyat.setText("selesai");
		}else{
			// A non-zero count of, say, 12 reads "12 ayat lagi" in the red_sisah_ayat colour.
			bacaKhatamanQuranViewHolder.textViewSisahAyat.setText(itemBacaKhatamanQuran.jumlahAyat +" ayat lagi");
			bacaKhatamanQuranViewHolder.textViewSisahAyat.setTextColor(context.getResources().getColor(R.color.red_sisah_ayat));
			bacaKhatamanQuranViewHolder.textViewTanggal.setTextColor(Color.BLACK);
		}
		// The same day shows "Hari ini", any date that isBeforeDay accepts shows "Kemarin", and
		// all other dates use the numeric format.
		if(DateUtils.isSameDay(itemBacaKhatamanQuran.tanggal, today)){
			bacaKhatamanQuranViewHolder.textViewTanggal.setText("Hari ini");
		}else if(DateUtils.isBeforeDay(itemBacaKhatamanQuran.tanggal, today)){
			bacaKhatamanQuranViewHolder.textViewTanggal.setText("Kemarin");
		}else{
			bacaKhatamanQuranViewHolder.textViewTanggal.setText(simpleDateFormat.format(itemBacaKhatamanQuran.tanggal));
		}
		return view;
	}

}

/*
 * Holds the three TextViews of one SearchAyat row, bound by ButterKnife from the item view in the
 * constructor; a layout lacking any of the ids fails at construction.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class SearchAyatViewHolder extends CustomViewHolder
{
	@Bind(R.id.text_view_surah_name) public TextView textViewSurahName;
	@Bind(R.id.text_view_ayat_quran) public  TextView textViewAyatQuran;
	@Bind(R.id.text_view_ayat_terjemahan) public TextView textViewAyatTerjemahan;
	
	public SearchAyatViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}

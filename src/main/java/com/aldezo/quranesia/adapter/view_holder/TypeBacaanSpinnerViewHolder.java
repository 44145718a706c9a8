/*
 * Holds the views of one TypeBacaan spinner row, a RelativeLayout and a TextView, which
 * ButterKnife assigns in the constructor from the passed item view.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class TypeBacaanSpinnerViewHolder extends CustomViewHolder
{
	
	@Bind(R.id.relative_layout_spinner_type_bacaan) public RelativeLayout relativeLayoutSpinnerTypeBacaan;
	@Bind(R.id.text_view_tipe_bacaan) public TextView textViewTipeBacaan;
	
	public TypeBacaanSpinnerViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}

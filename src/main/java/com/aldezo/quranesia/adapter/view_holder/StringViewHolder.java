/*
 * Holds one row's TextView and the LinearLayout with id linear_item_layout_string_background, both
 * bound by ButterKnife in the constructor.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class StringViewHolder extends CustomViewHolder
{
	@Bind(R.id.text_view_data) public TextView textViewData;
	@Bind(R.id.linear_item_layout_string_background) public LinearLayout linarLayoutStringBackground;
	
	public StringViewHolder(View itemView) {
		super(itemView);
		ButterKnife.bind(this, itemView);
	}
}

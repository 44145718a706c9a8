/*
 * Holds one text view of a row, which ButterKnife assigns from its ID while the constructor runs.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class HalamanViewHolder extends CustomViewHolder {

    @Bind(R.id.text_view_data)
    public TextView textViewData;

    public HalamanViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

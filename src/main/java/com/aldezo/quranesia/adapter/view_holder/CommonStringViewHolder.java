/*
 * Holds two text views and a RelativeLayout of a row, resolved by ID through ButterKnife as soon
 * as the holder is constructed.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class CommonStringViewHolder extends CustomViewHolder {
    @Bind(R.id.text_view_item)
    public TextView textViewItem;
    @Bind(R.id.text_view_sub_item)
    public TextView textViewSubItem;
    @Bind(R.id.relative_layout_common_string_layout)
    public RelativeLayout relativeLayoutCommonStringLayout;

    /**
     * The view passed in is both the holder's root and the tree searched for the IDs.
     */
    public CommonStringViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

/*
 * Keeps two text views and a RelativeLayout of a row, looked up by ID through ButterKnife when the
 * holder is created.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class ItemStringWithArrowViewHolder extends CustomViewHolder {

    @Bind(R.id.text_view_main_content)
    public TextView textViewMainContent;
    @Bind(R.id.text_view_sub_content)
    public TextView textViewSubContent;
    @Bind(R.id.relative_layout_item_string_with_arrow)
    public RelativeLayout relativeLayoutStringWithArrow;

    /**
     * Throws if the inflated row lacks any of the three IDs, or holds a view of another class
     * under one of them.
     */
    public ItemStringWithArrowViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

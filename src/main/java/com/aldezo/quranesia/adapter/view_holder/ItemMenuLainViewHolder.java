/*
 * Keeps two text views and a RelativeLayout of one row, resolved by ID through ButterKnife during
 * construction.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class ItemMenuLainViewHolder extends CustomViewHolder {

    @Bind(R.id.text_view_main_menu_lain)
    public TextView textViewMainMenuLain;
    @Bind(R.id.text_view_sub_main_menu_lain)
    public TextView textViewSubMainMenuLain;
    @Bind(R.id.relative_layout_item_menu_lain)
    public RelativeLayout relativeLayoutItemMenuLain;

    /**
     * Any view the layout lacks makes this constructor throw, so the row layout must define all
     * three IDs.
     */
    public ItemMenuLainViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

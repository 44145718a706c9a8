/*
 * Holds an ImageView, a TextView and a RelativeLayout for one row, which ButterKnife resolves from
 * the @Bind IDs during construction.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class MainMenuViewHolder extends CustomViewHolder {

    @Bind(R.id.image_view_menu)
    public ImageView imageViewMenu;
    @Bind(R.id.text_view_menu)
    public TextView textViewMenu;
    @Bind(R.id.relative_layout_background_main_menu)
    public RelativeLayout relativeLayoutBackgroundMainMenu;

    /**
     * The row layout must define all three IDs, or this constructor throws.
     */
    public MainMenuViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

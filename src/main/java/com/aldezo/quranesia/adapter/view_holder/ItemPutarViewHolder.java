/*
 * Holds a row's seven views, among them a SwipeLayout and two ImageViews, which ButterKnife
 * assigns from the @Bind IDs while the holder is constructed.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class ItemPutarViewHolder extends CustomViewHolder {

    @Bind(R.id.image_view_play)
    public ImageView imageViewPlay;
    @Bind(R.id.text_view_surah_name)
    public TextView textViewSurahName;
    @Bind(R.id.text_view_qori_name)
    public TextView textViewQoriName;
    /**
     * The ID contains "main" while the field name does not; both the binder and the layout use
     * this ID.
     */
    @Bind(R.id.relative_layout_main_item_putar)
    public RelativeLayout relativeLayoutItemPutar;
    @Bind(R.id.relative_layout_bottom_item_putar)
    public RelativeLayout relativeLayoutBottomItemPutar;
    @Bind(R.id.swipe_layout_item_putar)
    public SwipeLayout swipeLayoutItemPutar;
    @Bind(R.id.image_view_delete)
    public ImageView imageViewDelete;

    public ItemPutarViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

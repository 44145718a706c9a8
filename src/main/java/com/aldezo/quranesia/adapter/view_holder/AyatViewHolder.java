/*
 * Holds references to seven views of a row, resolved by ID when the holder is built. The fields
 * are not private because the companion binder assigns them directly.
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

public class AyatViewHolder extends CustomViewHolder {

    @Bind(R.id.relative_layout_item_ayat)
    public RelativeLayout relativeLayoutItemAyat;
    @Bind(R.id.image_view_ayat_bismillah)
    public ImageView imageViewAyatBismillah;
    @Bind(R.id.text_view_ayat_quran)
    public TextView textViewAyatQuran;
    @Bind(R.id.text_view_ayat_terjemahan)
    public TextView textViewAyatTerjemahan;
    @Bind(R.id.text_view_surah_title)
    public TextView textViewSurahTitle;
    @Bind(R.id.relative_layout_header_surah)
    public RelativeLayout relativeLayoutHeaderSurah;
    @Bind(R.id.image_view_ayat_flag)
    public ImageView imageViewAyatFlag;

    /**
     * Binding follows super so the fields are set before the holder is used; a missing or mistyped
     * view throws here.
     */
    public AyatViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

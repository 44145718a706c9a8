/*
 * Fills and clears the seven view fields of an AyatViewHolder for ButterKnife. bind looks each ID
 * up inside the source view and casts it to the field's declared type, and unbind sets every field
 * back to null. ButterKnife.bind, called from the holder's constructor, finds this class by its
 * $$ViewBinder name and runs bind, so the IDs here must match the holder's @Bind annotations.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class AyatViewHolder$$ViewBinder<T extends AyatViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first demands the view and then casts it. findRequiredView throws an
     * exception naming the field if the ID is absent from source, and castView throws the same way
     * on a type mismatch. A layout without one of these IDs therefore fails during binding rather
     * than later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.relative_layout_item_ayat, "field 'relativeLayoutItemAyat'");
        target.relativeLayoutItemAyat = finder.castView(view, R.id.relative_layout_item_ayat, "field 'relativeLayoutItemAyat'");
        view = finder.findRequiredView(source, R.id.image_view_ayat_bismillah, "field 'imageViewAyatBismillah'");
        target.imageViewAyatBismillah = finder.castView(view, R.id.image_view_ayat_bismillah, "field 'imageViewAyatBismillah'");
        view = finder.findRequiredView(source, R.id.text_view_ayat_quran, "field 'textViewAyatQuran'");
        target.textViewAyatQuran = finder.castView(view, R.id.text_view_ayat_quran, "field 'textViewAyatQuran'");
        view = finder.findRequiredView(source, R.id.text_view_ayat_terjemahan, "field 'textViewAyatTerjemahan'");
        target.textViewAyatTerjemahan = finder.castView(view, R.id.text_view_ayat_terjemahan, "field 'textViewAyatTerjemahan'");
        view = finder.findRequiredView(source, R.id.text_view_surah_title, "field 'textViewSurahTitle'");
        target.textViewSurahTitle = finder.castView(view, R.id.text_view_surah_title, "field 'textViewSurahTitle'");
        view = finder.findRequiredView(source, R.id.relative_layout_header_surah, "field 'relativeLayoutHeaderSurah'");
        target.relativeLayoutHeaderSurah = finder.castView(view, R.id.relative_layout_header_surah, "field 'relativeLayoutHeaderSurah'");
        view = finder.findRequiredView(source, R.id.image_view_ayat_flag, "field 'imageViewAyatFlag'");
        target.imageViewAyatFlag = finder.castView(view, R.id.image_view_ayat_flag, "field 'imageViewAyatFlag'");
    }

    @Override
    public void unbind(T target) {
        target.relativeLayoutItemAyat = null;
        target.imageViewAyatBismillah = null;
        target.textViewAyatQuran = null;
        target.textViewAyatTerjemahan = null;
        target.textViewSurahTitle = null;
        target.relativeLayoutHeaderSurah = null;
        target.imageViewAyatFlag = null;
    }
}

/*
 * Fills and clears the three TextViews of a SearchAyatViewHolder for ButterKnife, using the ids
 * text_view_surah_name, text_view_ayat_quran and text_view_ayat_terjemahan. bind finds each
 * required view in source by id and casts it to the field type. unbind sets the same fields back
 * to null so the holder no longer references the views.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class SearchAyatViewHolder$$ViewBinder<T extends SearchAyatViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_surah_name, "field 'textViewSurahName'");
    target.textViewSurahName = finder.castView(view, R.id.text_view_surah_name, "field 'textViewSurahName'");
    view = finder.findRequiredView(source, R.id.text_view_ayat_quran, "field 'textViewAyatQuran'");
    target.textViewAyatQuran = finder.castView(view, R.id.text_view_ayat_quran, "field 'textViewAyatQuran'");
    view = finder.findRequiredView(source, R.id.text_view_ayat_terjemahan, "field 'textViewAyatTerjemahan'");
    target.textViewAyatTerjemahan = finder.castView(view, R.id.text_view_ayat_terjemahan, "field 'textViewAyatTerjemahan'");
  }

  @Override public void unbind(T target) {
    target.textViewSurahName = null;
    target.textViewAyatQuran = null;
    target.textViewAyatTerjemahan = null;
  }
}

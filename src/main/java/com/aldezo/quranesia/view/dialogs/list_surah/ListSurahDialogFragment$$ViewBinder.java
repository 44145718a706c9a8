/*
 * Binds ListSurahDialogFragment's toolbar text, toolbar layout and surah ListView by id. It also
 * routes row clicks to onItemClickListViewDaftarSurah with only the clicked position. unbind
 * clears the three fields so the fragment drops its view references after its view is destroyed.
 */
package com.aldezo.quranesia.view.dialogs.list_surah;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class ListSurahDialogFragment$$ViewBinder<T extends ListSurahDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_toolbar, "field 'textViewToolbar'");
    target.textViewToolbar = finder.castView(view, R.id.text_view_toolbar, "field 'textViewToolbar'");
    view = finder.findRequiredView(source, R.id.relative_layout_tool_bar, "field 'relativeLayoutToolBar'");
    target.relativeLayoutToolBar = finder.castView(view, R.id.relative_layout_tool_bar, "field 'relativeLayoutToolBar'");
    // As a required view, a missing list_view_daftar_surah fails binding with this description
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.list_view_daftar_surah, "field 'listViewDaftarSurah' and method 'onItemClickListViewDaftarSurah'");
    target.listViewDaftarSurah = finder.castView(view, R.id.list_view_daftar_surah, "field 'listViewDaftarSurah'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onItemClickListViewDaftarSurah(p2);
      }
    });
  }

  @Override public void unbind(T target) {
    target.textViewToolbar = null;
    target.relativeLayoutToolBar = null;
    target.listViewDaftarSurah = null;
  }
}

/*
 * Wires the surah-list fragment's views to its fields and handlers. `bind` looks up the search
 * box, the list and the menu icon by id in the source. It stores the first two on the target and
 * attaches listeners that forward editor actions, item clicks and menu taps to the target's
 * methods. `unbind` clears only the two fields, since the menu icon has no field.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class DaftarSurahFragment$$ViewBinder<T extends DaftarSurahFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method this view serves; the finder carries it
    // along with the lookup.
    view = finder.findRequiredView(source, R.id.edit_text_search, "field 'editTextSearch' and method 'onEdiTextSearch'");
    target.editTextSearch = finder.castView(view, R.id.edit_text_search, "field 'editTextSearch'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the key event is passed on, and the handler's return value tells Android whether
        // the editor action was consumed.
        return target.onEdiTextSearch(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view_surah, "field 'listViewSurah' and method 'onItemClickSurah'");
    target.listViewSurah = finder.castView(view, R.id.list_view_surah, "field 'listViewSurah'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the position is forwarded; the fragment uses it to index the adapter's filtered
        // data.
        target.onItemClickSurah(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_menu, "method 'onClickMenu'");
    // `DebouncingOnClickListener` delivers clicks through `doClick`, which hands the clicked view
    // to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.editTextSearch = null;
    target.listViewSurah = null;
  }
}

/*
 * Attaches QuickSearchFragment's title and label text views, its search key field and its search
 * button from an inflated view tree, routing button clicks to onClickSearch; unbind nulls all four
 * references.
 */
package com.aldezo.quranesia.view.dialogs.quick_search_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.aldezo.quranesia.R;

public class QuickSearchFragment$$ViewBinder<T extends QuickSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with its quoted description if the id is missing, and castView
    // fails likewise if the view is not of the field's type, so the layout must hold all four
    // views with matching classes.
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.text_view_cari_ayat, "field 'textViewCariAyat'");
    target.textViewCariAyat = finder.castView(view, R.id.text_view_cari_ayat, "field 'textViewCariAyat'");
    view = finder.findRequiredView(source, R.id.edit_text_key, "field 'editTextKey'");
    target.editTextKey = finder.castView(view, R.id.edit_text_key, "field 'editTextKey'");
    view = finder.findRequiredView(source, R.id.button_search, "field 'buttonSearch' and method 'onClickSearch'");
    target.buttonSearch = finder.castView(view, R.id.button_search, "field 'buttonSearch'");
    // Repeat taps are ignored until the main thread's next loop, so one quick double tap triggers
    // a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.textViewTitle = null;
    target.textViewCariAyat = null;
    target.editTextKey = null;
    target.buttonSearch = null;
  }
}

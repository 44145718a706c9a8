/*
 * Binds the TextView and the LinearLayout of a StringViewHolder row through ButterKnife's
 * generated binder contract. unbind nulls both fields so the holder drops its view references.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class StringViewHolder$$ViewBinder<T extends StringViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, so a layout missing either id makes bind throw rather than
   * leave a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_data, "field 'textViewData'");
    target.textViewData = finder.castView(view, R.id.text_view_data, "field 'textViewData'");
    view = finder.findRequiredView(source, R.id.linear_item_layout_string_background, "field 'linarLayoutStringBackground'");
    target.linarLayoutStringBackground = finder.castView(view, R.id.linear_item_layout_string_background, "field 'linarLayoutStringBackground'");
  }

  @Override public void unbind(T target) {
    target.textViewData = null;
    target.linarLayoutStringBackground = null;
  }
}

/*
 * Binds the TextView with id text_view_data into StringViewHolder.textViewData, and sets the field
 * back to null on unbind.
 */
package com.aldezo.quranesia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class SimpleStringAdapter$StringViewHolder$$ViewBinder<T extends SimpleStringAdapter.StringViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView requires the view to be present, so the row layout must contain
    // text_view_data.
    view = finder.findRequiredView(source, R.id.text_view_data, "field 'textViewData'");
    target.textViewData = finder.castView(view, R.id.text_view_data, "field 'textViewData'");
  }

  @Override public void unbind(T target) {
    // Clearing the field drops the holder's reference to the view.
    target.textViewData = null;
  }
}

/*
 * Binds the RelativeLayout and the TextView of a TypeBacaanSpinnerViewHolder for ButterKnife and
 * clears them on unbind. bind looks up each required view by id through the Finder, then casts it
 * to the field's declared type. A missing id, or a view of another class, therefore fails here
 * instead of later.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class TypeBacaanSpinnerViewHolder$$ViewBinder<T extends TypeBacaanSpinnerViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_layout_spinner_type_bacaan, "field 'relativeLayoutSpinnerTypeBacaan'");
    target.relativeLayoutSpinnerTypeBacaan = finder.castView(view, R.id.relative_layout_spinner_type_bacaan, "field 'relativeLayoutSpinnerTypeBacaan'");
    view = finder.findRequiredView(source, R.id.text_view_tipe_bacaan, "field 'textViewTipeBacaan'");
    target.textViewTipeBacaan = finder.castView(view, R.id.text_view_tipe_bacaan, "field 'textViewTipeBacaan'");
  }

  @Override public void unbind(T target) {
    target.relativeLayoutSpinnerTypeBacaan = null;
    target.textViewTipeBacaan = null;
  }
}

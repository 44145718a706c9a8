/*
 * Binds the single text view of a HalamanViewHolder from the source view, and clears it on unbind;
 * binding throws with the field name if the view is missing or is not a TextView.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class HalamanViewHolder$$ViewBinder<T extends HalamanViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_data, "field 'textViewData'");
        target.textViewData = finder.castView(view, R.id.text_view_data, "field 'textViewData'");
    }

    @Override
    public void unbind(T target) {
        target.textViewData = null;
    }
}

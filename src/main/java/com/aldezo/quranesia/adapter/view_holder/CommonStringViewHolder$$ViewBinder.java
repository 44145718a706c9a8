/*
 * Sets the two text views and the container layout of a CommonStringViewHolder from the source
 * view, and nulls them again on unbind.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class CommonStringViewHolder$$ViewBinder<T extends CommonStringViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are resolved in the order listed, and the first failure stops the rest. Each lookup
     * throws, naming the field, if the ID is missing or the view is not the TextView or
     * RelativeLayout the field needs.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_item, "field 'textViewItem'");
        target.textViewItem = finder.castView(view, R.id.text_view_item, "field 'textViewItem'");
        view = finder.findRequiredView(source, R.id.text_view_sub_item, "field 'textViewSubItem'");
        target.textViewSubItem = finder.castView(view, R.id.text_view_sub_item, "field 'textViewSubItem'");
        view = finder.findRequiredView(source, R.id.relative_layout_common_string_layout, "field 'relativeLayoutCommonStringLayout'");
        target.relativeLayoutCommonStringLayout = finder.castView(view, R.id.relative_layout_common_string_layout, "field 'relativeLayoutCommonStringLayout'");
    }

    @Override
    public void unbind(T target) {
        target.textViewItem = null;
        target.textViewSubItem = null;
        target.relativeLayoutCommonStringLayout = null;
    }
}

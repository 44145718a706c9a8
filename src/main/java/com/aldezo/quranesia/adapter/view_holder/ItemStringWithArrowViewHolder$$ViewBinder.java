/*
 * Sets the two text views and the container layout of an ItemStringWithArrowViewHolder from the
 * source view, and nulls them on unbind.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class ItemStringWithArrowViewHolder$$ViewBinder<T extends ItemStringWithArrowViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup throws, naming the field, if the ID is absent or the view is of another class.
     * relativeLayoutStringWithArrow maps to relative_layout_item_string_with_arrow, whose name
     * includes "item".
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_main_content, "field 'textViewMainContent'");
        target.textViewMainContent = finder.castView(view, R.id.text_view_main_content, "field 'textViewMainContent'");
        view = finder.findRequiredView(source, R.id.text_view_sub_content, "field 'textViewSubContent'");
        target.textViewSubContent = finder.castView(view, R.id.text_view_sub_content, "field 'textViewSubContent'");
        view = finder.findRequiredView(source, R.id.relative_layout_item_string_with_arrow, "field 'relativeLayoutStringWithArrow'");
        target.relativeLayoutStringWithArrow = finder.castView(view, R.id.relative_layout_item_string_with_arrow, "field 'relativeLayoutStringWithArrow'");
    }

    /**
     * Leaves all three fields null, so the holder must be rebound before its views are read again.
     */
    @Override
    public void unbind(T target) {
        target.textViewMainContent = null;
        target.textViewSubContent = null;
        target.relativeLayoutStringWithArrow = null;
    }
}

/*
 * Wires the layout's views into MarkahBacaanFragment's fields and click handlers. bind looks up
 * each required id in the source, casts it into the target's field and, for the two images,
 * attaches a debouncing listener that forwards to the target's method. unbind nulls the same three
 * fields, so it is meant to follow bind.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

@SuppressWarnings("unchecked")
public class MarkahBacaanFragment$$ViewBinder<T extends com.aldezo.quranesia.view.fragments.MarkahBacaanFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so an error for a missing id points
        // at both uses.
        view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onClickMenu'");
        target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
        // The debouncing listener collapses rapid repeated taps, so one burst of taps calls
        // onClickMenu only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClickMenu(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.image_view_add, "field 'imageViewAdd' and method 'addMarkah'");
        target.imageViewAdd = finder.castView(view, R.id.image_view_add, "field 'imageViewAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.addMarkah(p0);
          }
        });
        // The list gets a field but no listener here; its clicks are handled through the adapter's
        // own listeners set in the fragment.
        view = finder.findRequiredView(source, R.id.expandable_list_view_markah, "field 'expandableListViewMarkah'");
        target.expandableListViewMarkah = finder.castView(view, R.id.expandable_list_view_markah, "field 'expandableListViewMarkah'");
    }

    @Override public void unbind(T target) {
      target.imageViewMenu = null;
      target.imageViewAdd = null;
      target.expandableListViewMarkah = null;
    }
}

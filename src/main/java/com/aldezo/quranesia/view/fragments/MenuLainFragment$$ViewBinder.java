/*
 * Wires MenuLainFragment's layout into its fields and handlers. bind requires four ids: the menu
 * image gets a debouncing click listener, and the list gets an item-click listener that forwards
 * only the row position. The title and toolbar are stored without listeners. unbind nulls all four
 * fields again after the view is gone.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

@SuppressWarnings("unchecked")
public class MenuLainFragment$$ViewBinder<T extends com.aldezo.quranesia.view.fragments.MenuLainFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the handler method, so a missing id reports
        // both uses.
        view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onClickImageViewMenu'");
        target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
        // Debouncing keeps a quick double tap from opening the navigation drawer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClickImageViewMenu(p0);
          }
        });
        // The title and toolbar views are required but get fields only, with no listeners.
        view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
        target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
        target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
        view = finder.findRequiredView(source, R.id.list_view_menu_lain, "field 'listViewMenuLain' and method 'onItemClickListViewMenuLain'");
        target.listViewMenuLain = finder.castView(view, R.id.list_view_menu_lain, "field 'listViewMenuLain'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override public void onItemClick(
            AdapterView<?> p0,
            View p1,
            int p2,
            long p3
          ) {
            // Only the position p2 is passed on; the parent, the row view and the row id are
            // dropped. Tapping the third row, for example, calls the handler with 2.
            target.onItemClickListViewMenuLain(p2);
          }
        });
    }

    @Override public void unbind(T target) {
      target.imageViewMenu = null;
      target.textViewTitle = null;
      target.toolBar = null;
      target.listViewMenuLain = null;
    }
}

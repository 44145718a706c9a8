/*
 * Looks up each required view in the inflated layout, casts it into the matching field of the
 * target fragment, and routes the menu click, row click and row long-click to the fragment's
 * handler methods. unbind clears the four view fields once the fragment's view is gone.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class DaftarCatatanFragment$$ViewBinder<T extends com.aldezo.quranesia.view.fragments.DaftarCatatanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source
  ) {
    View view;
    // If the id is not in the layout, findRequiredView throws, and the error message quotes this
    // description of the field and method that needed it.
    view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onImageViewMenu'");
    target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a burst
    // of taps on the menu icon calls onImageViewMenu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onImageViewMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.list_view_catatan, "field 'listViewCatatan', method 'onItemClickListViewCatatan', and method 'onLongItemClickListViewCatatan'");
    target.listViewCatatan = finder.castView(view, R.id.list_view_catatan, "field 'listViewCatatan'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the row position goes to the fragment; the parent, the row view and the row id are
        // dropped.
        target.onItemClickListViewCatatan(p2);
      }
    });
    ((AdapterView<?>) view).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // The fragment's return value becomes the long-click result, and true marks the long press
        // as consumed, so no ordinary item click follows it.
        return target.onLongItemClickListViewCatatan(p2);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imageViewMenu = null;
    target.textViewTitle = null;
    target.toolBar = null;
    target.listViewCatatan = null;
  }
}

/*
 * Binds ListQoriFragment's four annotated fields to views in the inflated layout and wires its two
 * handlers. bind looks up each id as a required view, casts it into the matching field, and
 * attaches listeners that call back into the fragment. unbind clears the same four fields so the
 * views are not held after the view is destroyed.
 */
package com.aldezo.quranesia.view.dialogs.list_qori;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class ListQoriFragment$$ViewBinder<T extends ListQoriFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_view_toolbar, "field 'textViewToolbar'");
    target.textViewToolbar = finder.castView(view, R.id.text_view_toolbar, "field 'textViewToolbar'");
    // The description string names both the field and the click method, so an error for a missing
    // view identifies both.
    view = finder.findRequiredView(source, R.id.image_view_download, "field 'imageViewDownload' and method 'onClickImageViewDownload'");
    target.imageViewDownload = finder.castView(view, R.id.image_view_download, "field 'imageViewDownload'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too quickly after one
    // already handled, so a double tap does not start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickImageViewDownload(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_layout_tool_bar, "field 'relativeLayoutToolBar'");
    target.relativeLayoutToolBar = finder.castView(view, R.id.relative_layout_tool_bar, "field 'relativeLayoutToolBar'");
    view = finder.findRequiredView(source, R.id.list_view_qori, "field 'listViewQori' and method 'onItemClickListViewQori'");
    target.listViewQori = finder.castView(view, R.id.list_view_qori, "field 'listViewQori'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onItemClickListViewQori(p2);
      }
    });
  }

  @Override public void unbind(T target) {
    target.textViewToolbar = null;
    target.imageViewDownload = null;
    target.relativeLayoutToolBar = null;
    target.listViewQori = null;
  }
}

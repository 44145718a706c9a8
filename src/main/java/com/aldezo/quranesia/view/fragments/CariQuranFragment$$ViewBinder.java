/*
 * Binds the search fragment's widgets into its fields and routes the menu click, keyboard editor
 * action, result-row click and close-button click to its handlers. bind stores each view found in
 * source onto target and attaches forwarding listeners, and unbind clears the stored fields. The
 * fragment's handlers depend on bind having run first.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class CariQuranFragment$$ViewBinder<T extends CariQuranFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onClickMenu'");
    target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.edit_text_cari, "field 'editTextCari' and method 'onEditorAction'");
    target.editTextCari = finder.castView(view, R.id.edit_text_cari, "field 'editTextCari'");
    ((TextView) view).setOnEditorActionListener(
      new TextView.OnEditorActionListener() {
        @Override public boolean onEditorAction(
          TextView p0,
          int p1,
          KeyEvent p2
        ) {
          // The arguments are reordered to match the handler's signature (KeyEvent first, then the
          // action id), and the TextView is dropped; the handler's boolean is returned so the
          // TextView knows whether the action was consumed.
          return target.onEditorAction(p2, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_layout_cari, "field 'relativeLayoutCari'");
    target.relativeLayoutCari = finder.castView(view, R.id.relative_layout_cari, "field 'relativeLayoutCari'");
    view = finder.findRequiredView(source, R.id.text_view_info_keyword, "field 'textViewInfoKeyword'");
    target.textViewInfoKeyword = finder.castView(view, R.id.text_view_info_keyword, "field 'textViewInfoKeyword'");
    view = finder.findRequiredView(source, R.id.list_view_hasil_cari, "field 'listViewHasilCari' and method 'onItemClickHasilCari'");
    target.listViewHasilCari = finder.castView(view, R.id.list_view_hasil_cari, "field 'listViewHasilCari'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the row position is passed on; the handler looks up the ayat through its adapter.
          target.onItemClickHasilCari(p2);
        }
      });
    // The close icon has no field, only a click handler, so unbind leaves it out.
    view = finder.findRequiredView(source, R.id.image_view_close, "method 'onClickImageViewClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImageViewClose(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imageViewMenu = null;
    target.textViewTitle = null;
    target.toolBar = null;
    target.editTextCari = null;
    target.relativeLayoutCari = null;
    target.textViewInfoKeyword = null;
    target.listViewHasilCari = null;
  }
}

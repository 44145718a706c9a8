/*
 * Binds the playlist screen's views into the target fragment's fields and connects four actions to
 * its handler methods: the menu icon, the add icon, a tap on a playlist row and the play-all
 * button. Each required view is looked up by id, and the lookup fails with the quoted description
 * if the id is absent. unbind nulls the six view fields.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class DaftarPutarFragment$$ViewBinder<T extends com.aldezo.quranesia.view.fragments.DaftarPutarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source
  ) {
    View view;
    // The same view serves as the imageViewMenu field and as the source of onClickItemViewMenu, so
    // a single lookup covers both.
    view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onClickItemViewMenu'");
    target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickItemViewMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.image_view_add, "field 'imageViewAdd' and method 'onClickImageViewAdd'");
    target.imageViewAdd = finder.castView(view, R.id.image_view_add, "field 'imageViewAdd'");
    // The debouncing listener drops further taps that come in quick succession, which keeps rapid
    // taps on the add icon from running onClickImageViewAdd more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickImageViewAdd(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.list_view_daftar_putar, "field 'listViewDaftarPutar' and method 'onItemClickDaftarPutar'");
    target.listViewDaftarPutar = finder.castView(view, R.id.list_view_daftar_putar, "field 'listViewDaftarPutar'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the tapped position is forwarded; the fragment maps it to an item through its
        // adapter.
        target.onItemClickDaftarPutar(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_play, "field 'imageViewPlay'");
    target.imageViewPlay = finder.castView(view, R.id.image_view_play, "field 'imageViewPlay'");
    // This view is looked up only to attach the click listener and is stored in no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.relative_layout_button_play_all, "method 'onClickRelativeLayoutButttonPlayAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickRelativeLayoutButttonPlayAll(p0);
      }
    });
  }

  /**
   * The six fields bound above are cleared; the view behind the play-all button was never stored.
   */
  @Override public void unbind(T target) {
    target.imageViewMenu = null;
    target.textViewTitle = null;
    target.imageViewAdd = null;
    target.toolBar = null;
    target.listViewDaftarPutar = null;
    target.imageViewPlay = null;
  }
}

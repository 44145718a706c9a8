/*
 * Connects BacaQuranFragment to its inflated layout: for each view id it looks the view up under
 * the given root, casts it to the field's declared type and stores it on the fragment. For
 * clickable views it also installs a listener that forwards the tap to the matching fragment
 * handler. bind has to run before any of those fields are read, and unbind sets the same fields
 * back to null so the fragment no longer holds views after they are torn down.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.aldezo.quranesia.R;

/**
 * T is bounded by BacaQuranFragment, so this binder also serves subclasses, which inherit the same
 * fields and click handlers.
 */
public class BacaQuranFragment$$ViewBinder<T extends BacaQuranFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root under which each id is searched. findRequiredView fails the whole bind when
   * an id is missing, and the quoted description names the field or method involved in that error,
   * so every listed view must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener attachment below applies to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.list_view_quran, "field 'listViewQuran'");
    // castView converts the found view to the field's type; a layout view of an incompatible class
    // fails here rather than later in the fragment.
    target.listViewQuran = finder.castView(view, R.id.list_view_quran, "field 'listViewQuran'");
    view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onClickMenu'");
    target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on the menu icon opens the drawer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spinner_type, "field 'spinnerType'");
    target.spinnerType = finder.castView(view, R.id.spinner_type, "field 'spinnerType'");
    view = finder.findRequiredView(source, R.id.button_go, "field 'buttonGo' and method 'onClickGo'");
    target.buttonGo = finder.castView(view, R.id.button_go, "field 'buttonGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickGo(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_quick_search, "field 'imageViewQuickSearch' and method 'onClickSearch'");
    target.imageViewQuickSearch = finder.castView(view, R.id.image_view_quick_search, "field 'imageViewQuickSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.text_view_quran_info, "field 'textViewQuranInfo'");
    target.textViewQuranInfo = finder.castView(view, R.id.text_view_quran_info, "field 'textViewQuranInfo'");
    view = finder.findRequiredView(source, R.id.text_view_quran_page_info, "field 'textViewQuranPageInfo'");
    target.textViewQuranPageInfo = finder.castView(view, R.id.text_view_quran_page_info, "field 'textViewQuranPageInfo'");
    view = finder.findRequiredView(source, R.id.relative_layout_below_quran_info, "field 'relativeLayoutBelowQuranInfo'");
    target.relativeLayoutBelowQuranInfo = finder.castView(view, R.id.relative_layout_below_quran_info, "field 'relativeLayoutBelowQuranInfo'");
    view = finder.findRequiredView(source, R.id.image_view_share, "field 'imageViewShare' and method 'onClickShare'");
    target.imageViewShare = finder.castView(view, R.id.image_view_share, "field 'imageViewShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_cancel_share, "field 'imageViewCancelShare' and method 'onClickCancelShare'");
    target.imageViewCancelShare = finder.castView(view, R.id.image_view_cancel_share, "field 'imageViewCancelShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCancelShare(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_layout_share_ayat, "field 'relativeLayoutShareAyat'");
    target.relativeLayoutShareAyat = finder.castView(view, R.id.relative_layout_share_ayat, "field 'relativeLayoutShareAyat'");
    view = finder.findRequiredView(source, R.id.button_tandai_dibaca, "field 'buttonTandaiDibaca' and method 'onClickTandaiDibaca'");
    target.buttonTandaiDibaca = finder.castView(view, R.id.button_tandai_dibaca, "field 'buttonTandaiDibaca'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTandaiDibaca(p0);
      }
    });
    // This view is looked up only so a click handler can be attached; it has no field, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.image_view_drop_down, "method 'onClickImageViewSpinner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickImageViewSpinner(p0);
      }
    });
  }

  /**
   * Clears exactly the thirteen fields assigned in bind. The click listeners stay on the views
   * themselves, so any handler that reads a field after this call sees null.
   */
  @Override public void unbind(T target) {
    target.listViewQuran = null;
    target.imageViewMenu = null;
    target.spinnerType = null;
    target.buttonGo = null;
    target.imageViewQuickSearch = null;
    target.toolBar = null;
    target.textViewQuranInfo = null;
    target.textViewQuranPageInfo = null;
    target.relativeLayoutBelowQuranInfo = null;
    target.imageViewShare = null;
    target.imageViewCancelShare = null;
    target.relativeLayoutShareAyat = null;
    target.buttonTandaiDibaca = null;
  }
}

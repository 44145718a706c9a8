/*
 * Binds the daily-reading fragment's widgets into its fields and routes their events to its
 * handler methods; bind runs once against an inflated view hierarchy, and unbind clears the fields
 * afterwards. Each required ID is looked up in source, cast to the field's type and stored on
 * target. For tappable views, a listener that only forwards to the matching fragment method is
 * attached to the same view. The fragment's handlers can only rely on its fields after bind has
 * returned, and should not touch them after unbind.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class BacaanTiapHariFragment$$ViewBinder<T extends BacaanTiapHariFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the ID is absent from source, and the
    // description string names the field and method in that failure message, so every ID bound
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onClickViewMenu'");
    target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches the fragment's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickViewMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.text_view_title, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.image_view_bacaan_tiap_hari_setting, "field 'imageViewBacaanTiapHariSetting' and method 'onClickViewBacaanTiapHariSetting'");
    target.imageViewBacaanTiapHariSetting = finder.castView(view, R.id.image_view_bacaan_tiap_hari_setting, "field 'imageViewBacaanTiapHariSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickViewBacaanTiapHariSetting(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolBar'");
    target.toolBar = finder.castView(view, R.id.tool_bar, "field 'toolBar'");
    view = finder.findRequiredView(source, R.id.text_view_bacaan_tiap_hari_hadist, "field 'textViewBacaanTiapHariHadist'");
    target.textViewBacaanTiapHariHadist = finder.castView(view, R.id.text_view_bacaan_tiap_hari_hadist, "field 'textViewBacaanTiapHariHadist'");
    view = finder.findRequiredView(source, R.id.text_view_jumlah_ayat, "field 'textViewJumlahAyat' and method 'onClickTextViewJumlahAyat'");
    target.textViewJumlahAyat = finder.castView(view, R.id.text_view_jumlah_ayat, "field 'textViewJumlahAyat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTextViewJumlahAyat(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_choose_time_baca_tiap_hari, "field 'buttonChooseTimeBacaTiapHari' and method 'onClickChooseTimeBacaanTiapHari'");
    target.buttonChooseTimeBacaTiapHari = finder.castView(view, R.id.button_choose_time_baca_tiap_hari, "field 'buttonChooseTimeBacaTiapHari'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickChooseTimeBacaanTiapHari(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_bacaan_tiap_hari_info, "field 'textViewBacaanTiapHariInfo'");
    target.textViewBacaanTiapHariInfo = finder.castView(view, R.id.text_view_bacaan_tiap_hari_info, "field 'textViewBacaanTiapHariInfo'");
    view = finder.findRequiredView(source, R.id.relative_layout_bacaan_tiap_hari_setting, "field 'relativeLayoutBacaanTiapHariSetting'");
    target.relativeLayoutBacaanTiapHariSetting = finder.castView(view, R.id.relative_layout_bacaan_tiap_hari_setting, "field 'relativeLayoutBacaanTiapHariSetting'");
    view = finder.findRequiredView(source, R.id.list_view_bacaan_tiap_hari, "field 'listViewBacaanTiapHari' and method 'onItemClickViewBacaanTiapHari'");
    target.listViewBacaanTiapHari = finder.castView(view, R.id.list_view_bacaan_tiap_hari, "field 'listViewBacaanTiapHari'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Only the row position p2 is forwarded; the parent, row view and row id are dropped, so
        // the fragment has to resolve the item from its adapter by position.
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClickViewBacaanTiapHari(p2);
        }
      });
    // This button is bound only for its click handler and has no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_simpan, "method 'onClickButtonSimpan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickButtonSimpan(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views, which are
   * released together with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.imageViewMenu = null;
    target.textViewTitle = null;
    target.imageViewBacaanTiapHariSetting = null;
    target.toolBar = null;
    target.textViewBacaanTiapHariHadist = null;
    target.textViewJumlahAyat = null;
    target.buttonChooseTimeBacaTiapHari = null;
    target.textViewBacaanTiapHariInfo = null;
    target.relativeLayoutBacaanTiapHariSetting = null;
    target.listViewBacaanTiapHari = null;
  }
}

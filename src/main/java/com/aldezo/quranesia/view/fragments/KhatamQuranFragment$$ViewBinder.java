/*
 * Binds the khataman screen's seven views to the target's fields, hooking five of them to click
 * handlers and the list to an item-click handler. Each view is looked up by id in the source, cast
 * and stored on the target before its listener is attached. Clicks are debounced, and the list
 * handler receives only the item position. The settings layout gets a field but no listener, and
 * `unbind` nulls all seven fields.
 */
package com.aldezo.quranesia.view.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class KhatamQuranFragment$$ViewBinder<T extends KhatamQuranFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup; each listener is attached to the view just found,
    // before the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.image_view_menu, "field 'imageViewMenu' and method 'onClickImageViewMenu'");
    target.imageViewMenu = finder.castView(view, R.id.image_view_menu, "field 'imageViewMenu'");
    // Debounced listener: `doClick` runs in place of `onClick` and passes the clicked view to the
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageViewMenu(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_view_khataman_quran_setting, "field 'imageViewKhatamanQuranSetting' and method 'onClickImageViewKhatamanQuranSetting'");
    target.imageViewKhatamanQuranSetting = finder.castView(view, R.id.image_view_khataman_quran_setting, "field 'imageViewKhatamanQuranSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageViewKhatamanQuranSetting(p0);
      }
    });
    // The date text acts as a button, opening the fragment's date picker.
    view = finder.findRequiredView(source, R.id.text_view_tanggal_selesai, "field 'textViewTanggalSelesai' and method 'onClickTanggalSelesai'");
    target.textViewTanggalSelesai = finder.castView(view, R.id.text_view_tanggal_selesai, "field 'textViewTanggalSelesai'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTanggalSelesai(p0);
      }
    });
    // The time text likewise opens the fragment's time picker.
    view = finder.findRequiredView(source, R.id.text_view_waktu_baca, "field 'textViewWaktuBaca' and method 'onClickWaktuBaca'");
    target.textViewWaktuBaca = finder.castView(view, R.id.text_view_waktu_baca, "field 'textViewWaktuBaca'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWaktuBaca(p0);
      }
    });
    // The save button schedules the alarm and stores the settings in the fragment.
    view = finder.findRequiredView(source, R.id.button_simpan, "field 'buttonSimpan' and method 'onClickButtonSimpan'");
    target.buttonSimpan = finder.castView(view, R.id.button_simpan, "field 'buttonSimpan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButtonSimpan(p0);
      }
    });
    // Bound only so the fragment can change its visibility, so it gets no listener.
    view = finder.findRequiredView(source, R.id.relative_layout_bacaan_tiap_hari_setting, "field 'relativeLayoutBacaanTiapHariSetting'");
    target.relativeLayoutBacaanTiapHariSetting = finder.castView(view, R.id.relative_layout_bacaan_tiap_hari_setting, "field 'relativeLayoutBacaanTiapHariSetting'");
    view = finder.findRequiredView(source, R.id.list_view_khatam_quran, "field 'listViewKhatamQuran' and method 'onClickItemListViewKhatamQuran'");
    target.listViewKhatamQuran = finder.castView(view, R.id.list_view_khatam_quran, "field 'listViewKhatamQuran'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the position goes through; the fragment uses it to index its adapter's filtered
        // data.
        target.onClickItemListViewKhatamQuran(p2);
      }
    });
  }

  /**
   * Every field set in `bind` is cleared here; the listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.imageViewMenu = null;
    target.imageViewKhatamanQuranSetting = null;
    target.textViewTanggalSelesai = null;
    target.textViewWaktuBaca = null;
    target.buttonSimpan = null;
    target.relativeLayoutBacaanTiapHariSetting = null;
    target.listViewKhatamQuran = null;
  }
}

/*
 * Connects CatatanActivity to its layout. Each of the four views is looked up by id and stored in
 * the matching field, and the save and delete text views get click listeners that call the
 * activity's handlers. unbind clears those fields so the activity no longer holds the views.
 */
package com.aldezo.quranesia.view.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class CatatanActivity$$ViewBinder<T extends com.aldezo.quranesia.view.activities.CatatanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that failure message.
    view = finder.findRequiredView(source, R.id.text_view_simpan, "field 'textViewSimpan' and method 'onClickSimpan'");
    target.textViewSimpan = finder.castView(view, R.id.text_view_simpan, "field 'textViewSimpan'");
    // DebouncingOnClickListener ignores further clicks that come right after one, so a quick
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpan(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_view_hapus, "field 'textViewHapus' and method 'onClickHapus'");
    target.textViewHapus = finder.castView(view, R.id.text_view_hapus, "field 'textViewHapus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHapus(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_text_title_catatan, "field 'editTextTitleCatatan'");
    target.editTextTitleCatatan = finder.castView(view, R.id.edit_text_title_catatan, "field 'editTextTitleCatatan'");
    view = finder.findRequiredView(source, R.id.edit_text_catatan, "field 'editTextCatatan'");
    target.editTextCatatan = finder.castView(view, R.id.edit_text_catatan, "field 'editTextCatatan'");
  }

  @Override public void unbind(T target) {
    target.textViewSimpan = null;
    target.textViewHapus = null;
    target.editTextTitleCatatan = null;
    target.editTextCatatan = null;
  }
}

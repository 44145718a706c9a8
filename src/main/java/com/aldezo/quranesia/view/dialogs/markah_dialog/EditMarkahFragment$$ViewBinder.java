/*
 * Attaches EditMarkahFragment's name field and save button from an inflated view tree and routes
 * save clicks to onClickSave; unbind clears both references again.
 */
package com.aldezo.quranesia.view.dialogs.markah_dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aldezo.quranesia.R;

public class EditMarkahFragment$$ViewBinder<T extends EditMarkahFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the id is absent, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.edit_text_markah_name, "field 'editTextMarkahName'");
    target.editTextMarkahName = finder.castView(view, R.id.edit_text_markah_name, "field 'editTextMarkahName'");
    view = finder.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onClickSave'");
    target.buttonSave = finder.castView(view, R.id.button_save, "field 'buttonSave'");
    // The debouncing listener drops repeat taps until the main thread's next loop, so a fast
    // double tap calls onClickSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.editTextMarkahName = null;
    target.buttonSave = null;
  }
}

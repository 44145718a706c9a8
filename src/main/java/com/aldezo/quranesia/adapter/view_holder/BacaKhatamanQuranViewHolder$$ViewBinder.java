/*
 * Assigns and clears the two text views of a BacaKhatamanQuranViewHolder, looking each ID up in
 * the source view and casting it to the field type.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aldezo.quranesia.R;

public class BacaKhatamanQuranViewHolder$$ViewBinder<T extends BacaKhatamanQuranViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing ID, or a view of another type, throws an exception whose message names the field
     * given in the third argument.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.text_view_tanggal, "field 'textViewTanggal'");
        target.textViewTanggal = finder.castView(view, R.id.text_view_tanggal, "field 'textViewTanggal'");
        view = finder.findRequiredView(source, R.id.text_view_sisah_ayat, "field 'textViewSisahAyat'");
        target.textViewSisahAyat = finder.castView(view, R.id.text_view_sisah_ayat, "field 'textViewSisahAyat'");
    }

    @Override
    public void unbind(T target) {
        target.textViewTanggal = null;
        target.textViewSisahAyat = null;
    }
}

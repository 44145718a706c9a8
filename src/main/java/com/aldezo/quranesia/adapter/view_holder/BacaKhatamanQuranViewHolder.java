/*
 * Holds two text views of a row, which ButterKnife fills from the IDs in the @Bind annotations
 * when the constructor runs; unbinding resets them to null.
 */
package com.aldezo.quranesia.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aldezo.quranesia.R;
import com.utilities.adapter.CustomViewHolder;

public class BacaKhatamanQuranViewHolder extends CustomViewHolder {

    @Bind(R.id.text_view_tanggal)
    public TextView textViewTanggal;
    @Bind(R.id.text_view_sisah_ayat)
    public TextView textViewSisahAyat;

    public BacaKhatamanQuranViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}

/*
 * Mosby MVP view contract that lists Catatan entries and opens editing for an Ayat.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Catatan;

import java.util.List;

public interface DaftarCatatanView extends MvpView {

    public void setListCatatan(List<Catatan> catatanList);

    public void editCatatan(Ayat ayat);
}

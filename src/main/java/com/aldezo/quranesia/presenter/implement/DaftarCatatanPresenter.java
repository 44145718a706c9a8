/*
 * Loads every stored note into the view and maps a tapped row back to the ayat it belongs to.
 * loadData must run before selectCatatan, which indexes the list it stores.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Catatan;
import com.aldezo.quranesia.models.query_helper.CatatanQueryHelper;
import com.aldezo.quranesia.view.view_interface.DaftarCatatanView;

import java.util.List;

public class DaftarCatatanPresenter extends MvpBasePresenter<DaftarCatatanView> {

    private List<Catatan> listCatatan;

    /**
     * fungsi load data
     */
    public void loadData() {
        listCatatan = CatatanQueryHelper.getListCatatan();
        getView().setListCatatan(listCatatan);
    }

    /**
     * fungsi dijalankan ketika menu dipilih
     *
     * @param position
     * @param isEdit
     */
    public void selectCatatan(int position, boolean isEdit) {
        // The position indexes the list from the last loadData, and the view is asked to edit only
        // when the note's ayat is found and isEdit is true.
        Catatan catatan = listCatatan.get(position);
        Ayat ayat = CatatanQueryHelper.getAyatFromCatatanId(catatan.getId());
        if (ayat != null) {
            if (isEdit) {
                getView().editCatatan(ayat);
            }
        }
    }
}

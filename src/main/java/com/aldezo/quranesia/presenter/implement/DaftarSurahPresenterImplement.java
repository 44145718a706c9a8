/*
 * Reads every Surah row with an ActiveAndroid Select and hands the list to the view.
 * getDaftarSurah returns that same list, which stays empty until loadSurah has run.
 */
package com.aldezo.quranesia.presenter.implement;

import com.activeandroid.query.Select;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.view.view_interface.DaftarSurahView;

import java.util.ArrayList;
import java.util.List;

public class DaftarSurahPresenterImplement extends MvpBasePresenter<DaftarSurahView> {

    private List<Surah> daftarSurah = new ArrayList<>();

    public void loadSurah() {
        daftarSurah = new Select().from(Surah.class).execute();
        getView().setDaftarSurah(daftarSurah);
    }

    public List<Surah> getDaftarSurah() {

        return daftarSurah;
    }


}

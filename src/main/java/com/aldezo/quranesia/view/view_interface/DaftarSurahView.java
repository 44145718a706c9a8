/*
 * Mosby MVP view contract that receives a list of Surah to display.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Surah;

import java.util.List;

public interface DaftarSurahView extends MvpView{

    public void setDaftarSurah(List<Surah> listSurah);

}

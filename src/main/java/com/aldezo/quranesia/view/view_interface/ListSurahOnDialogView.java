/*
 * Mosby MVP view contract that receives a Surah list shown inside a dialog.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Surah;

import java.util.List;

public interface ListSurahOnDialogView extends MvpView {

    public void setListSurah(List<Surah> listSurah);
}

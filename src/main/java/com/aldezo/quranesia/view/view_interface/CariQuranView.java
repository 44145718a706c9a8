/*
 * Mosby MVP view contract for showing Ayat search results, with the keyword passed alongside, a
 * result count text and toasts.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Ayat;

import java.util.List;

public interface CariQuranView extends MvpView {

    public void setListAyatResult(List<Ayat> listAyat, String keyword);

    public void setListViewAyatResultVisibility(int visibility);

    public void setInfoSearchResultTextVisibility(int visibility);

    public void setInfoSearchResultText(String text, int jumlahAyat);

    public void showToast(String message);

}

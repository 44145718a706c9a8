/*
 * Mosby MVP view contract for an ayat option menu: set texts, toggle the active state of four
 * buttons, share an image of the ayat, open a Markah list and close.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Ayat;

import java.util.List;

public interface MenuOptionAyatView extends MvpView {

    public void setTextAyat(String textAyat);

    public void setTextSurah(String textSurah);

    public void shareImageAyat(List<Ayat> listAyat, String imagePath);

    public void setIsBookMarkButtonActive(boolean isActive);

    public void setIsAinActive(boolean isActive);

    public void setIsCheckButtonActive(boolean isActive);

    public void setIsNoteActive(boolean isActive);

    public void closeFragment();

    public void showListMarkahDialog(Ayat ayatHandle);
}

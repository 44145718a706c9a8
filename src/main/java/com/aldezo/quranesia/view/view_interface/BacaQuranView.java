/*
 * Mosby MVP view contract that a presenter drives to show a list of Ayat, page info and numbers,
 * refresh-control labels, the visibility of several menus, the share layout and animations.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Ayat;

import java.util.List;

public interface BacaQuranView extends MvpView{

    void setQuranPageInfo(String info);

    void setQuranPageNumber(String info);

    void setAyatList(List<Ayat> ayatList);

    void hideShareLayout();

    void showShareLayout();

    void updateAdapter();

    void scrolToItem(int position);

    void finishActivity();

    void stopRefreshing();

    /**
     * Takes the labels for the pull, release and refreshing states of the top refresh control.
     */
    void setQuranTopRefreshInfo(String pullInfo, String releaseInfo, String refreshInfo);

    void setQuranBelowRefreshInfo(String pullInfo, String releaseInfo, String refreshInfo);

    void showErrorMessage(String message);

    void setMainMenuVisibility(int visibility);

    void setGoMenuVisibility(int visibility);

    void setButtonTandaiDiBacaVisibility(int visibility);

    void setBottomInfoVisibility(int visibility);

    void setQuickSearchVisibility(int visibility);

    void shareImageAyat(List<Ayat> ayatList, String imagePath);

    void showDownAnimation();

    void showUpAnimation();

    /**
     * Receives the ayat count and the position of the chosen ayat.
     */
    void showMenuOptionAyatDialog(int numberOfAyat, int positionOfAyat);


}

/*
 * Mosby MVP view contract for a menu list of ItemMenuLain, plus navigation, share, text-size
 * dialog and website-loading actions that the presenter triggers.
 */
package com.aldezo.quranesia.view.view_interface;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.ItemMenuLain;

import java.util.List;

public interface ItemMenuLainView extends MvpView {

    public void setListItemMenuLain(List<ItemMenuLain> listItemMenuLain);

    /**
     * Hands the presenter a Context, for example for work that needs Android resources.
     */
    public Context getContextView();

    public void restartView();

    public void shareToFriend();

    public void goToReviewPlayStore();

    public void goToTanyaPengembang();

    public void goToIdeAplikasiLain();

    public void goToMasukkanIde();

    public void showTextSizeSettingDialog();

    public void goToAldezo();

    public void refreshList();

    public void loadWebSite(String webSite);
}

/*
 * Mosby MVP view contract for the playlist screen: list and add ItemPutar, start playback of all,
 * and show progress and toasts.
 */
package com.aldezo.quranesia.view.view_interface;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.ItemPutar;

import java.util.List;

public interface DaftarPutarView extends MvpView{

    public void setListDaftarPutar(List<ItemPutar> listDaftarPutar);

    public void addItemPutar(ItemPutar itemPutar);

    public void startPlayServiceAll();

    public Context getContext();

    /**
     * Takes the progress value to show while the dialog is up, between showProgressDialog and
     * dismissProgressDialog.
     */
    public void setProgressDialog(int progress);

    public void dismissProgressDialog();

    public void showProgressDialog();

    public void showToast(String message);

}

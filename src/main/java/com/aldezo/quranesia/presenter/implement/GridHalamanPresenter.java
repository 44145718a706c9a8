/*
 * Turns a zero-based grid position into a one-based page number and posts it as a HalamanEvent on
 * the shared bus; attachView only defers to the base class.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.HalamanEvent;
import com.aldezo.quranesia.view.view_interface.GridHalamanView;
import com.utilities.singleton.BusProvider;

/**
 * class implementation Grid Halaman Presenter
 */
public class GridHalamanPresenter extends MvpBasePresenter<GridHalamanView> {

    @Override
    public void attachView(GridHalamanView view) {
        super.attachView(view);
    }

    public void selectHalaman(int halaman){
        HalamanEvent halamanEvent = new HalamanEvent();
        // Position 0 becomes page 1.
        halamanEvent.halamanNumber = halaman+1;
        BusProvider.getInstance().post(halamanEvent);
    }
}

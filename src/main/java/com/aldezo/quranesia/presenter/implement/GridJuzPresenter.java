/*
 * Converts a tapped zero-based grid position into a one-based juz number and posts it as a
 * JuzEvent on the shared bus, so position 0 means juz 1.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.JuzEvent;
import com.aldezo.quranesia.view.view_interface.GridJuzView;
import com.utilities.singleton.BusProvider;

/**
 * class implementation Grid Juz Presenter
 */
public class GridJuzPresenter extends MvpBasePresenter<GridJuzView> {

    public void selectJuz(int position){
        JuzEvent juzEvent = new JuzEvent();
        juzEvent.juzNumber = position+1;
        BusProvider.getInstance().post(juzEvent);
    }
}

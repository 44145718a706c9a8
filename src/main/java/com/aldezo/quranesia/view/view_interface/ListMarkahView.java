/*
 * Mosby MVP view contract that lists Markah entries and can close itself.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Markah;

import java.util.List;

public interface ListMarkahView extends MvpView {

    public void setListMarkah(List<Markah> markahList);

    public void finishView();
}

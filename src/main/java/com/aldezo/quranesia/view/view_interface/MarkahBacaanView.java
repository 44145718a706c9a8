/*
 * Mosby MVP view contract that receives Markah entries together with a map from each Markah to its
 * AyatMarkah list.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.AyatMarkah;
import com.aldezo.quranesia.models.Markah;

import java.util.List;
import java.util.Map;

public interface MarkahBacaanView extends MvpView {

    public void setListMarkah(List<Markah> listMarkah, Map<Markah, List<AyatMarkah>> markahAyatMarkahMap);

}

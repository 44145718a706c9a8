/*
 * Lists every bookmark for one ayat and, on a tap, links the ayat to the chosen bookmark.
 * loadMarkah must run before selectMarkah, as it loads both the ayat and the list that the
 * position indexes. selectMarkah saves a dated AyatMarkah row, then posts a MarkahAyatEvent
 * carrying the bookmark and closes the view.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.AyatMarkah;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.models.bus_event.quran_event.MarkahAyatEvent;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.models.query_helper.MarkahQueryHelper;
import com.aldezo.quranesia.view.view_interface.ListMarkahView;
import com.utilities.singleton.BusProvider;

import java.util.Date;
import java.util.List;

public class ListMarkahPresenter extends MvpBasePresenter<ListMarkahView> {

    List<Markah> listMarkah;

    Ayat ayat;

    public void loadMarkah(long ayatId){
        ayat = AyatQueryHelper.getAyat(ayatId);
        listMarkah = MarkahQueryHelper.getAllMarkah();
        getView().setListMarkah(listMarkah);
    }

    public void selectMarkah(int position){
        Markah markah = listMarkah.get(position);

        MarkahAyatEvent markahAyatEvent = new MarkahAyatEvent();
        markahAyatEvent.markah = markah;

        AyatMarkah ayatMarkah = new AyatMarkah();
        ayatMarkah.ayat = ayat;
        ayatMarkah.markah = markah;
        ayatMarkah.tanggal = new Date();
        // The link row is stored before the event goes out on the bus and before the view closes.
        ayatMarkah.save();

        BusProvider.getInstance().post(markahAyatEvent);
        getView().finishView();
    }
}

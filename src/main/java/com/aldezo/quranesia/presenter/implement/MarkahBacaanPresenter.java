/*
 * Manages reading bookmark groups (Markah): loads each stored group with its AyatMarkah entries
 * for the view, and creates or deletes groups.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.AyatMarkah;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.models.query_helper.MarkahQueryHelper;
import com.aldezo.quranesia.view.view_interface.MarkahBacaanView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkahBacaanPresenter extends MvpBasePresenter<MarkahBacaanView>  {

  private List<Markah> listMarkah = new ArrayList<>();

  public void loadDataMarkah() {
    listMarkah = MarkahQueryHelper.getAllMarkah();

    Map<Markah,List<AyatMarkah>> mapDataAyatMarkah = new HashMap<>();
    for (Markah m: listMarkah) {
        mapDataAyatMarkah.put(m,m.getListAyatMarkah());
    }

    getView().setListMarkah(listMarkah,mapDataAyatMarkah);
  }

  /**
   * The new group starts at 0.0 progress and is appended to the cached list, but the view only
   * shows it after the next loadDataMarkah.
   */
  public void addMarkah(String namaMarkah) {

    Markah mk = new Markah();
    mk.namaMarkah = namaMarkah;
    mk.persentasi = 0.0;
    mk.save();
    listMarkah.add(mk);
  }

  /**
   * pos follows the cached list order; reloading afterwards rebuilds both the list and the map
   * that the view receives.
   */
  public void deleteMarkah(int pos) {
    Markah mk = listMarkah.remove(pos);
    mk.delete();
    loadDataMarkah();
  }

}

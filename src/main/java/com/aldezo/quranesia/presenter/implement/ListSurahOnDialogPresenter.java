/*
 * Loads the full surah list for a picker dialog and hands it to the view; when the user picks a
 * row, it posts a SurahEvent carrying that Surah on the shared bus.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.models.bus_event.go_dialog_event.SurahEvent;
import com.aldezo.quranesia.models.query_helper.SurahQueryHelper;
import com.aldezo.quranesia.view.view_interface.ListSurahOnDialogView;
import com.utilities.constantas.ConstantasQuran;
import com.utilities.singleton.BusProvider;

import java.util.List;

public class ListSurahOnDialogPresenter extends MvpNullObjectBasePresenter<ListSurahOnDialogView>
  implements ConstantasQuran{

  private List<Surah> listSurah;

  public void loadSurah() {
    listSurah = SurahQueryHelper.getListSurah();
    getView().setListSurah(listSurah);
  }

  /**
   * pos indexes the list cached by loadSurah, so loadSurah must run first and pos must be within
   * that list's bounds.
   */
  public void selectSurah(int pos) {
    Surah surah = listSurah.get(pos);
    SurahEvent surahEvent = new SurahEvent();
    surahEvent.surah = surah;
    BusProvider.getInstance().post(surahEvent);
  }
}

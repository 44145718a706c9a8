/*
 * Parses quick-search text into a surah number and an ayat number. On success it posts them as a
 * QuickSearchEvent and closes the screen; otherwise it shows a format error.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.bus_event.quick_search_event.QuickSearchEvent;
import com.aldezo.quranesia.view.view_interface.QuickSearchView;
import com.utilities.singleton.BusProvider;

public class QuickSearchPresenter extends MvpBasePresenter<QuickSearchView> {

  /**
   * "2:255" or "2 255" both give surah 2, ayat 255. A lone "2" fails at pattern[1], and "2:255:1"
   * splits into three parts; both show the error.
   */
  public void search(String quickSearchString) {

    String[] pattern ;
    pattern = quickSearchString.split(":");

    if(pattern.length < 2)
    {
      pattern = quickSearchString.split(" ");
    }

    if (pattern.length > 2)
    {
      getView().showErrorMessage("Format yang diberikan salah");
    }
    else
    {
      try {


        int ayatNumber = Integer.parseInt(pattern[1]);

        int surahNumber = Integer.parseInt(pattern[0]);

        QuickSearchEvent event = new QuickSearchEvent();
        event.ayatNumber = ayatNumber;
        event.surahNumber = surahNumber;
        BusProvider.getInstance().post(event);
        getView().finish();


      }
      catch (NumberFormatException | IndexOutOfBoundsException e) {
        getView().showErrorMessage("Format yang diberikan salah");
      }
    }
  }
}

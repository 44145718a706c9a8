/*
 * Backs the options menu for one ayat. The constructor loads that Ayat by id, and every action
 * then works on that instance. The selection and ain toggles save the ayat and post an AyatEvent
 * on the shared bus. Bookmarking links or unlinks the ayat to a Markah, and sharing gathers the
 * selected ayats on a background task. Most actions end by asking the view to close the menu.
 */
package com.aldezo.quranesia.presenter.implement;

import android.os.AsyncTask;
import android.os.Environment;

import com.activeandroid.query.Select;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.AyatMarkah;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.models.bus_event.quran_event.AyatEvent;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.models.query_helper.MarkahQueryHelper;
import com.aldezo.quranesia.view.view_interface.MenuOptionAyatView;
import com.utilities.constantas.ConstantasFile;
import com.utilities.singleton.BusProvider;

import java.io.File;
import java.util.Date;
import java.util.List;

public class MenuOptionAyatPresenterImplement extends
  MvpBasePresenter<MenuOptionAyatView> implements ConstantasFile {

  private Ayat ayat;

  public MenuOptionAyatPresenterImplement(int ayatId) {
    loadAyat(ayatId);
  }

  /**
   * Flips the selection flag that shareAyat later reads, persists it, broadcasts the changed ayat
   * and closes the menu.
   */
  public void check() {
    ayat.isSelect = !ayat.isSelect;
    ayat.save();
    AyatEvent event = AyatEvent.createAyatEvent().addAyat(ayat);

    BusProvider.getInstance().post(event);

    getView().closeFragment();

  }

  /**
   * Unlike check, this keeps the menu open and only updates the ain button to the new state.
   */
  public void markAin() {
    ayat.setIsAin(!ayat.isAin());
    ayat.save();
    AyatEvent event = AyatEvent.createAyatEvent().addAyat(ayat);
    BusProvider.getInstance().post(event);
    getView().setIsAinActive(ayat.isAin());
  }

  public void note() {
    BusProvider.getInstance().post(AyatEvent
      .createNoteAyatEvent()
      .addAyat(ayat)
    );
    getView().closeFragment();
  }

  /**
   * Works as a toggle. An ayat already linked to a Markah is unlinked and its link row deleted.
   * Otherwise it is linked straight to the only Markah when exactly one exists, or the view shows
   * a picker whose choice comes back through setMarkahAyat.
   */
  public void markahAyat()
  {

    AyatMarkah oldAyatMarkah = new Select(

    )
    .from(AyatMarkah.class)
    .where("AYAT = ?",ayat.getId())
    .executeSingle();

    if (oldAyatMarkah == null)
    {
      List<Markah> listMarkah = MarkahQueryHelper.getAllMarkah();

      if (listMarkah.size() == 1) {
        Markah mk = listMarkah.get(0);
        AyatMarkah ayatMarkah = new AyatMarkah();
        ayatMarkah.tanggal = new Date();
        ayatMarkah.markah = mk;
        ayatMarkah.ayat = ayat;
        ayatMarkah.save();
        getView().closeFragment();
      }
      else {

        getView().showListMarkahDialog(ayat);

        getView().closeFragment();

      }
    }
    else
    {
      oldAyatMarkah.ayat = null;
      oldAyatMarkah.markah = null;
      oldAyatMarkah.save();
      oldAyatMarkah.delete();
      getView().closeFragment();
    }
  }

  /**
   * The bookmark button is active when the ayat has any AyatMarkah link, and the note button when
   * a catatan is stored.
   */
  public void setView() {
    getView().setIsCheckButtonActive(ayat.isSelect);
    getView().setIsBookMarkButtonActive(ayat.getListAyatMarkah().size() != 0);
    getView().setIsNoteActive(ayat.catatan != null);
    getView().setIsAinActive(ayat.isAin());
  }

  public void shareAyat() {

    new AsyncTask<Void,Void,List<Ayat>>()
    {
      @Override
      protected List<Ayat> doInBackground(Void... params) {

        // When nothing is selected, the share falls back to this menu's ayat; the selection is
        // cleared either way.
        List<Ayat> dataAyatFromDb = AyatQueryHelper.getListSelectedAyat();

        if (dataAyatFromDb.size() == 0 )
        {
          dataAyatFromDb.add(ayat);
        }

        AyatQueryHelper.unSelectAyat();
        return dataAyatFromDb;
      }

      @Override
      protected void onPostExecute(List<Ayat> ayats) {
        AyatEvent event = AyatEvent
          .createAyatEvent()
          .addAllAyats(ayats);

        BusProvider.getInstance().post(event);
        // The image path is fixed on external storage, so each share uses the same file name.
        File file = new  File(
          Environment.getExternalStorageDirectory(),
          "QURAN_SHARE.JPEG"
        );
        // The menu may have gone (rotated or closed) while the task ran.
        if (isViewAttached()) {
          getView().shareImageAyat(ayats,file.getAbsolutePath());
          getView().closeFragment();
        }
      }
    }.execute();
  }

  public void setMarkahAyat(Markah markah) {
    AyatMarkah ayatMarkah = new AyatMarkah();
    ayatMarkah.tanggal = new Date();
    ayatMarkah.markah = markah;
    ayatMarkah.ayat = ayat;
    ayatMarkah.save();
    getView().closeFragment();
  }

  private void loadAyat(int ayatId)
  {
     ayat = AyatQueryHelper.getAyat(ayatId);
  }

  /**
   * For example, surahNumber 2, ayatNumber 255 and a surah named X give "2. X : 255".
   */
  public String getAyatInfo() {
    String surahName =ayat.getSurah().namaSurah;
    return ayat.surahNumber + ". " + surahName + " : " + ayat.ayatNumber;
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);

  }
}

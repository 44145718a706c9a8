/*
 * Serves as the shared presenter for the Quran reading screens: it keeps the list of ayat being
 * shown, lets subclasses fill it through loadData, and drives the view that displays it. Selection
 * for sharing lives in the database as a selected flag. checkSelectedSurah and
 * checkListAyatChecked query that flag to show or hide the share bar. shareSelectedAyat and
 * cancelcShareAyat clear the flag on a background thread and then update the view on the main
 * thread. updateAyat merges edited ayat back into the list, and insertBismillahItem adds a header
 * row before each first ayat.
 */
package com.aldezo.quranesia.presenter.presenter_interface;

import android.os.AsyncTask;
import android.os.Environment;

import com.activeandroid.query.Select;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.models.factories.AyatFactory;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.models.query_helper.SurahQueryHelper;
import com.aldezo.quranesia.view.view_interface.BacaQuranView;
import com.utilities.common.QuranesiaUtils;
import com.utilities.constantas.ConstantasFile;
import com.utilities.constantas.ConstantasQuran;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BacaQuranPresenterBase extends MvpBasePresenter<BacaQuranView>
        implements ConstantasQuran, ConstantasFile {
    public final static int FIRST_AYAT = 0;
    public final static int LAST_AYAT = -1;

    /**
     * getAyatList hands out this same instance, so any holder sees in-place edits from updateAyat
     * and insertBismillahItem.
     */
    protected List<Ayat> listAyat = new ArrayList<Ayat>();

    /**
     * Passed unchanged to the ayat option dialog in selectAyatAt; it stays 0 unless a subclass
     * sets it.
     */
    protected int typeQuran = 0;
    public static final int UNKNOWN_SURAH = 0;


    public void setView() {

    }

    public abstract void loadData();

    public void quickSearch(int surahToShow, int ayat) {

    }

    public void goToSurah(int numSurah) {

    }

    public void goToPage(int pageQuran) {

    }

    public void goToJuz(int numJuz) {

    }

    public List<Ayat> getAyatList() {
        return this.listAyat;
    }

    /**
     * The background step is empty here, so the only effect is ending the view's refresh indicator
     * when the task posts back, and only while the view is attached.
     */
    public void goToNextPage() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (isViewAttached()) {
                    getView().stopRefreshing();
                }
            }
        }.execute();
    }

    public void goToPreviousPage() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (isViewAttached()) {
                    getView().stopRefreshing();
                }
            }
        }.execute();
    }

    public void onScrollListQuran() {

    }

    public Ayat getFirstAyat() {
        return QuranesiaUtils.getFirstAyat(listAyat);
    }

    /**
     * Each incoming ayat that indexOf finds in the shown list replaces that entry, and the adapter
     * is refreshed once per replacement; ayat not in the list are skipped. Afterwards the share
     * bar is re-evaluated against the database selection.
     */
    public void updateAyat(List<Ayat> listAyat) {
        for (Ayat ayat : listAyat) {
            System.out.println("ayat status " + ayat.isSelect);
            int indexAyat = this.listAyat.indexOf(ayat);
            if (indexAyat != -1) {
                this.listAyat.set(indexAyat, ayat);
                getView().updateAdapter();
            }
        }

        checkSelectedSurah();
    }

    /**
     * A negative position is ignored, and bismillah header rows never open the option dialog.
     */
    public void selectAyatAt(int pos) {

        if (pos >= 0) {
            Ayat ayat = listAyat.get(pos);

            if (!ayat.isBismillah()) {
                getView().showMenuOptionAyatDialog(ayat.ayatId, typeQuran);
            }
        }
    }

    public void shareSelectedAyat() {
        // The selected ayat are read before the selection is cleared, so the returned list still
        // holds them even though the database no longer marks them selected when the view receives
        // it.
        new AsyncTask<Void, Void, List<Ayat>>() {
            @Override
            protected List<Ayat> doInBackground(Void... params) {
                List<Ayat> dataAyatFromDb = AyatQueryHelper.getListSelectedAyat();

                AyatQueryHelper.unSelectAyat();

                return dataAyatFromDb;
            }

            @Override
            protected void onPostExecute(List<Ayat> listAyatToShareDialog) {
                // Every share hands the view this same fixed file path on external storage.
                File file = new File(Environment.getExternalStorageDirectory(), "QURAN_SHARE.JPEG");
                // The screen may have gone (rotated or left) while the task ran.
                if (isViewAttached()) {
                    getView().shareImageAyat(listAyatToShareDialog, file.getAbsolutePath());
                    getView().hideShareLayout();
                    getView().updateAdapter();
                }
            }
        }.execute();
    }

    public void cancelcShareAyat() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                AyatQueryHelper.unSelectAyat();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (isViewAttached()) {
                    getView().hideShareLayout();
                    getView().updateAdapter();
                }
            }
        }.execute();
    }

    public void checkSelectedSurah() {
        if (AyatQueryHelper.isAyatSelected()) {
            getView().showShareLayout();
        } else {
            getView().hideShareLayout();
        }
    }

    /**
     * Makes the same show-or-hide decision as checkSelectedSurah, but by counting rows whose
     * IS_SELECT column is true through a direct ActiveAndroid query.
     */
    public void checkListAyatChecked() {
        int countAyatSelected = new Select().from(Ayat.class).where("IS_SELECT = ?", true).count();
        if (countAyatSelected > 0) {
            getView().showShareLayout();
        } else {
            getView().hideShareLayout();
        }
    }

    public void tandaiDibaca() {

    }

    public List<Surah> getListSurah() {
        return SurahQueryHelper.getListSurah();

    }

    public List<String> getListSurahString() {
        List<Surah> listSurah = getListSurah();
        List<String> listStringSurah = new ArrayList<>();

        for (Surah surah : listSurah) {
            listStringSurah.add(surah.namaSurah);
        }
        return listStringSurah;
    }

    /**
     * First ayat are gathered in a separate pass so the list is not changed while it is being
     * scanned. Each position is then looked up again because every insert shifts later items. For
     * example, with first ayat at indices 0 and 5, the first header goes in at 0, the second first
     * ayat moves to 6, and its header is inserted at 6.
     */
    public void insertBismillahItem() {
        List<Ayat> listAyatPertama = new ArrayList<>();

        for (int i = 0; i < listAyat.size(); i++) {
            Ayat ayatFromList = listAyat.get(i);
            if (ayatFromList.ayatNumber == 1) {
                listAyatPertama.add(ayatFromList);
            }
        }

        for (Ayat ayatPertama : listAyatPertama) {
            int ayatPertamaPosition = listAyat.indexOf(ayatPertama);
            Ayat bismillahItem = AyatFactory.createAyatBismillah(ayatPertama);

            listAyat.add(ayatPertamaPosition, bismillahItem);
        }
    }
}

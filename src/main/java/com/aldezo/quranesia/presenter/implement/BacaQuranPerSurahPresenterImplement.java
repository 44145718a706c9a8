/*
 * Shows one whole surah: the surah's ayats are queried in the background, a bismillah row built
 * from the first ayat is put at the front, and the view then gets the list, cleared refresh texts
 * and a surah info line. setSurahNumber must be called before loadData, because the background
 * task reads surahNumber. Page, juz and quick-search navigation are turned off here.
 */
package com.aldezo.quranesia.presenter.implement;

import android.os.AsyncTask;
import android.view.View;

import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.models.factories.AyatFactory;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.presenter.presenter_interface.BacaQuranPresenterBase;
import com.utilities.common.CommonUtils;

import java.util.List;

public class BacaQuranPerSurahPresenterImplement extends BacaQuranPresenterBase
{

    /**
     * Read by the background query. It stays 0 until setSurahNumber is called.
     */
    private int surahNumber;

    public void setSurahNumber(int surahNumber)
    {
        this.surahNumber = surahNumber;
    }

    public BacaQuranPerSurahPresenterImplement()
    {
    }

    @Override
    public void loadData()
    {
        loadDataAsyncronus();
    }

    /**
     * These navigation calls do nothing here, to match setView hiding the go and quick-search
     * menus.
     */
    @Override
    public void quickSearch(int surahNumber, int ayatNumber)
    {

    }

    @Override
    public void goToSurah(int numSurah)
    {
    }

    @Override
    public void goToPage(int page)
    {

    }

    @Override
    public void goToJuz(int juz)
    {

    }

    @Override
    public List<Ayat> getAyatList()
    {
        return listAyat;
    }

    @Override
    public void setView()
    {
        getView().setGoMenuVisibility(View.GONE);
        getView().setMainMenuVisibility(View.GONE);
        getView().setQuickSearchVisibility(View.GONE);
    }

    @Override
    public Ayat getFirstAyat()
    {
        // Skips a leading bismillah row. For example, after loading, list [bismillah, ayat 1, …]
        // gives ayat 1. The list must be non-empty.
        Ayat ayat = listAyat.get(0);

        if (ayat.isBismillah())
        {
            ayat = listAyat.get(1);
        }
        return ayat;
    }

    private void addBismillah()
    {
        // Called before the insert, so getFirstAyat reads the queried list's own first ayat.
        Ayat ayat = AyatFactory.createAyatBismillah(getFirstAyat());
        listAyat.add(0, ayat);
    }

    private void loadDataAsyncronus()
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                listAyat = AyatQueryHelper.getListAyatInSurah(surahNumber);
                // The bismillah is added on the background thread, before the view sees the list.
                addBismillah();

                CommonUtils.log("listAyat", "listAyat is " + listAyat.size() +
                        " with surah number is " + surahNumber);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                // If any of these calls throws a NullPointerException, for example when no view is
                // attached, the error is printed and the later updates are skipped.
                try
                {
                    getView().setAyatList(listAyat);

                    setRefreshText();
                    setQuranInfo();
                } catch (NullPointerException e)
                {
                    System.out.println("null pointer");
                }

            }
        }.execute();
    }

    public void setRefreshText()
    {

        getView().setQuranTopRefreshInfo("", "", "");
        getView().setQuranBelowRefreshInfo("", "", "");
    }

    public void setQuranInfo()
    {
        Surah surah = getFirstAyat().getSurah();
        // With surahNumber 3, countAyat 200, juzNumber 3 and startAyatPage 50, this gives "3.
        // <namaSurah>, 200 ayat, Juz3" and "Hal: 50".
        String quranInfo = surah.surahNumber + ". " +
                surah.namaSurah + ", " + surah.countAyat + " ayat, Juz" + surah.juzNumber;
        getView().setQuranPageInfo(quranInfo);
        getView().setQuranPageNumber("Hal: " + surah.startAyatPage);
    }
}

/*
 * Page-based reader: each navigation call resolves a page and a target ayat, then loadPage queries
 * that page in the background. The background step picks directAyat, builds the info texts from it
 * and stores the last surah, page and juz in Prefs. On the main thread, loadPage then hands the
 * list to the view, sets the refresh labels, scrolls and calls a hook that subclasses override.
 * lastPage holds the current page and is shared by loading, next/previous paging and the refresh
 * labels.
 */
package com.aldezo.quranesia.presenter.implement;

import android.os.AsyncTask;

import com.activeandroid.query.Select;
import com.pixplicity.easyprefs.library.Prefs;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Surah;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.presenter.presenter_interface.BacaQuranPresenterBase;
import com.utilities.common.Constantas;

import java.util.List;

public class BacaQuranPresenterImplement extends BacaQuranPresenterBase implements
        Constantas
{
    /**
     * The ayat that the info line, the page label and the saved preferences describe. It is set in
     * each load by setDirectAyat.
     */
    private Ayat directAyat;

    /**
     * The current page, in the range 1 to 604 as goToNextPage and goToPreviousPage enforce.
     * loadPage sets it before its background work starts.
     */
    protected int lastPage = 1;
    private boolean isSavePage = true;
    private boolean isUseLastPageFromPreference = true;

    @Override
    public void loadData()
    {
        // A page is loaded only while the list is empty, so calling loadData again keeps the page
        // already shown.
        if (listAyat.size() == 0)
        {
            if (isUseLastPageFromPreference)
            {
                lastPage = Prefs.getInt("SHP_LAST_PAGE", 1);
            }
            loadPage(lastPage, FIRST_AYAT, UNKNOWN_SURAH);
        }

    }

    @Override
    public void quickSearch(int surahNumber, int ayatNumber)
    {
        // Both where clauses apply, so a row must match the ayat number and the surah number.
        Ayat ayat = new Select().from(Ayat.class).where("AYAT_NUMBER = ?", ayatNumber)
                .where("SURAH_NUMBER = ? ", surahNumber).executeSingle();

        // A pair naming no ayat, such as 2:999, finds none.
        if (ayat == null)
        {
            getView().showErrorMessage("Format yang diberikan salah");
        } else
        {
            loadPage(ayat.pageNumber, ayatNumber, surahNumber);
        }
    }

    @Deprecated
    public boolean quickSearch(String pattern)
    {
        // Stays false unless a matching ayat was found and its page load started.
        boolean retValue = false;
        String[] patternInt = pattern.split(":");

        // Expects "surah:ayat", so "2:255" loads surah 2, ayat 255. Input with no colon fails on
        // patternInt[1], and a pair naming no ayat, such as "2:999", finds none; both show the same
        // error.
        if (patternInt.length > 2)
        {
            getView().showErrorMessage("Format yang diberikan salah");
        } else
        {
            try
            {
                int ayatNumber = Integer.parseInt(patternInt[1]);
                int surahNumber = Integer.parseInt(patternInt[0]);

                Ayat ayat = new Select().from(Ayat.class).where("AYAT_NUMBER = ?", ayatNumber)
                        .where("SURAH_NUMBER = ? ", surahNumber).executeSingle();

                if (ayat == null)
                {
                    getView().showErrorMessage("Format yang diberikan salah");
                } else
                {
                    loadPage(ayat.pageNumber, ayatNumber, surahNumber);
                    retValue = true;
                }
            } catch (NumberFormatException | IndexOutOfBoundsException e)
            {
                getView().showErrorMessage("Format yang diberikan salah");
            }
        }

        return retValue;
    }

    @Override
    public void goToSurah(int numSurah)
    {
        // The first matching row gives the page, and the scroll target is that ayat.
        Ayat ayat = new Select().from(Ayat.class).where("SURAH_NUMBER = ?", numSurah)
                .executeSingle();
        loadPage(ayat.pageNumber, ayat.ayatNumber, ayat.surahNumber);
    }

    @Override
    public void goToPage(int page)
    {
        loadPage(page, FIRST_AYAT, UNKNOWN_SURAH);
    }

    @Override
    public void goToJuz(int juz)
    {
        Ayat ayat = new Select().from(Ayat.class).
                where("JUZ_NUMBER = ?", juz).executeSingle();
        loadPage(ayat.pageNumber, ayat.ayatNumber, ayat.surahNumber);
    }

    @Override
    public void goToNextPage()
    {
        // At page 604 the call is passed to the base class instead of loading.
        if (lastPage < 604)
        {
            lastPage++;
            loadPage(lastPage, FIRST_AYAT, UNKNOWN_SURAH);
        } else
        {
            super.goToNextPage();
        }
    }

    @Override
    public void goToPreviousPage()
    {
        if (lastPage > 1)
        {
            lastPage--;
            // Going back lands on the last ayat, so reading continues upward from the bottom of
            // the earlier page.
            loadPage(lastPage, LAST_AYAT, UNKNOWN_SURAH);
        } else
        {
            super.goToPreviousPage();
        }
    }

    public void loadPage(final int page, final int ayatNumber, final int surahNumber)
    {
        this.lastPage = page;

        new AsyncTask<Void, Void, Void>()
        {
            public String quranInfo;
            public String pageInfo;

            @Override
            protected Void doInBackground(Void... params)
            {
                // Order matters: setDirectAyat uses getFirstAyat on the newly loaded list, and the
                // info texts and saved preferences all read directAyat, so they must come after
                // it.
                loadPageAt(page);
                insertBismillahItem();
                setDirectAyat(page, ayatNumber, surahNumber);
                quranInfo = getQuranInfo();
                pageInfo = getPageInfo();
                setLastSurah();
                setLastPage();
                setLastJuz();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                // The list is set before scrolling because the scroll index refers to it. The hook
                // runs last so a subclass can replace the scroll.
                getView().setAyatList(listAyat);
                setRefreshText();
                scrolToIndex(ayatNumber, surahNumber);
                getView().setQuranPageInfo(quranInfo);
                getView().setQuranPageNumber(pageInfo);
                getView().stopRefreshing();
                goToAyatDirectionAfterLoad();
            }
        }.execute();
    }

    public void loadPageAt(int page)
    {
        System.out.println("page is " + page);
        listAyat = AyatQueryHelper.getListAyatInPage(page);
    }

    public String getQuranInfo()
    {
        // With directAyat in surah 2, juz 3, and a surah of 286 ayats, this gives "2. <namaSurah>,
        // 286 ayat, juz 3".
        Surah surah = directAyat.getSurah();
        String quranInfo = directAyat.surahNumber + ". " +
                surah.namaSurah + ", " + surah.countAyat + " ayat, juz " + directAyat.juzNumber;
        return quranInfo;
    }

    public String getPageInfo()
    {
        return "Hal: " + directAyat.pageNumber;
    }

    public void setLastSurah()
    {
        Prefs.putInt("SHP_LAST_SURAH", directAyat.surahNumber);
    }

    /**
     * This overload saves directAyat's page to Prefs, and only when isSavePage is set.
     * setLastPage(int) only changes the field.
     */
    public void setLastPage()
    {
        if (isSavePage)
        {
            System.out.println("save page");
            Prefs.putInt("SHP_LAST_PAGE", directAyat.pageNumber);
        } else
        {
            System.out.println("dont save page");
        }


    }

    public void setLastJuz()
    {
        Prefs.putInt("SHP_LAST_JUZ", directAyat.juzNumber);
    }

    public void scrolToIndex(int ayatNumber, int surahNumber)
    {
        int index = 0;
        // LAST_AYAT is checked before FIRST_AYAT. Any other value searches the list for a row with
        // both numbers, and if none matches the index stays 0.
        if (ayatNumber == LAST_AYAT)
        {
            index = listAyat.size() - 1;
            getView().showDownAnimation();
        } else if (ayatNumber == FIRST_AYAT)
        {
            index = 0;
            getView().showUpAnimation();
        } else
        {
            for (int i = 0; i < listAyat.size(); i++)
            {
                Ayat ayat = listAyat.get(i);
                System.out.println("index is " + i);
                if (ayat.ayatNumber == ayatNumber &&
                        ayat.surahNumber == surahNumber)
                {
                    index = i;
                    break;
                }
            }
            System.out.println("index is " + index);
        }
        getView().scrolToItem(index);
    }

    public void setRefreshText()
    {
        Ayat firstAyat = getFirstAyat();
        // Bounds come from the first ayat's page, but the labels use lastPage. For lastPage 50,
        // the top label reads "PERGI KE HALAMAN 49" and the bottom one "PERGI KE HALAMAN 51". Page
        // 1 clears the top label and page 604 clears the bottom one.
        if (firstAyat.pageNumber == 1)
        {
            getView().setQuranTopRefreshInfo("", "", "");
        } else
        {
            String refreshText = "PERGI KE HALAMAN " + (lastPage - 1);
            getView().setQuranTopRefreshInfo(refreshText, refreshText, refreshText);
        }
        if (firstAyat.pageNumber == 604)
        {
            getView().setQuranBelowRefreshInfo("", "", "");
        } else
        {
            String refreshText = "PERGI KE HALAMAN " + (lastPage + 1);
            getView().setQuranBelowRefreshInfo(refreshText, refreshText, refreshText);
        }
    }

    public void setIsSavePage(boolean isSavePage)
    {
        this.isSavePage = isSavePage;
    }

    public int getLastPage()
    {
        return lastPage;
    }

    public void setLastPage(int lastPage)
    {
        this.lastPage = lastPage;
    }

    public void setIsUseLastPageFromPreference(boolean isUseLastPageFromPreference)
    {
        this.isUseLastPageFromPreference = isUseLastPageFromPreference;
    }

    public boolean isUseLastPageFromPreference()
    {
        return isUseLastPageFromPreference;
    }

    //for override
    protected void goToAyatDirectionAfterLoad()
    {

    }

    public void setDirectAyat(int page, int ayatNumber, int surahNumber)
    {
        // For example, quickSearch(2, 255) calls loadPage(page, 255, 2), which takes the query
        // branch. Page turns pass FIRST_AYAT or LAST_AYAT, and goToPage passes UNKNOWN_SURAH, so
        // all of those use the first ayat of the page.
        if (ayatNumber == FIRST_AYAT || ayatNumber == LAST_AYAT)
        {
            directAyat = getFirstAyat();
        } else
        {
            if (surahNumber == UNKNOWN_SURAH)
            {
                directAyat = getFirstAyat();
            } else
            {
                directAyat = new Select().from(Ayat.class)
                        .where("PAGE_NUMBER = ?", page)
                        .where("AYAT_NUMBER = ?", ayatNumber)
                        .where("SURAH_NUMBER = ?", surahNumber)
                        .executeSingle();
            }
        }
    }
}

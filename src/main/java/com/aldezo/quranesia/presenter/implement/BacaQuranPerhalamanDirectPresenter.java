/*
 * Opens the page-based reader at one given ayat. The ayat is fetched right away in the
 * constructor, and its page becomes the start page. Neither the last-read-page preference nor page
 * saving is used. After the first load only, the hook scrolls to that ayat, and later page turns
 * keep the default scrolling.
 */
package com.aldezo.quranesia.presenter.implement;

import android.view.View;

import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;

public class BacaQuranPerhalamanDirectPresenter extends BacaQuranPresenterImplement
{

    private Ayat ayat;
    private boolean isFirstTime = true;

    public BacaQuranPerhalamanDirectPresenter(long ayatId)
    {
        // Both flags are cleared so that opening at this ayat neither reads nor overwrites the
        // saved last page.
        setIsSavePage(false);
        setIsUseLastPageFromPreference(false);
        ayat = AyatQueryHelper.getAyat(ayatId);
        setLastPage(ayat.pageNumber);
    }

    @Override
    protected void goToAyatDirectionAfterLoad()
    {
        // loadPage has already scrolled to the first ayat when this hook runs, so this later
        // scroll wins. The flag limits it to the first load.
        if (isFirstTime)
        {
            System.out.println("execute this");
            scrolToIndex(ayat.ayatNumber, ayat.surahNumber);
            isFirstTime = false;
        }
    }

    @Override
    public void setView()
    {
        super.setView();
        getView().setMainMenuVisibility(View.GONE);
    }
}

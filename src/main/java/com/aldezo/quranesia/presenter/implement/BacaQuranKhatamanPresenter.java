/*
 * Loads the ayats of one stored reading item in the background, lets the user pick an ayat, and
 * records the span from the first shown ayat to the picked one via
 * AyatQueryHelper.setAyatSudahDibaca. A pick comes from selectAyatAt and is cleared by
 * onScrollListQuran, and tandaiDibaca relies on a pick being in place. The item, the shared
 * listAyat and indexSelected are all set by these methods and read by the others.
 */
package com.aldezo.quranesia.presenter.implement;

import android.os.AsyncTask;
import android.view.View;

import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.ItemBacaKhatamanQuran;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.models.query_helper.ItemBacaKhatamQuranQueryHelper;
import com.aldezo.quranesia.presenter.presenter_interface.BacaQuranPresenterBase;

public class BacaQuranKhatamanPresenter extends BacaQuranPresenterBase
{
    private long itemBacaKhatamQuranId;
    /**
     * Loaded by the background task, so it stays null until loadAsyncData has run its
     * doInBackground.
     */
    private ItemBacaKhatamanQuran itemBacaKhatamanQuran;
    /**
     * -1 means no ayat is picked. It is set only by selectAyatAt and reset by scrolling.
     */
    private int indexSelected = -1;

    public BacaQuranKhatamanPresenter(long itemBacaKhatamQuranId)
    {
        this.itemBacaKhatamQuranId = itemBacaKhatamQuranId;
    }

    @Override
    public void setView()
    {
        getView().setGoMenuVisibility(View.GONE);
        getView().setMainMenuVisibility(View.GONE);
        getView().setQuickSearchVisibility(View.GONE);
        getView().setBottomInfoVisibility(View.GONE);
    }

    @Override
    public void onScrollListQuran()
    {
        getView().setButtonTandaiDiBacaVisibility(View.GONE);
        // Scrolling drops the pick and hides the button together, so the button shows only while
        // indexSelected points at a picked ayat.
        indexSelected = -1;
    }

    @Override
    public void selectAyatAt(int index)
    {
        Ayat ayat = listAyat.get(index);
        // Bismillah rows are skipped, so the end of a marked span is always a real ayat.
        if (!ayat.isBismillah())
        {
            indexSelected = index;
            getView().setButtonTandaiDiBacaVisibility(View.VISIBLE);
        }
    }

    @Override
    public void tandaiDibaca()
    {
        // The span runs from getFirstAyat to the picked ayat and needs indexSelected to be a valid
        // index, which holds only while the button is visible.
        Ayat firstAyat = getFirstAyat();
        Ayat lastAyat = listAyat.get(indexSelected);
        AyatQueryHelper.setAyatSudahDibaca(firstAyat.getId(), lastAyat.getId());
        // The count is taken after the marking call and saved before the activity closes.
        int sizeAyatSisa = itemBacaKhatamanQuran.getAyats().size();
        itemBacaKhatamanQuran.jumlahAyat = sizeAyatSisa;
        itemBacaKhatamanQuran.save();
        getView().finishActivity();
    }

    @Override
    public void loadData()
    {
        loadAsyncData();
    }

    public void loadAsyncData()
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                itemBacaKhatamanQuran = ItemBacaKhatamQuranQueryHelper.getItemBacaKhatamQuran(itemBacaKhatamQuranId);
                // The item's ayats become the shared list, and the bismillah row is then added to
                // that same list.
                listAyat = itemBacaKhatamanQuran.getAyats();
                insertBismillahItem();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);
                // This runs on the main thread once loading is done. The page and refresh texts
                // are blanked because the list is not tied to one page.
                getView().setAyatList(listAyat);
                getView().setQuranPageNumber("");
                getView().setQuranPageInfo("");
                getView().setQuranTopRefreshInfo("", "", "");
                getView().setQuranBelowRefreshInfo("", "", "");
            }
        }.execute();
    }


}

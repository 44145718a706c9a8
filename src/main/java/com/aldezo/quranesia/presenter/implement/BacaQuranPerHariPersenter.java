/*
 * Shows the ayats of one stored daily reading item, found by its id, with no page navigation. The
 * list is queried on a background thread and passed to the view on the main thread. setView hides
 * the go, main, quick-search and bottom-info controls.
 */
package com.aldezo.quranesia.presenter.implement;

import android.os.AsyncTask;
import android.view.View;

import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.presenter.presenter_interface.BacaQuranPresenterBase;

public class BacaQuranPerHariPersenter extends BacaQuranPresenterBase
{
    private long idItemBacaanTiapHari;

    public BacaQuranPerHariPersenter(long idItemBacaanTiapHari)
    {
        this.idItemBacaanTiapHari = idItemBacaanTiapHari;
    }

    @Override
    public void loadData()
    {
        loadDataAsycronusly();
    }

    @Override
    public void setView()
    {
        getView().setGoMenuVisibility(View.GONE);
        getView().setMainMenuVisibility(View.GONE);
        getView().setQuickSearchVisibility(View.GONE);
        getView().setBottomInfoVisibility(View.GONE);
    }

    private void loadDataAsycronusly()
    {
        new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                // Unlike the khataman screen, no bismillah row is added here, so the view gets the
                // query result as it is.
                listAyat = AyatQueryHelper.getListAyatItemBacaanTiapHari(idItemBacaanTiapHari);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid)
            {
                super.onPostExecute(aVoid);
                getView().setAyatList(listAyat);
                // Empty strings clear the page and refresh labels, since this list spans no single
                // page.
                getView().setQuranPageNumber("");
                getView().setQuranPageInfo("");
                getView().setQuranTopRefreshInfo("", "", "");
                getView().setQuranBelowRefreshInfo("", "", "");
            }
        }.execute();
    }
}

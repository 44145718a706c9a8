/*
 * Searches the ayats' TERJEMAH column for a substring and shows either the matches with their
 * count or a not-found message. setView does nothing.
 */
package com.aldezo.quranesia.presenter.implement;

import android.view.View;

import com.activeandroid.query.Select;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.view.view_interface.CariQuranView;

import java.util.List;

public class CariQuranPresenter extends MvpBasePresenter<CariQuranView>
{
    public void setView()
    {

    }

    public void searchAyat(String key)
    {
        // The key is wrapped in % on both sides, so an empty key matches every non-null value, and
        // % or _ typed in the key act as LIKE wildcards.
        List<Ayat> listAyat = new Select().from(Ayat.class)
                .where("TERJEMAH LIKE ?", "%" + key + "%").execute();
        // With no hits, the result text and list are hidden and a toast is shown. Otherwise the
        // count and key set the result text before the list is shown.
        if (listAyat.size() == 0)
        {
            getView().showToast("Hasil tidak ditemukan");
            getView().setInfoSearchResultTextVisibility(View.GONE);
            getView().setListViewAyatResultVisibility(View.GONE);
        } else
        {
            getView().setInfoSearchResultText(key, listAyat.size());
            getView().setInfoSearchResultTextVisibility(View.VISIBLE);
            getView().setListViewAyatResultVisibility(View.VISIBLE);
            getView().setListAyatResult(listAyat, key);
        }
    }
}

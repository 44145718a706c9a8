/*
 * Picks the reading presenter that matches the reading type in a screen's extras bundle and gives
 * it the id or surah number that type needs. Each type reads its own key, and any unrecognised
 * type falls back to the page-by-page presenter.
 */
package com.aldezo.quranesia.presenter.presenter_interface.factories;

import android.os.Bundle;

import com.aldezo.quranesia.presenter.implement.BacaQuranKhatamanPresenter;
import com.aldezo.quranesia.presenter.implement.BacaQuranPerHariPersenter;
import com.aldezo.quranesia.presenter.implement.BacaQuranPerSurahPresenterImplement;
import com.aldezo.quranesia.presenter.implement.BacaQuranPerhalamanDirectPresenter;
import com.aldezo.quranesia.presenter.implement.BacaQuranPresenterImplement;
import com.aldezo.quranesia.presenter.presenter_interface.BacaQuranPresenterBase;
import com.aldezo.quranesia.view.view_interface.BacaQuranView;
import com.utilities.constantas.ConstantasQuran;

public class BacaQuranPresenterFactory implements ConstantasQuran {

    public static BacaQuranPresenterBase createBacaQuranPresenter(BacaQuranView baseView, Bundle bundle) {
        int typeQuran = BACA_QURAN_PERHALAMAN;

        // A null bundle makes getInt throw. The exception is caught and the page-by-page type is
        // kept, and that branch reads nothing else from the bundle.
        try {
            typeQuran = bundle.getInt("EXTRA_TYPE_INT");
        } catch (NullPointerException e) {
            System.out.println("null pointer exception");
        }

        BacaQuranPresenterBase presenterInterface;

        switch (typeQuran) {
            case BACA_QURAN_PERHALAMAN:
                System.out.println("execute baca quran perhalaman");
                presenterInterface = new BacaQuranPresenterImplement();
                break;
            case BACA_QURAN_PERSURAH:
                System.out.println("execute baca quran persurah");
                // Defaults to 0 when the key is missing.
                int surahNumber = bundle.getInt("EXTRA_SURAH_NUMBER");
                presenterInterface = new BacaQuranPerSurahPresenterImplement();
                ((BacaQuranPerSurahPresenterImplement) presenterInterface).setSurahNumber(surahNumber);
                break;
            case BACA_QURAN_PERHARI:
                // A missing key yields -1 here and for the khatam id below, rather than 0.
                long idItemBacaTiapHari = bundle.getLong("EXTRA_ID_ITEM_BACAAN_TIAP_HARI_LONG", -1);
                presenterInterface = new BacaQuranPerHariPersenter(idItemBacaTiapHari);
                break;
            case BACA_QURAN_KHATAMAN:
                long idItemBacaKhatamQuran = bundle.getLong("EXTRA_ID_ITEM_BACAAN_KHATAMAN_LONG", -1);
                presenterInterface = new BacaQuranKhatamanPresenter(idItemBacaKhatamQuran);
                break;
            case BACA_QURAN_PERHALAMAN_DIRECTION:
                // Unlike the two ids above, a missing key gives 0 here.
                long idAyat = bundle.getLong("EXTRA_ID_AYAT");
                presenterInterface = new BacaQuranPerhalamanDirectPresenter(idAyat);
                break;
            default:
                presenterInterface = new BacaQuranPresenterImplement();
                break;
        }

        return presenterInterface;

    }

}

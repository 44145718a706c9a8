/*
 * Mosby MVP view contract for editing one Catatan, finishing a submit for an Ayat and hiding the
 * delete button.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Catatan;

public interface CatatanView extends MvpView {

    public void setCatatanToView(Catatan catatan);

    public void finishSubmitCatatan(Ayat ayat);

    public void hideHapusButton();
}

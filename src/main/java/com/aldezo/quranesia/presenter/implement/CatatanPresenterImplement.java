package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Catatan;
import com.aldezo.quranesia.models.query_helper.AyatQueryHelper;
import com.aldezo.quranesia.view.view_interface.CatatanView;

public class CatatanPresenterImplement extends MvpBasePresenter<CatatanView> {

    private Ayat ayat;

    /**
     * The ayat is loaded once here, and every later method reads and saves this same instance.
     */
    public CatatanPresenterImplement(long ayatId) {
        ayat = AyatQueryHelper.getAyat(ayatId);
    }

    public void simpanCatatan(String title, String content){
        // An ayat that has a note keeps that row, so editing adds no second note.
        Catatan catatan = ayat.catatan != null ? ayat.catatan : new Catatan();
        catatan.judulCatatan = title;
        catatan.isiCatatan = content;
        // The note is saved first so a new note has a stored row before the ayat is pointed at it.
        catatan.save();
        ayat.catatan = catatan;
        ayat.save();
        getView().finishSubmitCatatan(ayat);
    }


    /**
     * fungsi menghapus catatan
     */
    public void hapusCatatan(){
        Catatan catatan = ayat.catatan;
        if(catatan != null){
            catatan.delete();
        }
        // Runs even when no note existed, so the ayat is saved and the view finishes either way.
        ayat.catatan = null;
        ayat.save();
        getView().finishSubmitCatatan(ayat);
    }

    public void setView(){
        Catatan catatan = ayat.catatan;
        if(catatan == null){
            getView().hideHapusButton();
        }else{
            getView().setCatatanToView(catatan);
        }
    }

}

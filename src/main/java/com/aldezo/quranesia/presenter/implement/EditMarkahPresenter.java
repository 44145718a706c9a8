/*
 * Checks a bookmark name and, when it is non-null and non-empty, stores a new Markah starting at
 * 0.0 and closes the view. Otherwise the view shows an error and nothing is saved; a name of only
 * spaces still passes.
 */
package com.aldezo.quranesia.presenter.implement;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.aldezo.quranesia.models.Markah;
import com.aldezo.quranesia.view.view_interface.EditMarkahView;

public class EditMarkahPresenter extends MvpBasePresenter<EditMarkahView> {

    public void saveMarkah(String markahName){
        if(markahName != null && !markahName.isEmpty()){
            Markah markah = new Markah();
            markah.namaMarkah = markahName;
            markah.persentasi = 0.0;
            markah.save();
            getView().finishView();
        }else{
            getView().showErrorMessage("Markah tidak boleh kosong");
        }
    }
}

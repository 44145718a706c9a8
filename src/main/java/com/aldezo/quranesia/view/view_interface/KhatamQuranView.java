/*
 * Mosby MVP view contract for a settings panel, a list of ItemBacaKhatamanQuran, its visibility
 * and an image resource.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.ItemBacaKhatamanQuran;

import java.util.List;

public interface KhatamQuranView extends MvpView {

    public void setSettingKhatamanQuranVisibility(int visibility);

    public void setListBacaKhatamanQuran(List<ItemBacaKhatamanQuran> listBacaKhatamanQuran);

    public void setListViewKhatamanQuranVisibility(int visibility);

    public void setImageKhatamanQuran(int resourceId);
}

/*
 * Mosby MVP view contract for toggling a settings panel, list and menu visibility, a menu icon
 * resource and a list of ItemBacaanTiapHari.
 */
package com.aldezo.quranesia.view.view_interface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.aldezo.quranesia.models.ItemBacaanTiapHari;

import java.util.List;

public interface BacaanTiapHariView extends MvpView{

    public void setSettingBacaanTiapHariVisibility(int visibility);

    public void setListItemBacaanTiapHari(List<ItemBacaanTiapHari> listItem);

    public void setListBacaanTiapVisibility(int visibility);

    public void setSettingMenuIconBacaanTiapHari(int resource);

    public void setSettingMenuVisibilityBacaanTiapHari(int visibility);
}

/*
 * One static query listing every ItemBacaanTiapHari row sorted by TANGGAL, newest first.
 */
package com.aldezo.quranesia.models.query_helper;

import com.activeandroid.query.Select;
import com.aldezo.quranesia.models.ItemBacaanTiapHari;

import java.util.List;

public class ItemBacaanTiapHariQueryHelper {

	public static List<ItemBacaanTiapHari> getAllItemBacaanTiapHari(){
		return new Select()
		.from(ItemBacaanTiapHari.class)
		.orderBy("TANGGAL DESC")
		.execute();
	}
}

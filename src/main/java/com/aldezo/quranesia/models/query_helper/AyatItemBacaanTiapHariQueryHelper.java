/*
 * Saves one AyatItemBacaanTiapHari row per Ayat in the list, each linking that Ayat to the given
 * ItemBacaanTiapHari, all inside a single ActiveAndroid transaction; an empty list commits
 * nothing.
 */
package com.aldezo.quranesia.models.query_helper;

import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.AyatItemBacaanTiapHari;
import com.aldezo.quranesia.models.ItemBacaanTiapHari;

import java.util.List;

public class AyatItemBacaanTiapHariQueryHelper {
	public static void createAyatBacaanTiaphari(ItemBacaanTiapHari itemBacaanTiapHari, List<Ayat> listAyat){
		ActiveAndroid.beginTransaction();
		try {
			for(Ayat ayat: listAyat){
				AyatItemBacaanTiapHari ayatItemBacaanTiapHari = new AyatItemBacaanTiapHari();
				ayatItemBacaanTiapHari.ayat  						=  ayat;
				ayatItemBacaanTiapHari.itemBacaanTiapHari 			=  itemBacaanTiapHari;
	
				ayatItemBacaanTiapHari.save();
				System.out.println("ayat item bacaan tiap hari id adalah "+ayatItemBacaanTiapHari.getId());
			}
			// Reached only when every save returned without throwing; otherwise endTransaction in
			// the finally block ends the transaction uncommitted, so no link rows are kept.
			ActiveAndroid.setTransactionSuccessful();
		} finally {
			ActiveAndroid.endTransaction();
			Log.d("ABCTA","Successful");
		}
	}
}

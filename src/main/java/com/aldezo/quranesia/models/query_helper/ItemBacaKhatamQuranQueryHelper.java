/*
 * Records reading progress as ItemBacaKhatamanQuran rows: creation saves a dated row holding the
 * number of Ayat in a page range, then writes that row's id onto every Ayat in the range. The
 * other methods fetch one row by ID, list rows newest first, or delete every row with raw SQL.
 */
package com.aldezo.quranesia.models.query_helper;

import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.ItemBacaKhatamanQuran;

import java.util.Date;
import java.util.List;

public class ItemBacaKhatamQuranQueryHelper {
	
	public static ItemBacaKhatamanQuran getItemBacaKhatamQuran(long id){
		return new Select()
				.from(ItemBacaKhatamanQuran.class)
				.where("ID = ?",id)
				.executeSingle();
		
	}
	
	public static void createItemBacaKhatamQuranHelper(int startHalaman, int countHalaman){
		List<Ayat> listAyat 
			= AyatQueryHelper.getListAyatBacaanTiapHari(startHalaman, countHalaman);
		
		ItemBacaKhatamanQuran itemBacaKhatamanQuran 
			= new ItemBacaKhatamanQuran();
		
		// create item baca khataman quran bacaan tiap hari
		itemBacaKhatamanQuran.tanggal 		= new Date();
		// The page filter here matches the update below, so jumlahAyat equals the number of Ayat
		// rows that get stamped.
		itemBacaKhatamanQuran.jumlahAyat 	= listAyat.size();

		// simpan itemBacaKhatamanQuran
		itemBacaKhatamanQuran.save();

		
		// set setiap ayat bahwa telah dibaca 
		// dengan memberi nilai ITEM_BACA_KHATAMAN_QURAN	
		int endHalaman = startHalaman + countHalaman;
		// Must follow save, so that getId() holds the stored row's id; bounds are inclusive, as in
		// AyatQueryHelper.
		new Update(Ayat.class)
		.set("ITEM_BACA_KHATAMAN_QURAN = ?",itemBacaKhatamanQuran.getId())
		.where("PAGE_NUMBER >= ? ",startHalaman)
		.where("PAGE_NUMBER <= ?",endHalaman)
		.execute();
	}

	public static List<ItemBacaKhatamanQuran> getListItemBacaKhatamanQuran(){
		return new Select()
				.from(ItemBacaKhatamanQuran.class)
				.orderBy("TANGGAL DESC")
				.execute();
		
	}
	
	public static void deleteAll(){
		SQLiteUtils.execSql("DELETE FROM ITEM_BACA_KHATAMAN_QURAN");
	}
}

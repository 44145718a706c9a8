/*
 * Static ActiveAndroid queries over the Ayat table: lookups by AYAT_ID, page and surah, the
 * IS_SELECT flag, a random run of rows, the join through AYAT_ITEM_BACAAN_TIAP_HARI, and bulk
 * updates of TERJEMAH and ITEM_BACA_KHATAMAN_QURAN. Each method builds and runs its own query and
 * keeps no state between calls.
 */
package com.aldezo.quranesia.models.query_helper;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.AyatItemBacaanTiapHari;

import java.util.List;

public class AyatQueryHelper {
	private AyatQueryHelper(){
		// This constructor is used to prevent this class from being instantiated
	}

	public static boolean isAyatSelected(){
		int countSelectedAyat = new Select()
									  .from(Ayat.class)
									  .where("IS_SELECT = ? ", true)
									  .count();
		return countSelectedAyat > 0;
	}
	
	public static Ayat getAyat(long ayatId){
		// Matches on the AYAT_ID column, not the ID key used elsewhere here; executeSingle yields
		// one row or null when none matches.
		return new Select().from(Ayat.class)
				.where("AYAT_ID = ?", ayatId)
				.executeSingle();
	}
	
	public static List<Ayat> getListAyatInPage(int page){
		return new Select().from(Ayat.class)
							.where("PAGE_NUMBER = ?", page)
							.execute();
	}
	
	public static List<Ayat> getListAyatInSurah(int surahNumber){
		return new Select().from(Ayat.class)
							.where("SURAH_NUMBER = ?", surahNumber)
							.execute();
	}
	
	public static List<Ayat> getListSelectedAyat(){
		return new Select().from(Ayat.class)
                .where("IS_SELECT = ? ",true)
                .execute();
	}
	
	public static void unSelectAyat(){
		// Selected rows are read before the transaction starts; each is then cleared and saved so
		// all updates commit or are dropped together.
		List<Ayat> listSelectedAyat 	= getListSelectedAyat();
        try {
            ActiveAndroid.beginTransaction();
            for (Ayat ayat : listSelectedAyat) {
                ayat.isSelect = false;
                ayat.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
	}
	
	public static List<Ayat> getListRandomAyat(int countAyat){
		// The start ID is Math.random() times the row count, rounded, so it lies between 0 and the
		// row count inclusive; the outer floor and round leave that whole number unchanged.
		int allAyatCount = new Select()
						       .from(Ayat.class)
							   .count();
		
		// membuat random ayat id
		long randonmAyatId 
				= Math.round(Math.floor(
						Math.round(Math.random() * allAyatCount)));
		int sizeAyat = new Select()
				       .from(Ayat.class)
					   .where("ID >= ?", randonmAyatId)
					   .limit(countAyat)
					   .count();
		
		System.out.println("size ayat is "+sizeAyat+"with random ayat id "+randonmAyatId);
		// jika hasil count dari pengambilan ayat lebih kecil 
		// dari count ayat yang diinginkan,
		// maka mundurkan random ayat id sebanyak kekurangannya
		if(sizeAyat < countAyat){
			long backwardAyatId = countAyat - sizeAyat;
			randonmAyatId -= backwardAyatId;
		}
		
		
		System.out.println("size ayat is "+sizeAyat+"with random ayat id "+randonmAyatId);
		
		// Returns at most countAyat rows whose ID is at or above the adjusted start.
		List<Ayat> listAyat = new Select()
								       .from(Ayat.class)
									   .where("ID >= ?",randonmAyatId)
									   .limit(countAyat)
									   .execute();
		return listAyat;
	}
	
	/**
	 * Inner-joins the link table and filters on its ITEM_BACAAN_TIAP_HARI column, returning the
	 * Ayat rows linked to the given item; an Ayat linked twice appears twice.
	 */
	public static List<Ayat> getListAyatItemBacaanTiapHari(long idItemBacaanTiapHari){
		/*
		 * select * from AYAT a 
		 * join AYAT_ITEM_BACAAN_TIAP_HARI abc
		 * on  a.ID = abc.AYAT
		 * */
		List<Ayat> listAyat = new Select().from(Ayat.class)
				.innerJoin(AyatItemBacaanTiapHari.class)
				.on("AYAT.ID = AYAT_ITEM_BACAAN_TIAP_HARI.AYAT")
				.where("AYAT_ITEM_BACAAN_TIAP_HARI.ITEM_BACAAN_TIAP_HARI = ?",idItemBacaanTiapHari)
				.execute();
		return listAyat;
	}
	
	public static List<Ayat> getListAyatBacaanTiapHari(int halamanStart,int countHalaman){
		// Both page bounds are inclusive, so countHalaman + 1 pages are read: start 5 with count 2
		// covers pages 5 to 7.
		int endHalaman = halamanStart + countHalaman;
		List<Ayat> listAyat 
			= new Select()
					.from(Ayat.class)
					.where("PAGE_NUMBER  >= ?", halamanStart)
					.where("PAGE_NUMBER <= ?", endHalaman)
					.execute();
		return listAyat;
	}
	
	public static void setAyatSudahDibaca(long startId,long endId){
		List<Ayat> listAyat 
			= new Select()
				.from(Ayat.class)
				.where("ID >= ?", startId)
				.where("ID <= ?", endId)
				.execute();
		
		// kosongkan nilai ITEM_BACA_KHATAMAN_QURAN setiap ayat
		for(Ayat ayat: listAyat){
			ayat.itemBacaKhatamanQuran = null;
			ayat.save();
		}
	}

    /**
     * For updating translation
     * @param updateText: new text
     */
    public static void update(String updateText,String id,String updateKey, String surahNumber, String ayatNumber){
        System.out.println("udpdate ayat test");
        // Rows are matched by surah and ayat number only, both bound as strings.
        new Update(Ayat.class)
                .set("TERJEMAH = ?", updateText)
                .where("SURAH_NUMBER = ?",surahNumber)
                .where("AYAT_NUMBER = ?", ayatNumber)
                .execute();
        System.out.println("udpdate ayat success");
    }
}

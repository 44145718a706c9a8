/*
 * Builds an unsaved Ayat flagged as bismillah from a surah's first ayat, copying its surah number
 * and putting the surah's namaSurah into terjemah.
 */
package com.aldezo.quranesia.models.factories;

import com.aldezo.quranesia.models.Ayat;

public class AyatFactory {
	public static Ayat createAyatBismillah(Ayat firstAyat){
		Ayat ayatBismillah = new Ayat();
		ayatBismillah.setBismillah(true);
		
		ayatBismillah.surahNumber = firstAyat.surahNumber;
		ayatBismillah.ayatNumber  = 1;
		ayatBismillah.ayatId 	  = -10;
		ayatBismillah.isAin		  = 1;
		ayatBismillah.isSajadah   = 0;
		ayatBismillah.terjemah    = firstAyat.getSurah().namaSurah;
		
		return ayatBismillah;
	}
}

/*
 * Static lookups on the Surah table: all rows in database order, or the single row whose ID key
 * matches.
 */
package com.aldezo.quranesia.models.query_helper;

import com.activeandroid.query.Select;
import com.aldezo.quranesia.models.Surah;

import java.util.List;

public class SurahQueryHelper {
	public static List<Surah> getListSurah(){
		return new Select()
		          .from(Surah.class)
		          .execute();
	}

	public static Surah getSurah(long id){
		return new Select().from(Surah.class)
				.where("ID = ?",id)
				.executeSingle();
	}
}

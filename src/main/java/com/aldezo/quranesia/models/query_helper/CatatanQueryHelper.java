/*
 * Reads all Catatan rows, or finds the Ayat whose CATATAN column holds a given id, returning just
 * one Ayat even if several match.
 */
package com.aldezo.quranesia.models.query_helper;

import com.activeandroid.query.Select;
import com.aldezo.quranesia.models.Ayat;
import com.aldezo.quranesia.models.Catatan;

import java.util.List;

public class CatatanQueryHelper {
	public final static List<Catatan> getListCatatan(){
		return new Select()
				.from(Catatan.class)
				.execute();
	}
	

	public final static Ayat getAyatFromCatatanId(long catatanId){
		return new Select().from(Ayat.class)
				.where("CATATAN = ?",catatanId)
				.executeSingle();
	}
}

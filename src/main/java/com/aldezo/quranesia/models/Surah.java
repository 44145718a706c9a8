/*
 * Persists one SURAH row with its number, name, starting page, juz and ayat count. Ayat rows are
 * linked by matching SURAH_NUMBER values rather than by a foreign key, both in getAyats and in
 * Ayat.getSurah.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Table(name = "SURAH")
public class Surah extends Model
{
	public static final String SURAH_NUMBER = "SURAH_NUMBER";
	public static final String NAMA_SURAH = "NAMA_SURAH";
	public static final String START_AYAT_PAGE = "START_AYAT_PAGE";
	public static final String JUZ_NUMBER = "JUZ_NUMBER";
	public static final String COUNT_AYAT = "COUNT_AYAT";
	
	@Column(name = SURAH_NUMBER) public Integer surahNumber;
	@Column(name = NAMA_SURAH) public String namaSurah;
	@Column(name = START_AYAT_PAGE) public Integer startAyatPage;
	@Column(name = JUZ_NUMBER) public Integer juzNumber;
	@Column(name = COUNT_AYAT) public Integer countAyat;
	
	public List<Ayat> getAyats() 
	{
		// Runs a query on every call; the row order is whatever the database returns, because no
		// ordering is given.
		return new Select().from(Ayat.class).where((Ayat.SURAH_NUMBER + " = ? "), surahNumber)
				.execute();
	}
	
	@Override
	public String toString() {
		// Returns only namaSurah, which is null when unset.
		return namaSurah;
	}
	
}

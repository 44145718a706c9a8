/*
 * Stores an ayat count and a date per row, and finds its Ayat rows by their
 * ITEM_BACA_KHATAMAN_QURAN foreign key.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.Date;
import java.util.List;

@Table(name = "ITEM_BACA_KHATAMAN_QURAN")
public class ItemBacaKhatamanQuran extends Model {

	public static final String ITEM_BACA_KHATAMAN_QURAN = "ITEM_BACA_KHATAMAN_QURAN";
	public static final String JUMLAH_AYAT = "JUMLAH_AYAT";
	public static final String TANGGAL = "TANGGAL";
	
	@Column(name = JUMLAH_AYAT) public int jumlahAyat;
	@Column(name = TANGGAL) public Date tanggal;
	
	/**
	 * Runs a fresh query on each call; deleting this row sets those ayat links to null rather than
	 * removing the ayat.
	 */
	public List<Ayat> getAyats(){
		return getMany(Ayat.class, ITEM_BACA_KHATAMAN_QURAN);
	}
	
}

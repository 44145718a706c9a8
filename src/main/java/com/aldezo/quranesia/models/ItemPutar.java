/*
 * Persists one ITEM_PUTAR row with surah and qori names, a file path and an order number;
 * isPlaying is a runtime flag that is not persisted.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "ITEM_PUTAR")
public class ItemPutar extends Model
{
	public static final String ITEM_PUTAR = "ITEM_PUTAR";
	public static final String NAMA_SURAH = "NAMA_SURAH";
	public static final String NAMA_QORI = "NAMA_QORI";
	public static final String NO_URUT = "NO_URUT";
	public static final String FILE_PATH = "FILE_PATH";
	
	
	@Column(name = NAMA_SURAH) public String namaSurah;
	@Column(name = NAMA_QORI) public String namaQori;
	@Column(name = NO_URUT) public long noUrut;
	@Column(name = FILE_PATH) public String filePath;
	
	public boolean isPlaying = false;
	
	
	public ItemPutar() {
		
	}
	
	/**
	 * Saves twice because the row id exists only after the first insert; the second save stores
	 * that id as noUrut, so id 7 gives noUrut 7.
	 */
	public void saveItemPutar()
	{
		save();
		noUrut = getId();
		save();
	}

}

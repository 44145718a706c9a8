/*
 * Stores a date and a read flag per row; its ayat are reached through AyatItemBacaanTiapHari join
 * rows, which the cascade deletes along with it.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.Date;
import java.util.List;

@Table(name = "ITEM_BACAAN_TIAP_HARI")
public class ItemBacaanTiapHari extends Model 
{
	public static final String ITEM_BACAAN_TIAP_HARI = "ITEM_BACAAN_TIAP_HARI";
	public static final String TANGGAL = "TANGGAL";
	public static final String IS_READ = "IS_READ";
	
	
	@Column(name = TANGGAL)	public Date tanggal;
	@Column(name = IS_READ)	public boolean isRead = false;

	
	/**
	 * Returns the join rows, not Ayat objects; each Ayat is read from a row's ayat field.
	 */
	public List<AyatItemBacaanTiapHari> getAyatItemBacaanTiapHaris(){
		return getMany(AyatItemBacaanTiapHari.class, ITEM_BACAAN_TIAP_HARI);
	}
	
}

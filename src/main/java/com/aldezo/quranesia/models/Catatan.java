/*
 * Persists a CATATAN row with ISI_CATATAN and JUDUL_CATATAN text columns; an Ayat that references
 * it has its link set to null when this row is deleted.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "CATATAN")
public class Catatan extends Model
{
	
	public static final String CATATAN = "CATATAN";
	public static final String ISI_CATATAN = "ISI_CATATAN";
	public static final String JUDUL_CATATAN = "JUDUL_CATATAN";
	
	@Column(name = ISI_CATATAN) public String isiCatatan;
	@Column(name = JUDUL_CATATAN) public String judulCatatan;

}

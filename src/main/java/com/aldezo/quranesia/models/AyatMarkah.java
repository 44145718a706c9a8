/*
 * Join row tying an Ayat to a Markah with a date in TANGGAL; Ayat and Markah each read these rows
 * back through getMany on the AYAT and MARKAH columns.
 */
package com.aldezo.quranesia.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.Date;

@Table(name = "AYAT_MARKAH")
public class AyatMarkah extends Model
{
	
	public static final String AYAT_MARKAH = "AYAT_MARKAH";
	public static final String TANGGAL = "TANGGAL";
	
	
	@Column(name = "TANGGAL") public Date tanggal;
	
	@Column(name = "MARKAH") public Markah markah;
	@Column(name = "AYAT") public Ayat ayat;
	
}

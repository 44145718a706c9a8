/*
 * Persists a MARKAH row with a name, a percentage and a stored View visibility value that defaults
 * to View.INVISIBLE. Its AyatMarkah rows come back through getMany on their MARKAH column.
 */
package com.aldezo.quranesia.models;

import android.view.View;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.List;

@Table(name = "MARKAH")
public class Markah extends Model{

	public static final String MARKAH = "MARKAH";
	public static final String NAMA_MARKAH = "NAMA_MARKAH";
	public static final String PERSENTASI = "PERSENTASI";
	public static final String DELETE_VISIBILITY = "DELETE_VISIBILITY";
	
	@Column(name = NAMA_MARKAH) public String namaMarkah;
	@Column(name = PERSENTASI) public double persentasi;
	@Column(name = DELETE_VISIBILITY) public int deleteVisibility = View.INVISIBLE;
	
	public Markah() {
		super();
	}
	
	/**
	 * deleteVisibility takes a View visibility constant such as View.VISIBLE, which replaces the
	 * INVISIBLE default.
	 */
	public Markah(String namaMarkah, double persentasi, int deleteVisibility) {
		super();
		this.namaMarkah = namaMarkah;
		this.persentasi = persentasi;
		this.deleteVisibility = deleteVisibility;
	}

	public List<AyatMarkah> getListAyatMarkah()
	{
		return getMany(AyatMarkah.class, MARKAH);
	}
	
}

/*
 * Plain holder of five public String fields, with no persistence or behavior.
 */
package com.aldezo.quranesia.models;

public class AyatUpdate {

	public String id;
	public String update_text;
	public String update_ayat;
	public String update_surah;
	public String update_key;
	
}

/*
 * Plain holder pairing an int id with a text string, with no persistence.
 */
package com.aldezo.quranesia.models;

public class Terjemah {

	public int id;
	public String text;
	
}

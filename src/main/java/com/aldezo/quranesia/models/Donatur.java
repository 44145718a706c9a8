package com.aldezo.quranesia.models;

/**
 * One donor as the app's server sends it; not a table.
 */
public class Donatur {

	public String name;
	public String note;
	public String url = "";

	/**
	 * Id 0, so a tap goes to selectMenu's default branch and opens url.
	 */
	public ItemMenuLain toItemMenuLain() {
		ItemMenuLain itemMenuLain = new ItemMenuLain(0, false, name, note);
		itemMenuLain.url = url;
		return itemMenuLain;
	}
}

/*
 * Describes one menu entry or separator by main and sub text, an optional url and an id. Identity
 * rests on id alone, so entries built without an id all share 0 and compare equal.
 */
package com.aldezo.quranesia.models;

public class ItemMenuLain {

	public boolean isSparator;
	public String mainMenu;
	public String subMenu = ""; //isi kosong
	public String url = ""; //isi kosong
	public int id;
	
	public ItemMenuLain(boolean isSparator, String mainMenu, String subMenu) {
		super();
		this.mainMenu = mainMenu;
		this.subMenu = subMenu;
		this.isSparator = isSparator;
	}
	
	public ItemMenuLain(int id, boolean isSparator, String mainMenu,
			String subMenu) {
		super();
		this.id = id;
		this.mainMenu = mainMenu;
		this.subMenu = subMenu;
		this.isSparator = isSparator;
	}

	public ItemMenuLain(int id, boolean isSparator, String mainMenu) {
		super();
		this.isSparator = isSparator;
		this.mainMenu = mainMenu;
		this.id = id;
	}

	public ItemMenuLain(boolean isSparator, String mainMenu) {
		super();
		this.isSparator = isSparator;
		this.mainMenu = mainMenu;
	}

	/**
	 * Ignores text, url and the separator flag; for example, two entries with id 3 but different
	 * mainMenu values are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
        if (!(o instanceof ItemMenuLain)) return false;

        ItemMenuLain that = (ItemMenuLain) o;

        if (this.id != that.id) return false;

        return true;
        
	}

	@Override
	public int hashCode() {
		// Returns id itself, which matches equals, so entries with equal ids hash alike.
		return id;
	}		
	
}

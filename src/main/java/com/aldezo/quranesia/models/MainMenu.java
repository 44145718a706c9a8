/*
 * Serializable menu entry with a label, an icon value and a selection flag; the no-argument
 * constructor leaves all fields at their defaults.
 */
package com.aldezo.quranesia.models;

import java.io.Serializable;

public class MainMenu implements Serializable {
	
	public String menu;
	public int icon;
	public boolean isSelected;
	
	
	public MainMenu(int icon, String menu, boolean isSelected) {
		super();
		this.icon = icon;
		this.menu = menu;
		this.isSelected = isSelected;
	}
	

	public MainMenu()
	{
		
	}
	
}

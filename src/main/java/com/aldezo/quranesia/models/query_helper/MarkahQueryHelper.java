/*
 * One static query returning every Markah row, in whatever order the database yields.
 */
package com.aldezo.quranesia.models.query_helper;

import com.activeandroid.query.Select;
import com.aldezo.quranesia.models.Markah;

import java.util.List;

public class MarkahQueryHelper {
	public static List<Markah> getAllMarkah(){
		return new Select()
		          .from(Markah.class)
		          .execute();
	}
	
	
}

// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid.util;

import com.activeandroid.ActiveAndroid;

public final class SQLiteUtils {
	private SQLiteUtils() {
	}

	/**
	 * Runs one statement as given on the app's database.
	 */
	public static void execSql(String sql) {
		ActiveAndroid.getDatabase().execSQL(sql);
	}
}

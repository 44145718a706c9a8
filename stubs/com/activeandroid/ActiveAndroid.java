// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

/**
 * Opens the database named by the manifest meta-data AA_DB_NAME and creates the table of every
 * class listed (comma-separated) in AA_MODELS.
 */
public final class ActiveAndroid {
	private static SQLiteDatabase database;

	private ActiveAndroid() {
	}

	public static synchronized void initialize(Context context) {
		Bundle meta;
		try {
			meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		database = context.openOrCreateDatabase(meta.getString("AA_DB_NAME"), Context.MODE_PRIVATE, null);
		Model.clearCache();
		for (String name : meta.getString("AA_MODELS").split(",")) {
			try {
				database.execSQL(Model.createTableSql(Class.forName(name.trim()).asSubclass(Model.class)));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * For the query classes.
	 */
	public static SQLiteDatabase getDatabase() {
		return database;
	}

	public static void beginTransaction() {
		database.beginTransaction();
	}

	public static void setTransactionSuccessful() {
		database.setTransactionSuccessful();
	}

	public static void endTransaction() {
		database.endTransaction();
	}
}

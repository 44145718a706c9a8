// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
	public From from(Class<? extends Model> type) {
		String table = Model.tableName(type);
		return new From(type, "SELECT " + table + ".* FROM " + table, true, new Object[0]);
	}
}

// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Update {
	private final Class<? extends Model> type;

	public Update(Class<? extends Model> type) {
		this.type = type;
	}

	public From set(String set, Object... args) {
		return new From(type, "UPDATE " + Model.tableName(type) + " SET " + set, false, args);
	}
}

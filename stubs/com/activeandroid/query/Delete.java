// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {
	public From from(Class<? extends Model> type) {
		return new From(type, "DELETE FROM " + Model.tableName(type), false, new Object[0]);
	}
}

// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chain after Select().from, Delete().from and Update(..).set: several where() clauses join
 * with AND and their arguments are bound as parameters; a select returns rows of the from class
 * only, also when joined.
 */
public final class From {
	private final Class<? extends Model> type;
	private final String head;
	private final boolean select;
	private final StringBuilder joins = new StringBuilder();
	private final StringBuilder where = new StringBuilder();
	private final List<Object> args = new ArrayList<Object>();
	private String orderBy;
	private Integer limit;

	From(Class<? extends Model> type, String head, boolean select, Object[] setArgs) {
		this.type = type;
		this.head = head;
		this.select = select;
		Collections.addAll(args, setArgs);
	}

	public Join innerJoin(Class<? extends Model> joined) {
		return new Join(Model.tableName(joined));
	}

	public From where(String clause, Object... clauseArgs) {
		where.append(where.length() == 0 ? " WHERE (" : " AND (").append(clause).append(")");
		Collections.addAll(args, clauseArgs);
		return this;
	}

	public From orderBy(String order) {
		orderBy = order;
		return this;
	}

	public From limit(int count) {
		limit = count;
		return this;
	}

	/**
	 * Runs a delete or update; for a select returns its rows.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		if (!select) {
			Object[] bound = new Object[args.size()];
			for (int i = 0; i < bound.length; i++) {
				bound[i] = Model.toSql(args.get(i));
			}
			db.execSQL(head + where, bound);
			return Collections.emptyList();
		}
		Cursor cursor = db.rawQuery(toSql(), stringArgs());
		try {
			return (List<T>) Model.load(type, cursor);
		} finally {
			cursor.close();
		}
	}

	/**
	 * The first row, or null when there is none.
	 */
	public <T extends Model> T executeSingle() {
		limit = 1;
		List<T> rows = execute();
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * How many rows execute() would return.
	 */
	public int count() {
		Cursor cursor = ActiveAndroid.getDatabase().rawQuery("SELECT COUNT(*) FROM (" + toSql() + ")", stringArgs());
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : 0;
		} finally {
			cursor.close();
		}
	}

	private String toSql() {
		return head + joins + where + (orderBy == null ? "" : " ORDER BY " + orderBy)
				+ (limit == null ? "" : " LIMIT " + limit);
	}

	private String[] stringArgs() {
		String[] strings = new String[args.size()];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = String.valueOf(Model.toSql(args.get(i)));
		}
		return strings;
	}

	public final class Join {
		private final String table;

		Join(String table) {
			this.table = table;
		}

		public From on(String on) {
			joins.append(" INNER JOIN ").append(table).append(" ON ").append(on);
			return From.this;
		}
	}
}

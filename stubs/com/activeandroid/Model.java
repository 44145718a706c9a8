// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A row of the table named by the subclass's @Table, with an "Id INTEGER PRIMARY KEY
 * AUTOINCREMENT" column and one column per @Column field. A row read twice gives the same
 * instance, refreshed from the cursor on each read.
 */
public abstract class Model {
	private static final Map<Class<?>, Info> INFOS = new HashMap<Class<?>, Info>();
	private static final Map<String, WeakReference<Model>> CACHE = new HashMap<String, WeakReference<Model>>();

	private Long id;

	public final Long getId() {
		return id;
	}

	/**
	 * Inserts the row on the first call, updates it afterwards.
	 */
	public final void save() {
		Info info = info(getClass());
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		try {
			if (id != null) {
				SQLiteStatement update = db.compileStatement(info.update);
				try {
					bind(update, info);
					update.bindLong(info.fields.length + 1, id);
					if (update.executeUpdateDelete() > 0) {
						return;
					}
				} finally {
					update.close();
				}
			}
			// When an update matches no row, as after delete(), this stub inserts the row again
			// under its old id; ActiveAndroid's save only updates a model that already has an id.
			SQLiteStatement insert = db.compileStatement(info.insert);
			try {
				bind(insert, info);
				if (id == null) {
					insert.bindNull(info.fields.length + 1);
				} else {
					insert.bindLong(info.fields.length + 1, id);
				}
				id = insert.executeInsert();
			} finally {
				insert.close();
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		// ActiveAndroid also notifies the content resolver of a change to the row after each save
		// and delete; this stub notifies nobody.
		synchronized (CACHE) {
			CACHE.put(info.table + "#" + id, new WeakReference<Model>(this));
		}
	}

	private void bind(SQLiteStatement statement, Info info) throws IllegalAccessException {
		for (int i = 0; i < info.fields.length; i++) {
			Object value = toSql(info.fields[i].get(this));
			if (value == null) {
				statement.bindNull(i + 1);
			} else if (value instanceof Long) {
				statement.bindLong(i + 1, (Long) value);
			} else if (value instanceof Double) {
				statement.bindDouble(i + 1, (Double) value);
			} else {
				statement.bindString(i + 1, value.toString());
			}
		}
	}

	public final void delete() {
		String table = info(getClass()).table;
		ActiveAndroid.getDatabase().delete(table, "Id = ?", new String[] {String.valueOf(id)});
		synchronized (CACHE) {
			CACHE.remove(table + "#" + id);
		}
	}

	/**
	 * Rows of type whose column foreignKey holds this row's id.
	 */
	protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
		return new Select().from(type).where(foreignKey + " = ?", id).execute();
	}

	/**
	 * Equal when both are saved rows of the same table with the same id.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Model) || id == null) {
			return false;
		}
		Model other = (Model) obj;
		return id.equals(other.id) && info(getClass()).table.equals(info(other.getClass()).table);
	}

	@Override
	public int hashCode() {
		return 31 * info(getClass()).table.hashCode() + (id == null ? 0 : id.hashCode());
	}

	/**
	 * For the query classes: the table of a model class.
	 */
	public static String tableName(Class<? extends Model> type) {
		return info(type).table;
	}

	/**
	 * For the query classes: a where/set argument or field value as SQLite stores it (Boolean as
	 * 1/0, Date as milliseconds, Model as its id).
	 */
	public static Object toSql(Object value) {
		if (value instanceof Boolean) {
			return (Boolean) value ? 1L : 0L;
		} else if (value instanceof Date) {
			return ((Date) value).getTime();
		} else if (value instanceof Model) {
			return ((Model) value).id;
		} else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
			return ((Number) value).longValue();
		} else if (value instanceof Float) {
			return ((Float) value).doubleValue();
		}
		return value;
	}

	/**
	 * For the query classes: the rows of a cursor over type's table, one instance per table and id.
	 */
	public static List<Model> load(Class<? extends Model> type, Cursor cursor) {
		Info info = info(type);
		int idColumn = cursor.getColumnIndexOrThrow("Id");
		int[] columns = new int[info.fields.length];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = cursor.getColumnIndexOrThrow(info.names[i]);
		}
		List<Model> rows = new ArrayList<Model>();
		try {
			while (cursor.moveToNext()) {
				Model row = instance(type, info.table, cursor.getLong(idColumn));
				for (int i = 0; i < columns.length; i++) {
					read(row, info.fields[i], cursor, columns[i]);
				}
				rows.add(row);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return rows;
	}

	private static void read(Model row, Field field, Cursor cursor, int column) throws IllegalAccessException {
		Class<?> type = field.getType();
		if (cursor.isNull(column)) {
			if (!type.isPrimitive()) {
				field.set(row, null);
			}
		} else if (type == Integer.class || type == int.class) {
			field.set(row, cursor.getInt(column));
		} else if (type == Long.class || type == long.class) {
			field.set(row, cursor.getLong(column));
		} else if (type == Double.class || type == double.class) {
			field.set(row, cursor.getDouble(column));
		} else if (type == Boolean.class || type == boolean.class) {
			field.set(row, cursor.getLong(column) != 0);
		} else if (type == Date.class) {
			field.set(row, new Date(cursor.getLong(column)));
		} else if (Model.class.isAssignableFrom(type)) {
			// The referenced row, or null when it is gone (foreign keys are not enforced).
			Model ref = new Select().from(type.asSubclass(Model.class)).where("Id = ?", cursor.getLong(column))
					.executeSingle();
			field.set(row, ref);
		} else {
			field.set(row, cursor.getString(column));
		}
	}

	private static Model instance(Class<? extends Model> type, String table, long id) {
		String key = table + "#" + id;
		synchronized (CACHE) {
			WeakReference<Model> ref = CACHE.get(key);
			Model row = ref == null ? null : ref.get();
			if (row == null) {
				try {
					Constructor<? extends Model> constructor = type.getDeclaredConstructor();
					constructor.setAccessible(true);
					row = constructor.newInstance();
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
				row.id = id;
				CACHE.put(key, new WeakReference<Model>(row));
			}
			return row;
		}
	}

	static void clearCache() {
		synchronized (CACHE) {
			CACHE.clear();
		}
	}

	static String createTableSql(Class<? extends Model> type) {
		Info info = info(type);
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(info.table)
				.append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (int i = 0; i < info.fields.length; i++) {
			Class<?> fieldType = info.fields[i].getType();
			sql.append(", ").append(info.names[i]);
			if (fieldType == String.class) {
				sql.append(" TEXT");
			} else if (fieldType == Double.class || fieldType == double.class) {
				sql.append(" REAL");
			} else {
				sql.append(" INTEGER");
			}
			if (Model.class.isAssignableFrom(fieldType)) {
				sql.append(" REFERENCES ").append(info(fieldType).table).append("(Id) ON DELETE ")
						.append(info.fields[i].getAnnotation(Column.class).onDelete().name().replace('_', ' '));
			}
		}
		return sql.append(")").toString();
	}

	private static synchronized Info info(Class<?> type) {
		Info info = INFOS.get(type);
		if (info == null) {
			List<Field> fields = new ArrayList<Field>();
			for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (field.isAnnotationPresent(Column.class)) {
						field.setAccessible(true);
						fields.add(field);
					}
				}
			}
			info = new Info(type.getAnnotation(Table.class).name(), fields.toArray(new Field[fields.size()]));
			INFOS.put(type, info);
		}
		return info;
	}

	private static final class Info {
		final String table;
		final Field[] fields;
		final String[] names;
		final String insert;
		final String update;

		Info(String table, Field[] fields) {
			this.table = table;
			this.fields = fields;
			names = new String[fields.length];
			StringBuilder columns = new StringBuilder();
			StringBuilder sets = new StringBuilder();
			StringBuilder marks = new StringBuilder();
			for (int i = 0; i < fields.length; i++) {
				names[i] = fields[i].getAnnotation(Column.class).name();
				columns.append(names[i]).append(", ");
				sets.append(i == 0 ? "" : ", ").append(names[i]).append(" = ?");
				marks.append("?, ");
			}
			insert = "INSERT INTO " + table + " (" + columns + "Id) VALUES (" + marks + "?)";
			update = "UPDATE " + table + " SET " + sets + " WHERE Id = ?";
		}
	}
}

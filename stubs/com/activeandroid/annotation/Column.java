// Stands in for ActiveAndroid (com.activeandroid), a library no registry serves; written from this app's callers.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a stored field and names its column. onDelete is written into the REFERENCES clause of a
 * Model column; SQLite leaves foreign keys unenforced unless asked, and nothing here asks.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	String name();

	ForeignKeyAction onDelete() default ForeignKeyAction.NO_ACTION;

	enum ForeignKeyAction {
		SET_NULL, CASCADE, NO_ACTION
	}
}

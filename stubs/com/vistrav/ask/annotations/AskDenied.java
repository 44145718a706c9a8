// Stands in for the Ask library's @AskDenied (com.vistrav.ask.annotations): marks a public no-argument
// activity method that Ask calls when the named permission is denied.
package com.vistrav.ask.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AskDenied {
    String value();
}

/*
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry).
 */
package houtbecke.rs.antbytes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the field that holds the page number, byte 0 of the message; a message only decodes as this class when byte 0 equals the value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Page {
    int value();
}

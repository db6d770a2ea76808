/*
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry).
 */
package houtbecke.rs.antbytes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A boolean field that is one bit of the message.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Flag {
    /** The bit, counted from the least significant bit of startByte onwards through the following bytes. */
    int value();

    int startByte() default 0;
}

/*
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry).
 */
package houtbecke.rs.antbytes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An optional field, present only when its flag bit is set.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Dynamic {
    /** The flag bit (as counted by {@link Flag} from byte 0) that tells whether the field is present. */
    int value();

    /** The place of the field among the dynamic fields, which follow each other from the byte index of their position annotation. */
    int order();

    /** When true the field is present when the flag bit is clear. */
    boolean inverse() default false;
}

/*
 * Stand-in for the houtbecke.rs.injctr library (not served by any registry).
 */
package houtbecke.rs.injctr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout that a class shows.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    /** The layout resource; 0 derives the name from the class (see {@link Injctr#layoutOf}). */
    int value() default 0;
}

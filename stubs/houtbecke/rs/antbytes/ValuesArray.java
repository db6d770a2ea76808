/*
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry).
 */
package houtbecke.rs.antbytes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An int[] field whose element annotation repeats until the end of the message.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ValuesArray {

}

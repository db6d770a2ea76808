/*
 * Stand-in for the houtbecke.rs.injctr library (not served by any registry).
 */
package houtbecke.rs.injctr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field that {@link Injctr#injectAttributes} fills with the string of the styleable attribute of the field's name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AttrString {

}

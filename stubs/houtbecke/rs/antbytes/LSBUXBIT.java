/*
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry).
 */
package houtbecke.rs.antbytes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A little-endian bit field of bitLength bits.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LSBUXBIT {
    /** The byte index the bits are counted from. */
    int value() default 0;

    /** The first bit, counted from the least significant bit of that byte onwards, through the following bytes. */
    int startBit() default 0;

    int bitLength() default 1;
}

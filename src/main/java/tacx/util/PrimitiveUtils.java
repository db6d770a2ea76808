package tacx.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class contains utilities for primitive types
 *
 */
public class PrimitiveUtils {
    /**
     * If percentage increase not applied, FACTOR will be 1.
     */
    public static final int NO_FACTOR = 1;
    /**
     * To adjust percentages.
     */
    public static final int PERCENTAGES = 100;

    /**
     * Small number to filter float and double values that are close to zero.
     */
    public static final float FLOAT_SIGMA = .01f;

    /**
     * returns true if double is normal, false when value is infinite or NaN
     *
     * @param d the value to check
     * @return boolean
     */
    public static boolean isNormal(double d) {
        return !(Double.isNaN(d) || Double.isInfinite(d));
    }

    /**
     * returns true if float is normal, false when value is infinite or NaN
     *
     * @param f float
     * @return true or false
     */
    public static boolean isNormal(float f) {
        return !(Float.isNaN(f) || Float.isInfinite(f));
    }

    /**
     * parses a double from a string, catches NumberFormatException and returns 0 if value cannot be parsed
     *
     * @param value string representation to parse to double
     * @return a double, 0 when value cannot be parsed
     */
    public static double parseDouble(String value) {
        // Double.parseDouble throws NullPointerException on null, which is not caught here. "NaN"
        // and "Infinity" parse as such values.
        double doubleVal = 0.0;
        try {
            doubleVal = Double.parseDouble(value);
        } catch (NumberFormatException ignored) {
        }
        return doubleVal;
    }

    /**
     * parseDouble with minimal value 0
     * @param value String
     * @return double
     */
    public static double parsePositiveDouble(String value) {
        // Math.max keeps NaN, so "NaN" still returns NaN.
        return Math.max(0.0, parseDouble(value));
    }

    /**
     * parses a long from a string, catches NumberFormatException and returns 0 if value cannot be parsed
     *
     * @param value string representation to parse to long
     * @return a long, 0 when value cannot be parsed
     */
    public static long parseLong(String value) {
        long longVal = 0;
        try {
            // Long.parseLong throws NumberFormatException for null and for out-of-range values, so
            // both return 0.
            longVal = Long.parseLong(value);
        } catch (NumberFormatException ignored) {
        }
        return longVal;
    }

    /**
     * parseLong with minimal value 0
     * @param value String
     * @return long
     */
    public static long parsePositiveLong(String value) {
        return Math.max(0L, parseLong(value));
    }

    /**
     * Reverses an array.
     *
     * @param input array to reverse.
     * @return array that is reversed input.
     */
    public static int[] reverse(int[] input) {
        // The pre-decrement puts input[0] at the last index. Empty input gives an empty array.
        int[] reversed = new int[input.length];
        int counter = input.length;

        for (int i = 0; i < input.length; i++) {
            reversed[--counter] = input[i];
        }

        return reversed;
    }

    /**
     * Converts int[] to ArrayList<Integer>
     *
     * @param input array to convert.
     * @return list with all values from input.
     */
    public static List<Integer> asList(int[] input) {
        List<Integer> result = new ArrayList<>(input.length);

        for (int i : input) {
            result.add(i);
        }

        return result;
    }

    /**
     * Converts part of an int[] to ArrayList<Integer>
     *
     * @param input array to convert.
     * @param from  first index to convert.
     * @param to    number of elements to convert.
     * @return list with the converted values from input.
     */
    public static List<Integer> asList(int[] input, int from, int to) {
        // "to" is a count, not an end index. With from 2 and to 3, indices 2, 3 and 4 are read.
        // Past the end, an ArrayIndexOutOfBoundsException is thrown.
        List<Integer> result = new ArrayList<>(to);

        for (int i = from; i < from + to; i++) {
            result.add(input[i]);
        }

        return result;
    }

    /**
     * Unboxes each element, so a null element throws NullPointerException.
     */
    public static int[] asArray(List<Integer> list) {
        int[] result = new int[list.size()];

        for (int i = 0; i < list.size(); i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /**
     * Simple integer wrapper for an integer array with 3 indices.
     */
    public static class Int3 {

        private static final int LENGTH = 3;
        /**
         * Public and mutable, so equals and hashCode follow the current contents.
         */
        public final int[] data = new int[3];

        public Int3(int defValue) {
            Arrays.fill(data, defValue);
        }

        /**
         * Shorter input fills only the leading slots. With defValue 7 and input {1}, data becomes
         * {1, 7, 7}. More than 3 values throws.
         */
        public Int3(int defValue, int[] input) {
            // First fill array with defVal.
            Arrays.fill(data, defValue);

            if (input.length > LENGTH)
                throw new IllegalArgumentException("otherData must have length less than " + LENGTH);

            // Replace only first 'length of input array' elements.
            System.arraycopy(input, 0, data, 0, input.length);
        }

        /**
         * Requires exactly 3 values.
         */
        public Int3(int[] input) {
            if (input.length != LENGTH)
                throw new IllegalArgumentException("otherData must have length of " + LENGTH);

            // Replace only first 'LENGTH' items.
            System.arraycopy(input, 0, data, 0, LENGTH);
        }

        public Int3() {
            this(0);
        }

        /**
         * The list must hold exactly 3 values.
         */
        public Int3(List<Integer> list) {
            this(asArray(list));
        }

        public Int3(int defVal, List<Integer> list) {
            this(defVal, asArray(list));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            // Compares classes, so a subclass instance never equals an Int3.
            if (o == null || getClass() != o.getClass())
                return false;
            Int3 int3 = (Int3) o;
            return Arrays.equals(data, int3.data);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(data);
        }
    }

    /**
     * Simple integer wrapper for an integer array with 12 indices.
     */
    public static class Int12 {

        private static final int LENGTH = 12;
        public final int[] data = new int[12];



        public Int12(int defValue) {
            Arrays.fill(data, defValue);
        }

        /**
         * Slots after the input keep defValue. More than 12 values throws.
         */
        public Int12(int defValue, int[] input) {
            // First fill array with defVal.
            Arrays.fill(data, defValue);

            if (input.length > LENGTH)
                throw new IllegalArgumentException("otherData must have length less than " + LENGTH);

            // Replace only first 'length of input array' elements.
            System.arraycopy(input, 0, data, 0, input.length);
        }

        /**
         * Requires exactly 12 values.
         */
        public Int12(int[] input) {
            if (input.length != LENGTH)
                throw new IllegalArgumentException("otherData must have length of " + LENGTH);

            // Replace only first 'LENGTH' items.
            System.arraycopy(input, 0, data, 0, LENGTH);
        }

        public Int12() {
            this(0);
        }

        public Int12(List<Integer> list) {
            this(asArray(list));
        }

        public Int12(int defVal, List<Integer> list) {
            this(defVal, asArray(list));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            Int12 int12 = (Int12) o;
            return Arrays.equals(data, int12.data);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(data);
        }
    }
}

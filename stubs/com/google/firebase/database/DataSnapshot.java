/*
 * Stand-in for com.google.firebase.database.DataSnapshot (firebase-database, not served by Maven Central): the
 * value of a node of the in-memory database at one moment.
 */
package com.google.firebase.database;

public class DataSnapshot {
    private final Object mValue;

    DataSnapshot(Object value) {
        mValue = value;
    }

    /**
     * @return the value converted to the given type (numbers to the number type asked for), or null if there is
     *         no value
     * @throws DatabaseException if the value can't be converted to that type
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (mValue == null) {
            return null;
        }
        if (mValue instanceof Number) {
            Number number = (Number) mValue;
            if (valueType == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            } else if (valueType == Long.class) {
                return (T) Long.valueOf(number.longValue());
            } else if (valueType == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        if (valueType.isInstance(mValue)) {
            return valueType.cast(mValue);
        }
        throw new DatabaseException("Failed to convert value of type " + mValue.getClass().getName() + " to "
            + valueType.getName());
    }
}

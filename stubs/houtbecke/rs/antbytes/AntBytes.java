package houtbecke.rs.antbytes;

/**
 * Stand-in for the houtbecke.rs.antbytes library (not served by any registry): turns objects
 * whose fields carry the position annotations of this package into bytes and back.
 */
public interface AntBytes {

    /**
     * Makes the class known to {@link #fromAntBytes(byte[])}.
     */
    void register(Class<?> clazz);

    /**
     * Decodes the data as the first registered class whose {@link Page} and {@link Required}
     * values match, or returns null when none does. A class with neither is only decoded by
     * {@link #instanceFromAntBytes}.
     */
    Object fromAntBytes(byte[] data);

    /**
     * Decodes the data as the given class, or returns null when that fails.
     */
    <T> T instanceFromAntBytes(Class<T> clazz, byte[] data);

    /**
     * Encodes the object: as long as its fields reach, and at least 8 bytes (one ANT page) unless
     * it has dynamic fields or value arrays. Returns null when that fails.
     */
    byte[] toAntBytes(Object object);

    /**
     * Encodes the object into exactly length bytes; fields beyond them are left out.
     */
    byte[] toAntBytes(Object object, int length);
}

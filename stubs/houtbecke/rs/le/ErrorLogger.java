package houtbecke.rs.le;

/**
 * Stand-in for the houtbecke.rs.le library (not served by any registry): where the Bluetooth layer reports what goes wrong.
 */
public interface ErrorLogger {

    void log(int priority, String tag, String msg);

    void logException(Exception e);
}

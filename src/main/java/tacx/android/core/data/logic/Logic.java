package tacx.android.core.data.logic;

/**
 * (Main) Logic class, to be used for DI
 */
public interface Logic {
    /**
     * Starts this logic; the interface sets no rule on calling it more than once.
     */
    void start();
}

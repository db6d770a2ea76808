package tacx.unified.training.util;

/**
 * Gives the latest version directly or through StoreVersionCallback.
 */
public interface StoreVersionProvider {

    /**
     * Get latest version
     *
     * @return Latest version
     */
    String getLatestVersion();

    /**
     * Retrieve latest version
     *
     * @param callback update version callback
     */
    void retrieveLatest(StoreVersionCallback callback);

}

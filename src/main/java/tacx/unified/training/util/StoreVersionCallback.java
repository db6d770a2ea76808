/*
 * Receives the latest version string passed back through StoreVersionProvider.retrieveLatest.
 */
package tacx.unified.training.util;

public interface StoreVersionCallback {
    void updateVersion(String latestVersion);
}

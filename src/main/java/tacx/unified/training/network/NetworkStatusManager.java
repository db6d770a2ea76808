/*
 * Exposes one boolean query telling callers whether mobile data is in use.
 */
package tacx.unified.training.network;

public interface NetworkStatusManager {

	boolean isUsingMobileData();
}

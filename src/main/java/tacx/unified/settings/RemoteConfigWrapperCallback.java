package tacx.unified.settings;

/**
 * Told when fetching the remote configuration has ended.
 */
public interface RemoteConfigWrapperCallback {

    void onCompleted(boolean success);

}

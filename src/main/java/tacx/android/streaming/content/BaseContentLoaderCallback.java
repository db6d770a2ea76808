package tacx.android.streaming.content;

/**
 * Empty implementation that can be used when only some callback methods are needed.
 */
public abstract class BaseContentLoaderCallback implements ContentLoaderCallback {

    /**
     * Each callback does nothing, so a subclass overrides only the results it cares about and the
     * rest are dropped.
     */
    @Override
    public void loadedPartData(byte[] data, String uuid, int partIndex, int index) {
        // Empty
    }

    @Override
    public void partDataLoadFailed(String uuid, int partIndex, int index, boolean willRetry) {
        // Empty
    }

    @Override
    public void loadedDecryptionKeyData(byte[] data, String url, int index) {
        // Empty
    }

    @Override
    public void decryptionKeyDataLoadFailed(String url, int index, boolean willRetry) {
        // Empty
    }

}

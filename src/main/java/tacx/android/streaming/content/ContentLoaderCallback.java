package tacx.android.streaming.content;

/**
 * Interface that must be implemented by any class wanting to use the content loader.
 */
public interface ContentLoaderCallback {

    /**
     * Passed when loading of part data is finished.
     *
     * @param data      The data that has been loaded.
     * @param uuid      The download uuid for this chunk
     * @param partIndex Index of the part in the playlist the data is for.
     * @param index     Index of the part that have been loaded successfully.
     */
    void loadedPartData(byte[] data, String uuid, int partIndex, int index);

    /**
     * Passed when loading of a part fails.
     * If all are retried or there is not enough time to retry then this will have willRetry as false.
     */
    void partDataLoadFailed(String uuid, int partIndex, int index, boolean willRetry);

    /**
     * Passed when loading of decryption key data is finished.
     *
     * @param data The data that has been loaded.
     */
    void loadedDecryptionKeyData(byte[] data, String uuid, int index);

    /**
     * Passed when loading of decryption key data fails.
     * If all are retried or there is not enough time to retry then this will have willRetry as false.
     */
    void decryptionKeyDataLoadFailed(String uuid, int index, boolean willRetry);

}

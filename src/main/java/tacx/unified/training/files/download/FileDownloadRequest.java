/*
 * Holds, in final fields, what one download needs: the URL to fetch, the Metadata to record for
 * it, and the uuid that links the stored metadata and the callbacks to this request.
 */
package tacx.unified.training.files.download;

import tacx.unified.training.data.file.Metadata;

public class FileDownloadRequest {

    private final String mDownloadUrl;
    private final Metadata mMetadata;
    private final String mUuid;

    public FileDownloadRequest(String downloadUrl, Metadata metadata, String uuid) {
        mDownloadUrl = downloadUrl;
        mMetadata = metadata;
        mUuid = uuid;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public Metadata getMetadata() {
        return mMetadata;
    }

    public String getUuid() {
        return mUuid;
    }
}

/*
 * Immutable pair of the URL to fetch and the filename to save under, for one localization file.
 */
package tacx.unified.training.localization.download;

import java.util.Objects;

public class LocalizationFileDownloadRequest {
    private final String mDownloadUrl;
    private final String mFilename;

    public LocalizationFileDownloadRequest(String downloadUrl, String filename) {
        this.mDownloadUrl = downloadUrl;
        this.mFilename = filename;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public String getFilename() {
        return mFilename;
    }

    /**
     * Two requests are equal when both URL and filename match, with nulls handled by
     * Objects.equals; hashCode hashes the same two fields, so equal requests hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        LocalizationFileDownloadRequest that = (LocalizationFileDownloadRequest) o;
        return Objects.equals(mDownloadUrl, that.mDownloadUrl) && Objects.equals(mFilename, that.mFilename);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDownloadUrl, mFilename);
    }
}

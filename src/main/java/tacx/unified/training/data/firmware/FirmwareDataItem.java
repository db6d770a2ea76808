/*
 * Immutable holder for one firmware record; five of its six strings are marked nullable, and each
 * getter returns its field exactly as stored.
 */
package tacx.unified.training.data.firmware;

import javax.annotation.Nullable;

public class FirmwareDataItem {

    @Nullable
    private final String mProductIdentifier;
    @Nullable
    private final String mFileName;
    @Nullable
    private final String mVersion;
    @Nullable
    private final String mReleaseNotes;
    @Nullable
    private final String mUrl;
    private final String mCorrelationId;

    /**
     * Assigns every argument straight to its field with no checks, so any null passed in comes
     * back out of the matching getter.
     */
    public FirmwareDataItem(@Nullable String productIdentifier, @Nullable String fileName, @Nullable String version, @Nullable String releaseNotes, @Nullable String url, @Nullable String correlationId) {
        mProductIdentifier = productIdentifier;
        mFileName = fileName;
        mVersion = version;
        mReleaseNotes = releaseNotes;
        mUrl = url;
        mCorrelationId = correlationId;
    }

    @Nullable
    public String getProductIdentifier() {
        return mProductIdentifier;
    }

    @Nullable
    public String getFileName() {
        return mFileName;
    }

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    @Nullable
    public String getReleaseNotes() {
        return mReleaseNotes;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public String getCorrelationId() {
        return mCorrelationId;
    }
}

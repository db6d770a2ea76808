/*
 * Describes one device error: optional byte and bit indexes, an error code kept as text, a
 * required severity level and optional help texts. getErrorCode parses the text on each call and
 * yields null when the text is missing or is not an integer. equals compares all seven fields,
 * while hashCode uses only the byte, bit and code. The two stay consistent because equal objects
 * share those three fields.
 */
package tacx.unified.data.device;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeviceError {

    @Nullable
    private final Integer            mByte;
    @Nullable
    private final Integer            mBit;
    @Nullable
    private final String             mErrorCode;
    private final DeviceErrorLevel mErrorLevel;
    @Nullable
    private final String             mDescription;
    @Nullable
    private final String             mErrorUrl;
    @Nullable
    private final String             mStepsToResolve;

    public DeviceError(@Nullable Integer byteIndex,
                       @Nullable Integer bitIndex,
                       @Nullable String errorCode,
                       @Nonnull DeviceErrorLevel errorLevel,
                       @Nullable String description,
                       @Nullable String errorUrl,
                       @Nullable String stepsToResolve) {
        mByte = byteIndex;
        mBit = bitIndex;
        mErrorCode = errorCode;
        mErrorLevel = errorLevel;
        mDescription = description;
        mErrorUrl = errorUrl;
        mStepsToResolve = stepsToResolve;
    }

    @Nullable
    public Integer getByte() {
        return mByte;
    }

    @Nullable
    public Integer getBit() {
        return mBit;
    }

    @Nullable
    public Integer getErrorCode() {
        // Parses on every call rather than caching the result. For example, "12" gives 12, while
        // "12a" or "0x0C" gives null.
        if (mErrorCode == null) {
            return null;
        }

        try {
            return Integer.parseInt(mErrorCode);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Nonnull
    public DeviceErrorLevel getErrorLevel() {
        return mErrorLevel;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getErrorUrl() {
        return mErrorUrl;
    }

    @Nullable
    public String getStepsToResolve() {
        return mStepsToResolve;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class check, so an instance of a subclass never equals a plain
        // DeviceError.
        if (o == null || getClass() != o.getClass()) return false;
        DeviceError that = (DeviceError) o;
        return Objects.equals(mByte, that.mByte) &&
               Objects.equals(mBit, that.mBit) &&
               Objects.equals(mErrorCode, that.mErrorCode) &&
               mErrorLevel == that.mErrorLevel &&
               Objects.equals(mDescription, that.mDescription) &&
               Objects.equals(mErrorUrl, that.mErrorUrl) &&
               Objects.equals(mStepsToResolve, that.mStepsToResolve);
    }

    @Override
    public int hashCode() {
        // Leaves out the level and the text fields, so objects that differ only in those fields
        // share a hash but still compare unequal.
        return Objects.hash(mByte, mBit, mErrorCode);
    }
}

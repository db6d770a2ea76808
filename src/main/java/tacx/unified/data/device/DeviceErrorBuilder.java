/*
 * Accumulates error fields through chained setters and turns them into a DeviceError on build.
 * Byte and bit start as null and are set from primitive ints, so once set they cannot be cleared
 * again. The level starts as UNKNOWN.
 */
package tacx.unified.data.device;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DeviceErrorBuilder
{

    @Nullable
    private Integer mByte = null;
    @Nullable
    private Integer mBit = null;
    @Nullable
    private String mErrorCode;
    /**
     * Defaults to UNKNOWN, so building without calling setErrorLevel still gives the error a
     * level.
     */
    private DeviceErrorLevel mErrorLevel = DeviceErrorLevel.UNKNOWN;
    @Nullable
    private String mDescription;
    @Nullable
    private String mErrorUrl;
    @Nullable
    private String mStepsToResolve;

    @Nonnull
    public DeviceError build(){
        // Creates a new error from the current values on each call, so the builder can be reused.
        return new DeviceError(mByte, mBit, mErrorCode, mErrorLevel, mDescription, mErrorUrl, mStepsToResolve);
    }

    @Nonnull
    public DeviceErrorBuilder setByte(int byteIndex){
        this.mByte = byteIndex;
        return this;
    }

    @Nonnull
    public DeviceErrorBuilder setBit(int bitIndex){
        this.mBit = bitIndex;
        return this;
    }

    @Nonnull
    public DeviceErrorBuilder setErrorCode(@Nullable String errorCode) {
        mErrorCode = errorCode;
        return this;
    }

    @Nonnull
    public DeviceErrorBuilder setErrorLevel(@Nullable DeviceErrorLevel errorLevel) {
        mErrorLevel = errorLevel;
        return this;
    }

    @Nonnull
    public DeviceErrorBuilder setDescription(@Nullable String description) {
        mDescription = description;
        return this;
    }

    @Nonnull
    public DeviceErrorBuilder setErrorUrl(@Nullable String errorUrl) {
        mErrorUrl = errorUrl;
        return this;
    }

    @Nonnull
    public DeviceErrorBuilder setStepsToResolve(@Nullable String steps) {
        mStepsToResolve = steps;
        return this;
    }
}

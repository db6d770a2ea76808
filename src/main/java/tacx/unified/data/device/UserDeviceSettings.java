/*
 * Pairs a user id with that user's device settings. Both values can be null and stay fixed once
 * the object is constructed.
 */
package tacx.unified.data.device;

import javax.annotation.Nullable;

public class UserDeviceSettings {

    @Nullable
    private final String mUserId;
    @Nullable
    private final DeviceSettings mDeviceSettings;

    public UserDeviceSettings(@Nullable String userId, @Nullable DeviceSettings deviceSettings) {
        this.mUserId = userId;
        this.mDeviceSettings = deviceSettings;
    }

    /**
     * Can return null, since the constructor accepts null even though this getter has no
     * annotation.
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * Also can return null if the object was created without settings.
     */
    public DeviceSettings getDeviceSettings(){
        return mDeviceSettings;
    }
}

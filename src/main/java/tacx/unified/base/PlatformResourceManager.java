/*
 * Process-wide holder, created lazily on first request, for the platform's UserFileProviderBridge.
 * Readers get null until a bridge has been set.
 */
package tacx.unified.base;

import javax.annotation.Nullable;

/**
 * Shared holder for platform specific resource providers.
 */
public class PlatformResourceManager {
    @Nullable
    private static PlatformResourceManager singleton;

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized PlatformResourceManager sharedInstance() {
        if (singleton == null) {
            singleton = new PlatformResourceManager();
        }
        return singleton;
    }

    @Nullable
    UserFileProviderBridge userFileProviderBridge;

    @Nullable
    public UserFileProviderBridge getUserFileProviderBridge() {
        return userFileProviderBridge;
    }

    public void setUserFileProviderBridge(UserFileProviderBridge userFileProviderBridge) {
        this.userFileProviderBridge = userFileProviderBridge;
    }
}

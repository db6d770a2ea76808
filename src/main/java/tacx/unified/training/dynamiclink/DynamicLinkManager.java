/*
 * Process-wide holder for one pending dynamic link and for whether app setup has finished.
 * setDynamicLinkRequest stores a link, and handleDynamicLinkRequest hands it out once and clears
 * the pending flag.
 */
package tacx.unified.training.dynamiclink;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DynamicLinkManager {

    private static DynamicLinkManager instance;

    private DynamicLinkInfo dynamicLinkInfo;

    private boolean appSetupCompleted = false;
    private boolean receivedDynamicLinkRequest = false;

    @Nonnull
    public static DynamicLinkManager getInstance() {
        if (instance == null) {
            instance = new DynamicLinkManager();
        }
        return instance;
    }

    public void appSetupCompleted() {
        appSetupCompleted = true;
    }

    public boolean appNeedsSetup() {
        return !appSetupCompleted;
    }

    public boolean hasReceivedDynamicLinkRequest() {
        return receivedDynamicLinkRequest;
    }

    public void setDynamicLinkRequest(@Nonnull DynamicLinkInfo dynamicLinkInfo) {
        // A newer link replaces any link that has not yet been handled.
        this.dynamicLinkInfo = dynamicLinkInfo;
        receivedDynamicLinkRequest = true;
    }

    @Nullable
    public DynamicLinkInfo handleDynamicLinkRequest() {
        if (receivedDynamicLinkRequest) {
            // The flag is cleared but the info is kept, so a second call returns null until a new
            // link is set.
            receivedDynamicLinkRequest = false;
            return dynamicLinkInfo;
        }
        return null;
    }
}

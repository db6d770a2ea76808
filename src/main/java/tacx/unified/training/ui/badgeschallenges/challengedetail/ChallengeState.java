/*
 * Lists the display states of a challenge detail screen; each carries a resource id string, which
 * is empty except for JOINED and COMPLETED.
 */
package tacx.unified.training.ui.badgeschallenges.challengedetail;

import javax.annotation.Nonnull;

public enum ChallengeState {
    AVAILABLE(""),
    ACCEPTED(""),
    JOINED("joined"),
    COMPLETED("completed"),
    UNAVAILABLE(""),
    UNKNOWN("");

    private final String mResourceId;

    ChallengeState(@Nonnull final String pResourceId) {
        mResourceId = pResourceId;
    }

    @Nonnull public String getResourceId() {
        return mResourceId;
    }
}

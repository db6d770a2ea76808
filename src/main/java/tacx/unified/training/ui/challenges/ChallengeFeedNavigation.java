/*
 * Callback the feed view model uses to tell the view that a challenge, identified by its id, was
 * chosen.
 */
package tacx.unified.training.ui.challenges;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

/**
 * ViewModel -> View (Activity) navigation interface
 */
public interface ChallengeFeedNavigation extends BaseNavigation {
    void onChallengeItemSelected(@Nonnull String aGarminChallengeId);
}

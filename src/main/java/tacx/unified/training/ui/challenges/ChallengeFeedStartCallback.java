package tacx.unified.training.ui.challenges;

import javax.annotation.Nonnull;

import tacx.unified.training.arch.domain.model.challenge.Challenge;

/**
 * This Challenge Callback is used to notify about a selected feed list item
 */
public interface ChallengeFeedStartCallback {

    /**
     * Invoked as soon as a list item is tapped by the user
     * @param aChallenge the selected challenge
     */
    void onChallengeItemSelected(@Nonnull final Challenge aChallenge);
}

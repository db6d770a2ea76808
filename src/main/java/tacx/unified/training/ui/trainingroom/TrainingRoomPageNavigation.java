/*
 * Navigation callbacks for training-room pages: open a URL, flagged when it is external, or open a
 * challenge by its id.
 */
package tacx.unified.training.ui.trainingroom;

import javax.annotation.Nonnull;

import tacx.unified.ui.base.BaseNavigation;

public interface TrainingRoomPageNavigation extends BaseNavigation {
    void openPage(@Nonnull String url, boolean externalUrl);
    void openGarminChallenge(@Nonnull String challengeId);
}

/*
 * Declares what a challenge detail screen reads to show a challenge: localized texts, colour
 * names, an icon name, the current ChallengeState and an optional bottom button title, added to
 * the base badge detail contract. The badge to show is supplied through setBadge, and the getters
 * are read after it.
 */
package tacx.unified.training.ui.badgeschallenges.challengedetail;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.arch.domain.model.badge.BadgeDetail;
import tacx.unified.training.ui.badgeschallenges.basebadge.BaseBadgeDetailResources;

public interface ChallengeDetailResources extends BaseBadgeDetailResources {
    @Nonnull String getAcceptedStateIcon();

    @Nonnull String getAvailableSinceDateColor();

    /**
     * Nullable because some states have no bottom button, so callers must handle a null title.
     */
    @Nullable String getBottomButtonTitle();

    @Nonnull String getBottomButtonTitleColor();

    @Nonnull @Override String getChallengeDateRange();

    @Nonnull @Override String getChallengeProgressFormatted();

    @Nonnull String getChallengeProgressFormattedColor();

    @Nonnull String getDateRangeColor();

    @Nonnull String getEarnedDateColor();

    @Nonnull String getErrorMessageJoinFailed();

    @Nonnull String getErrorMessageLeaveFailed();

    @Nonnull String getErrorMessageLoadingFailed();

    @Nonnull String getFormattedAvailableSince();

    @Nonnull String getFormattedEarnedDate();

    @Nonnull String getLeaveButtonTitle();

    @Nonnull String getLeaveConfirmationCancelTitle();

    @Nonnull String getLeaveConfirmationConfirmTitle();

    @Nonnull String getLeaveConfirmationDialogMessage();

    @Nonnull String getProgressBackgroundColor();

    @Nonnull String getProgressDrawableColor();

    @Nonnull String getRetryButtonTitle();

    @Nonnull ChallengeState getState();

    void setBadge(@Nullable BadgeDetail pBadgeDetail);
}

package tacx.unified.training.ui.badgeschallenges.badgedetail;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.badgeschallenges.basebadge.BaseBadgeDetailResources;

/**
 * Generic Contract for the commonly needed resources of Badge Detail Fragment.
 */
public interface BadgeDetailResources extends BaseBadgeDetailResources {

    /**
     * Gets title for earned date.
     *
     * @return the formatted string of earned date title.
     */
    @Nonnull
    String getEarnedDateTitle();

    /**
     * Gets formatted string of available since.
     *
     * @return the formatted string of available since date.
     */
    @Nonnull
    String getFormattedAvailableSinceTitle();

    /**
     * Gets the error message when challenges/ badges fail to load.
     *
     * @return the error message when loading fails
     */
    @Nonnull
    String getErrorMessageLoadingFailed();

    /**
     * Gets the title of the retry button.
     *
     * @return the title of the retry button.
     */
    @Nonnull
    String getRetryButtonTitle();

    /**
     * Gets the color for available since date.
     *
     * @return the color to use for available since date.
     */
    @Nonnull
    String getAvailableSinceDateColor();

    /**
     * Gets the color for earned date.
     *
     * @return the color to use for earned date.
     */
    @Nonnull
    String getEarnedDateColor();
}

package tacx.unified.training.ui.badgeschallenges.basebadge;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.arch.domain.model.basebadge.BaseBadgeDetail;

/**
 * Contract for the commonly needed resources of Badge Detail Fragment.
 */
public interface BaseBadgeDetailResources {

    /**
     * Sets the badge data so the resources can be generated using that data.
     *
     * @param data the data to use.
     */
    void setData(@Nullable BaseBadgeDetail data);

    /**
     * Gets title shown in the tool bar of any Page of Badges/ Challenges.
     *
     * @return the tool bar title.
     * @throws Exception if not overridden the method will throw an Exception as we do not know what to return.
     */
    @Nonnull
    String getPageTitle() throws Exception;

    /**
     * Gets title of the badge/ challenge.
     *
     * @return the title of the badge/ challenge.
     */
    @Nonnull
    String getTitle();

    /**
     * Gets formatted description of the badge/ challenge.
     *
     * @return the description with the points included at the start followed by the description.
     */
    @Nonnull
    String getFormattedDescription();

    /**
     * Gets dates of the period the badge/ challenge will be active.
     *
     * @return the dates the badge/ challenge is active the formatted string.
     * @throws Exception if not overridden the method will throw an Exception as we do not know what to return.
     */
    @Nullable
    String getChallengeDateRange() throws Exception;

    /**
     * Gets the progress as a formatted string of the badge/ challenge.
     *
     * @return the progress of the badge/ challenge.
     * @throws Exception if not overridden the method will throw an Exception as we do not know what to return.
     */
    @Nullable
    String getChallengeProgressFormatted() throws Exception;

    /**
     * Gets the color to use for the description.
     *
     * @return name of the color to use.
     */
    @Nonnull
    String getDescriptionColor();

    /**
     * Gets the color to use for the title.
     *
     * @return name of the color to use.
     */
    @Nonnull
    String getTitleColor();
}

package tacx.unified.training.ui.dynamiclink;

import javax.annotation.Nonnull;

import tacx.unified.training.dynamiclink.FirmwareDynamicLinkInfo;
import tacx.unified.ui.base.BaseNavigation;

/**
 * The interface used for navigating to other screens from a dynamic link
 */
public interface DynamicLinkViewModelNavigation
    extends BaseNavigation
{
    /**
     * A function that opens the workout details screen
     *
     * @param workoutDetailsParam The uuid of the workout to show
     */
    void openWorkoutDetails( @Nonnull final String workoutDetailsParam );

    /**
     * A function that opens the activity details screen
     *
     * @param activityDetailsParam The uuid of the activity to show
     */
    void openActivityDetails( @Nonnull final String activityDetailsParam );

    /**
     * A function that opens the connection activity
     *
     * @param firmwareDynamicLinkInfo The extra info to give to the connection activity
     */
    void openConnectionScreen( @Nonnull final FirmwareDynamicLinkInfo firmwareDynamicLinkInfo );

    /**
     * A function that opens the profile settings screen
     */
    void openProfileSettings();
}

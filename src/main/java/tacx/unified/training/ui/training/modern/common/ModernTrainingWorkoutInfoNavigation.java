/*
 * Navigation for the workout info panel: opens the participant list.
 */
package tacx.unified.training.ui.training.modern.common;

import tacx.unified.ui.base.BaseNavigation;

public interface ModernTrainingWorkoutInfoNavigation extends BaseNavigation {
    void openParticipantList();
}

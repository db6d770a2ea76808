/*
 * The navigation target for the participant list, where close is triggered by the close button.
 */
package tacx.unified.training.ui.training.modern.common.participants;

import tacx.unified.ui.base.BaseNavigation;

public interface ParticipantListNavigation extends BaseNavigation {

    void close();

}

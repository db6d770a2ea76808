/*
 * Lets the participant list view model close its screen by finishing the hosting activity. The
 * null check makes close do nothing when no activity is attached.
 */
package tacx.android.ui.training.modern.pages.common.participants;

import tacx.android.core.navigation.BaseNavigation;
import tacx.unified.training.ui.training.modern.common.participants.ParticipantListNavigation;

class AndroidParticipantListNavigation extends BaseNavigation
  implements ParticipantListNavigation {

  @Override
  public void close() {
    if (activity != null) {
      activity.finish();
    }
  }
}

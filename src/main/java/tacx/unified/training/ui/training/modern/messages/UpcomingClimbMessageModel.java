/*
 * Builds the message for an upcoming climb as a location message tied to the climb's start value.
 * The main text is placed into a localized template through the climb_name placeholder. A details
 * view model adds the climb figures, and a progress bar is shown.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.communication.ThreadManager;
import tacx.unified.protos.ClimbData;
import tacx.unified.settings.ResourceManager;

public class UpcomingClimbMessageModel extends LocationMessageViewModel {

    private static final String UPCOMING_CLIMB_MESSAGE_DESCRIPTION =
            "training_message_upcoming_climb";

    private static final String CLIMB_NAME_KEY = "climb_name";

    private static final String ICON_CLIMB_MESSAGE = "ic_climb_message";

    UpcomingClimbMessageModel(ClimbData climbData,
            ResourceManager resourceManager, ThreadManager threadManager) {
        super(LocationMessageType.UPCOMING_CLIMB, climbData, resourceManager, threadManager,
                climbData.getStart());
        // The details text is built in full inside this constructor from the same climbData, so it
        // reflects the climb as it was at construction.
        setMessageDetailsViewModel(new UpcomingClimbMessageDetailsViewModel(climbData,
                resourceManager));
    }

    @Override
    protected String formatMainMessage(String mainMessage) {
        // The template is looked up on each call, and the incoming text replaces the climb_name
        // placeholder. For example, a main text "X" gives the template with "X" in place of that
        // key. mResourceManager is the inherited field set by the base constructor.
        String baseMessage = mResourceManager.getStringByKey(UPCOMING_CLIMB_MESSAGE_DESCRIPTION);
        return mResourceManager.getPhrase(baseMessage, CLIMB_NAME_KEY, mainMessage);
    }

    @Override
    public String getIconID() {
        return ICON_CLIMB_MESSAGE;
    }

    @Override
    public boolean showProgressBar() {
        return true;
    }
}

/*
 * Pause message whose title and details subtitle are localized strings. It uses a fixed icon ID
 * and shows no progress bar.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.settings.ResourceManager;

public class PauseMessageViewModel extends MessageViewModel {
    private static final String MAIN_MESSAGE_KEY = "pause_message_title";

    private static final String ICON_MESSAGE = "ic_activity_paused_message";

    PauseMessageViewModel(ResourceManager resourceManager) {
        super(MessageType.PAUSE, resourceManager);

        // Both texts are read from the resource manager once, here in the constructor, and are not
        // looked up again later.
        setMainMessage(resourceManager.getStringByKey(MAIN_MESSAGE_KEY));
        setMessageDetailsViewModel(new PauseMessageDetailsViewModel(resourceManager));
    }

    @Override
    public String getIconID() {
        return ICON_MESSAGE;
    }

    @Override
    public boolean showProgressBar() {
        return false;
    }
}

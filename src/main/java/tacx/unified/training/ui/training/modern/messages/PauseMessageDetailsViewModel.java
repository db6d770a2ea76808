/*
 * Detail line of the pause message, holding the localized pause subtitle that is looked up once
 * when the object is built.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.settings.ResourceManager;

class PauseMessageDetailsViewModel extends SimpleMessageDetailsViewModel {
    private static final String PAUSE_MESSAGE_KEY = "pause_message_subtitle";

    PauseMessageDetailsViewModel(ResourceManager resourceManager) {
        setMessage(resourceManager.getStringByKey(PAUSE_MESSAGE_KEY));
    }
}

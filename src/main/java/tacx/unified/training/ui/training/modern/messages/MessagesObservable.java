/*
 * Receives the start and end of each message the message list chooses for display.
 */
package tacx.unified.training.ui.training.modern.messages;

import tacx.unified.ui.base.BaseViewModelObservable;

public interface MessagesObservable extends BaseViewModelObservable {

    void onMessageBegin(MessageViewModel messageViewModel);

    void onMessageEnd(MessageViewModel messageViewModel);
    
}

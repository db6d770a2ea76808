/*
 * Extends RetainedViewModel with two observer slots, one for the message list and one for
 * explanations, so those observers are kept with the retained view model. Both are null until
 * their setters run.
 */
package tacx.android.ui.training.modern.pages.common;

import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.training.modern.pages.messages.ExplanationViewModelObserver;
import tacx.android.ui.training.modern.pages.messages.MessageListViewModelObserver;
import tacx.unified.ui.base.ViewModel;

/**
 * Fragment RetainedViewModel
 */
public class MessageListRetainedViewModel<VM extends ViewModel> extends RetainedViewModel<VM> {

    private MessageListViewModelObserver mMessageListViewModelObserver;
    private ExplanationViewModelObserver mExplanationViewModelObserver;

    public MessageListViewModelObserver getMessageListViewModelObserver() {
        return mMessageListViewModelObserver;
    }

    /**
     * Setters just replace the stored observer; passing null clears it.
     */
    public void setMessageListViewModelObserver(MessageListViewModelObserver messageListViewModelObserver) {
        mMessageListViewModelObserver = messageListViewModelObserver;
    }

    public void setExplanationListViewModelObserver(ExplanationViewModelObserver explanationListViewModelObserver) {
        mExplanationViewModelObserver = explanationListViewModelObserver;
    }
}

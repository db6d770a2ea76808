/*
 * Tracks the training message currently shown and exposes it as an observable field for data
 * binding, clearing it when the message ends. A message that shows a progress bar gets a fresh
 * progress observable when it begins; the message pushes percentages into it, and it is detached
 * again when the message ends.
 */
package tacx.android.ui.training.modern.pages.messages;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import tacx.unified.training.ui.training.modern.messages.LocationMessageObservable;
import tacx.unified.training.ui.training.modern.messages.MessageViewModel;
import tacx.unified.training.ui.training.modern.messages.MessagesObservable;

public class MessageListViewModelObserver implements MessagesObservable {

    private final ObservableField<MessageViewModel> mMessageViewModel = new ObservableField<>();
    private MessageProgressObservable mMessageObserver;

    public ObservableField<MessageViewModel> getMessageViewModel() {
        return mMessageViewModel;
    }

    @Override
    public void onMessageBegin(@NonNull MessageViewModel messageViewModel) {
        mMessageViewModel.set(messageViewModel);
        setupProgressHandling(messageViewModel);
    }

    @Override
    public void onMessageEnd(@NonNull MessageViewModel messageViewModel) {
        mMessageViewModel.set(null);
        teardownProgressHandling(messageViewModel);
    }

    private void setupProgressHandling(final MessageViewModel messageViewModel) {
        // A message without a progress bar gets no observable, and mMessageObserver keeps whatever
        // it held before.
        if (messageViewModel.showProgressBar()) {
            mMessageObserver = new MessageProgressObservable();
            messageViewModel.setViewModelObservable(mMessageObserver);
        }
    }

    private void teardownProgressHandling(final MessageViewModel messageViewModel) {
        // Teardown checks the same flag as setup, so an observable is removed only from a message
        // that was given one.
        if (messageViewModel.showProgressBar()) {
            mMessageObserver = null;
            messageViewModel.setViewModelObservable(null);
        }
    }

    /**
     * Mirrors percent-complete updates into an ObservableInt so a bound progress bar redraws on
     * each change; for example, 40 sets progress to 40.
     */
    public static class MessageProgressObservable implements LocationMessageObservable {

        private final ObservableInt mProgress = new ObservableInt();

        public ObservableInt getProgress() {
            return mProgress;
        }

        @Override
        public void onPercentCompleteChanged(final int percentComplete) {
            mProgress.set(percentComplete);
        }
    }
}

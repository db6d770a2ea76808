/*
 * Binds one message row of the training screen to a MessageListViewModel and writes text, icon,
 * details, progress and visibilities into five views. It walks from the view model to its
 * observer's current MessageViewModel, and from that message to its progress value. Setting the
 * view model, calling invalidateAll, or a change in either observed value sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views those bits cover. Each pass that walks the chain re-registers both observables,
 * so listeners follow the current message rather than an earlier one.
 */
package tacx.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import tacx.android.binding.ProgressBarBindingAdapter;
import tacx.android.ui.training.modern.pages.messages.MessageDetailsBindingAdapter;
import tacx.android.ui.training.modern.pages.messages.MessageListViewModelObserver;
import tacx.android.view.ImageView;
import tacx.unified.training.ui.training.modern.messages.MessageDetailsViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageListViewModel;
import tacx.unified.training.ui.training.modern.messages.MessageType;
import tacx.unified.training.ui.training.modern.messages.MessageViewModel;
import tacx.unified.training.ui.training.modern.messages.MessagesObservable;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Dirty bits: 0x1 means the progress value changed, 0x2 the current message field changed, 0x4 the
 * view model was replaced, and 0x8 a full invalidation.
 */
public class ModernTrainingLocationMessageBindingImpl extends ModernTrainingLocationMessageBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all five views
     * through the layout's own tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ModernTrainingLocationMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into a five-slot array, whose slots 0 to 4 are cast in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModernTrainingLocationMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching ids 0 (progress) and 1 (current
        // message) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapping used to find these views.
        this.locationMessage.setTag(null);
        this.messageDetailsView.setTag(null);
        this.messageImage.setTag(null);
        this.messageProgressBar.setTag(null);
        this.modernTrainingMessageContainer.setTag(null);
        setRootTag(root);
        // Starts with every view out of date, so the first pass writes them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes both the 0xe and 0xf checks in
                // executeBindings, so earlier pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is waiting for executeBindings, which is what clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the id of the viewModel variable, the same id setViewModel reports through
        // notifyPropertyChanged; any other id is left alone and returns false.
        if (130 == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageListViewModel ViewModel) {
        // The field is written outside the lock and only the dirty bit is guarded; the rebind
        // request makes executeBindings read the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the progress ObservableInt,
        // 1 for the current-message ObservableField. Returning true means the change was taken and
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageProgressObservableMessageListViewModelObserverViewModelViewModelObservableMessageViewModelViewModelObservableProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMessageListViewModelObserverViewModelViewModelObservableMessageViewModel((ObservableField<MessageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageProgressObservableMessageListViewModelObserverViewModelViewModelObservableMessageViewModelViewModelObservableProgress(ObservableInt messageProgress, int fieldId) {
        // Field id 0 is what a whole-value set() on the observable reports; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageListViewModelObserverViewModelViewModelObservableMessageViewModel(ObservableField<MessageViewModel> messageViewModel, int fieldId) {
        // Same rule as the progress handler, but it marks the message bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a change during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MessageType viewModelType = null;
        int messageDetailsViewVisibility = 0;
        int messageProgressBarVisibility = 0;
        int messageContainerVisibility = 0;
        String viewModelMainMessage = null;
        MessageListViewModel viewModel = mViewModel;
        MessageDetailsViewModel viewModelMessageDetailsViewModel = null;
        int viewModelProgressGet = 0;
        String viewModelIconID = null;
        MessagesObservable viewModelViewModelObservable = null;
        MessageListViewModelObserver messageListViewModelObserver = null;
        ObservableField<MessageViewModel> observerMessageViewModel = null;
        MessageViewModel messageViewModel = null;
        BaseViewModelObservable messageViewModelViewModelObservable = null;
        MessageListViewModelObserver.MessageProgressObservable messageProgressObservable = null;
        ObservableInt messageProgress = null;

        // 0xf means any of the four bits. The chain is walked step by step and stops at the first
        // null, leaving the remaining locals at their null or 0 defaults. The casts expect the
        // observer types; any other implementation throws ClassCastException.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewModelObservable
                    viewModelViewModelObservable = viewModel.getViewModelObservable();
                }
                if (viewModelViewModelObservable != null) {
                    messageListViewModelObserver = (MessageListViewModelObserver) viewModelViewModelObservable;
                }
                if (messageListViewModelObserver != null) {
                    // read ((MessageListViewModelObserver) viewModel.viewModelObservable).messageViewModel
                    observerMessageViewModel = messageListViewModelObserver.getMessageViewModel();
                }
                // Moves listener slot 1 to the current message field; passing null drops the old
                // listener, so a replaced view model stops driving this row.
                updateRegistration(1, observerMessageViewModel);

                if (observerMessageViewModel != null) {
                    messageViewModel = observerMessageViewModel.get();
                }

            // 0xe leaves out bit 0x1. When only the progress changed, dirtyFlags is 0x1 and 0x1 &
            // 0xe is 0, so text, icon, details and visibilities stay as they are and only the
            // progress below is rewritten.
            if ((dirtyFlags & 0xeL) != 0) {
                    boolean viewModelShowProgressBar = false;
                    if (messageViewModel != null) {
                        viewModelMainMessage = messageViewModel.getMainMessage();
                        viewModelType = messageViewModel.getType();
                        viewModelIconID = messageViewModel.getIconID();
                        viewModelShowProgressBar = messageViewModel.showProgressBar();
                        viewModelMessageDetailsViewModel = messageViewModel.getMessageDetailsViewModel();
                    }
                    if(viewModelShowProgressBar) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    boolean messageViewModelNotNull = messageViewModel != null;
                    if(messageViewModelNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    boolean messageDetailsViewModelNotNull = viewModelMessageDetailsViewModel != null;
                    if(messageDetailsViewModelNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // With no message, the container is hidden but keeps its space; with no
                    // details model the details view is GONE and takes no space. For example, a
                    // message without details gives a VISIBLE container and a GONE details view.
                    messageContainerVisibility = messageViewModelNotNull ? View.VISIBLE : View.INVISIBLE;
                    messageProgressBarVisibility = viewModelShowProgressBar ? View.VISIBLE : View.INVISIBLE;
                    messageDetailsViewVisibility = messageDetailsViewModelNotNull ? View.VISIBLE : View.GONE;
            }

                // Read under 0xf, so swapping the message also moves the progress listener to the
                // new message's value.
                if (messageViewModel != null) {
                    messageViewModelViewModelObservable = messageViewModel.getViewModelObservable();
                }
                if (messageViewModelViewModelObservable != null) {
                    messageProgressObservable = (MessageListViewModelObserver.MessageProgressObservable) messageViewModelViewModelObservable;
                }
                if (messageProgressObservable != null) {
                    // read ((MessageProgressObservable) messageViewModel.viewModelObservable).progress
                    messageProgress = messageProgressObservable.getProgress();
                }
                // Slot 0 follows the progress of whichever message is current; null clears the
                // registration.
                updateRegistration(0, messageProgress);

                if (messageProgress != null) {
                    viewModelProgressGet = messageProgress.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.locationMessage.setText(viewModelMainMessage);
            this.messageDetailsView.setVisibility(messageDetailsViewVisibility);
            MessageDetailsBindingAdapter.bindMessageDetailsViewModel(this.messageDetailsView, viewModelMessageDetailsViewModel, viewModelType);
            this.messageImage.setSrc(viewModelIconID);
            this.messageProgressBar.setVisibility(messageProgressBarVisibility);
            this.modernTrainingMessageContainer.setVisibility(messageContainerVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for any bit, including a progress-only change; a broken chain writes 0.
            ProgressBarBindingAdapter.setProgress(this.messageProgressBar, true, viewModelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

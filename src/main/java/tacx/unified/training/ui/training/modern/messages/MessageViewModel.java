/*
 * Base for any displayed message, holding its type, its text, an optional details view model and
 * one observer for type-specific updates. Subclasses set the text and details, and the list view
 * model reads the type and priority to choose what to show.
 */
package tacx.unified.training.ui.training.modern.messages;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.ui.base.ViewModel;

public abstract class MessageViewModel<VMO extends BaseViewModelObservable> extends ViewModelCollection<ViewModel> implements HasObserver<VMO> {

    private final MessageType mType;
    private String mMainMessage;
    private MessageDetailsViewModel mMessageDetailsViewModel;
    /**
     * Starts as ObserverHolder.empty() until a view attaches; setViewModelObservable replaces the
     * holder, so only the latest observer is kept.
     */
    private ObserverHolder<VMO> mObserverHolder = ObserverHolder.empty();
    protected final ResourceManager mResourceManager;

    MessageViewModel(@Nonnull final MessageType type, @Nonnull final ResourceManager resourceManager) {
        mResourceManager = resourceManager;
        mType = type;
    }

    public String getMainMessage() {
        return mMainMessage;
    }

    public MessageDetailsViewModel getMessageDetailsViewModel() {
        return mMessageDetailsViewModel;
    }

    public MessageType getType() {
        return mType;
    }

    @Override
    public VMO getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    public void setViewModelObservable(final VMO viewModelObservable) {
        mObserverHolder = new ObserverHolder<>(viewModelObservable);
    }

    protected void setMainMessage(final String mainMessage) {
        mMainMessage = mainMessage;
    }

    /**
     * Besides being kept for the getter, the details are appended as a child of this collection.
     */
    protected void setMessageDetailsViewModel(final MessageDetailsViewModel messageDetailsViewModel) {
        mMessageDetailsViewModel = messageDetailsViewModel;
        append(messageDetailsViewModel);
    }

    int getPriority() {
        return mType.getPriority();
    }

    public abstract boolean showProgressBar();

    public abstract String getIconID();



}

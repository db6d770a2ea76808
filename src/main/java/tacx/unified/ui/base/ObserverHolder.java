package tacx.unified.ui.base;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;

/**
 * Class that holds a weak reference of the {@link C} being provided as external parameter.  The observer is only provided as weak reference since it's possible
 * it gets garbage collected as the user navigates the app to another place.
 *
 */
public class ObserverHolder<C extends BaseViewModelObservable> implements HasObserver<C> {

    private final WeakReference<C> mObserver;

    private final ThreadManager mThreadManager;

    public ObserverHolder(@Nullable final C observer) {
        // Falls back to the shared thread manager from InstanceManager; the other constructor
        // takes one explicitly.
        this(observer, InstanceManager.threadManager());
    }

    public ObserverHolder(@Nullable final C observer, @Nonnull final ThreadManager threadManager) {
        // Only the observer is held weakly; the thread manager is held strongly.
        mObserver = new WeakReference<>(observer);
        mThreadManager = threadManager;
    }

    /**
     * Returns a new holder on each call, using the shared thread manager.
     */
    public static <O extends BaseViewModelObservable> ObserverHolder<O> empty() {
        return new ObserverHolder<>(null);
    }

    @Nullable
    @Override
    public C getViewModelObservable() {
        return mObserver.get();
    }

    @Nonnull
    @Override
    public ThreadManager getThreadManager() {
        return mThreadManager;
    }

}

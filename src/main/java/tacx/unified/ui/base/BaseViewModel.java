package tacx.unified.ui.base;

import javax.annotation.Nullable;

/**
 * Base class for all view models.
 * Intended to reduce complexity for all implementations and allow for easy handling of threads and observers.
 *
 */
public abstract class BaseViewModel<T extends BaseViewModelObservable> extends ViewModel implements HasObserver<T> {

    private ObserverHolder<T> mObserverHolder;

    public BaseViewModel() {
        // Starts with a holder around null, so notifyObserver finds no observable until one is
        // set.
        this(null);
    }

    public BaseViewModel(@Nullable final T observable) {
        mObserverHolder = new ObserverHolder<>(observable);
    }

    @Nullable
    @Override
    public T getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Sets the observer to hold the reference provided.  The observer is only held weakly, so it must be referenced elsewhere to stay usable.
     *
     * @param observable Observable to be set.
     */
    public void setViewModelObservable(@Nullable final T observable) {
        // Replacing the holder drops the previous weak reference; passing null detaches the
        // observer.
        mObserverHolder = new ObserverHolder<>(observable);
    }

}

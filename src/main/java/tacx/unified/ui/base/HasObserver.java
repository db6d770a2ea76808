package tacx.unified.ui.base;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ThreadManager;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

/**
 * Interface that allows for a reference to the given observer ({@link C}) associated with the position of a screen in the whole app.  It also provides a
 * method to make interaction with the view from the view model easier by running the interaction on the main thread.
 *
 */
public interface HasObserver<C extends BaseViewModelObservable> {

    /**
     * @return The observable associated with this object.
     */
    @Nullable
    C getViewModelObservable();

    /**
     * @return The instance of thread manager to be used to run observation on the right thread.
     */
    @Nonnull
    ThreadManager getThreadManager();

    /**
     * Runs the given operation on the main thread against the observable tied to this object, if there is one.
     *
     * @param operation Any operation to be performed on the observable.
     */
    default void notifyObserver(@Nonnull final Consumer<C> operation) {
        // The observable is looked up inside the task passed to runOnMain, not at the call, so an
        // observer set or collected in between is what counts.
        getThreadManager().runOnMain(() -> Optional.ofNullable(getViewModelObservable())
                .ifPresent(operation));
    }

}

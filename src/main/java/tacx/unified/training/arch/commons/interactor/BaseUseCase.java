package tacx.unified.training.arch.commons.interactor;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Base class for use cases which hold a {@link ThreadManager} in order to be able to make use of background and UI threads.
 * Provides a {@link FutureCallback} implementation which delegates the logic to the methods
 * {@link #handleError(Exception)} and {@link #handleSuccess(Object)}.
 * Results are passed to the UseCaseSuccess and UseCaseFailure callbacks.
 */
public abstract class BaseUseCase<T, E extends Exception> {

    /**
     * While this is null, handleError drops the error without notice.
     */
    @Nullable
    private UseCaseFailure<E> mUseCaseFailure;

    /**
     * While this is null, handleSuccess drops the result without notice.
     */
    @Nullable
    private UseCaseSuccess<T> mUseCaseSuccess;

    @Nonnull
    private final ThreadManager mThreadManager;

    /**
     * Use case callback
     */
    @Nonnull
    private final FutureCallback<T, E> mCallback;

    /**
     * Instantiate the base use case class
     *
     * @param threadManager - {@link ThreadManager} thread manager instance
     */
    protected BaseUseCase(@Nonnull final ThreadManager threadManager) {
        mThreadManager = threadManager;
        // Created once, so getCallback returns the same instance for this use case's whole life.
        mCallback = new BaseUseCaseCallbackImpl<>(this);
    }

    /**
     * Called on use case success
     *
     * @param result - {@link T}
     */
    public void handleSuccess(@Nonnull final T result) {
        // Read the field once so the null check and the call use the same listener even if
        // setUseCaseSuccess runs in between.
        UseCaseSuccess<T> useCaseSuccess = mUseCaseSuccess;
        if (useCaseSuccess != null) {
            useCaseSuccess.onSuccess(result);
        }
    }

    /**
     * Called on use case failure
     *
     * @param e - {@link E}
     */
    public void handleError(@Nonnull final E e) {
        // Same single read as in handleSuccess, keeping the check and the call on one listener
        // reference.
        UseCaseFailure<E> useCaseFailure = mUseCaseFailure;
        if (useCaseFailure != null) {
            useCaseFailure.onFailure(e);
        }
    }

    /**
     * Setter for the use case success callback.
     *
     * @param useCaseSuccess - use case success implementation
     */
    public void setUseCaseSuccess(@Nullable final UseCaseSuccess<T> useCaseSuccess) {
        mUseCaseSuccess = useCaseSuccess;
    }

    /**
     * Setter for the use case failure callback.
     *
     * @param useCaseFailure - use case failure implementation
     */
    public void setUseCaseFailure(@Nullable final UseCaseFailure<E> useCaseFailure) {
        mUseCaseFailure = useCaseFailure;
    }

    /**
     * Gets use case callback.
     */
    @Nonnull
    protected FutureCallback<T, E> getCallback() {
        return mCallback;
    }

    /**
     * Executes the use case.
     *
     * @param useCaseSuccess callback.
     * @param useCaseFailure on error callback.
     */
    protected abstract void execute(@Nullable final UseCaseSuccess<T> useCaseSuccess, @Nullable final UseCaseFailure<E> useCaseFailure);

    /**
     * Static, so it holds no hidden reference to the enclosing use case; the owner is handed to
     * BaseInnerClass instead.
     */
    private static class BaseUseCaseCallbackImpl<T, E extends Exception> extends BaseInnerClass<BaseUseCase<T, E>> implements FutureCallback<T, E> {

        /**
         * Sets reference to the owner object of BaseInnerClass.
         *
         * @param baseUseCase Owner object reference of instance of this class.
         */
        public BaseUseCaseCallbackImpl(final BaseUseCase<T, E> baseUseCase) {
            super(baseUseCase);
        }

        @Override
        public void onSuccess(T result) {
            notifyOwner(buc -> buc.handleSuccess(result));
        }

        @Override
        public void onError(final E e) {
            notifyOwner(buc -> buc.handleError(e));
        }
    }
}

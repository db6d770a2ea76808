package tacx.unified.training.api.callback;

/**
 * FutureCallback
 * @param <R> result
 * @param <E> exception
 */
public interface FutureCallback<R, E extends Exception> {
    /**
     *
     * @param result the future result
     */
    void onSuccess(R result);

    /**
     *
     * @param exception exception from a non success completion
     */
    void onError(E exception);
}

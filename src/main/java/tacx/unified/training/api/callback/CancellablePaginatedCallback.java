/*
 * Forwards at most one outcome from a paginated request to a target callback held only weakly, so
 * the target can be garbage collected while a request is pending. A success, an error or a cancel
 * each passes through once and then drops the reference. Any later call finds it null and returns
 * quietly.
 */
package tacx.unified.training.api.callback;

import java.lang.ref.WeakReference;

import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;

public class CancellablePaginatedCallback<E> implements PaginatedResultsCallback<E> {

    /**
     * Set to null after the first delivered outcome; that null is what makes later calls do
     * nothing.
     */
    private WeakReference<DefaultFutureCallback<PaginatedResults<E>>> mCallback;

    public CancellablePaginatedCallback(DefaultFutureCallback<PaginatedResults<E>> resultsCallback) {
        mCallback = new WeakReference<>(resultsCallback);
    }

    public void cancel() {
        if (mCallback == null) {
            return;
        }

        DefaultFutureCallback<PaginatedResults<E>> callback = mCallback.get();
        // If the target has been collected, nothing is delivered, and mCallback stays non-null but
        // empty.
        if (callback == null) {
            return;
        }

        callback.onError(RequestException.cancelledException());
        mCallback = null;
    }

    @Override
    public void onSuccess(PaginatedResults<E> result) {
        if (mCallback == null) {
            return;
        }

        DefaultFutureCallback<PaginatedResults<E>> callback = mCallback.get();
        if (callback == null) {
            return;
        }

        callback.onSuccess(result);
        mCallback = null;
    }

    @Override
    public void onError(RequestException e) {
        if (mCallback == null) {
            return;
        }

        DefaultFutureCallback<PaginatedResults<E>> callback = mCallback.get();
        if (callback == null) {
            return;
        }

        callback.onError(e);
        mCallback = null;
    }
}

/*
 * Fixes a FutureCallback's error type to RequestException, leaving only the result type open.
 */
package tacx.unified.training.api.callback;

import tacx.unified.training.api.result.RequestException;

public interface DefaultFutureCallback<T> extends FutureCallback<T, RequestException> {
}

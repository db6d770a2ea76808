/*
 * Names a callback whose result is a PaginatedResults of element type E.
 */
package tacx.unified.training.api.callback;

import tacx.unified.training.api.result.PaginatedResults;

public interface PaginatedResultsCallback<E> extends DefaultFutureCallback<PaginatedResults<E>> {}

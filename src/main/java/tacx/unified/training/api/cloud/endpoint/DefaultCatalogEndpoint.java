/*
 * Implements CatalogEndpoint by calling onError with a RequestException built from CODE and
 * MESSAGE. Type, cursor and limit are ignored, so no page of strings is ever delivered.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.catalog.CatalogObjectType;

public class DefaultCatalogEndpoint implements CatalogEndpoint {

    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    @Override
    public void requestCatalog(CatalogObjectType type, String cursor, int limit, PaginatedResultsCallback<String> callback) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }
}

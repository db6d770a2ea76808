/*
 * Contract for fetching catalog entries of one CatalogObjectType as strings, a page at a time by
 * cursor and limit.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.data.catalog.CatalogObjectType;

public interface CatalogEndpoint {
    void requestCatalog(CatalogObjectType type,
                        String cursor,
                        int limit,
                        PaginatedResultsCallback<String> callback);
}

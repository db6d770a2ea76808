/*
 * Bundles a query with the cursor of the page to fetch, which is null for the first page; the
 * getters are package-private for the dispatcher.
 */
package tacx.unified.training.data.entity.source;

public class EntityListRequest {
    private final String mNextPageCursor;
    private final EntitySearchQuery mQuery;

    public EntityListRequest(final String nextPageCursor,
                             final EntitySearchQuery query) {
        mNextPageCursor = nextPageCursor;
        mQuery = query;
    }

    String getNextPageCursor() {
        return mNextPageCursor;
    }

    EntitySearchQuery getSearchQuery() {
        return mQuery;
    }
}

/*
 * Holds one page of results in final fields: the items, a next-page token and a total count. Each
 * value is set once in a constructor and returned unchanged by its getter.
 */
package tacx.unified.training.api.result;

import java.util.List;

public class PaginatedResults<T> {

    private final List<T> mItems;

    private final String mNextPageToken;

    private final int mTotalCount;

    public PaginatedResults(List<T> items, String nextPageToken) {
        // The two-argument form stores -1 as the total count, so getTotalCount returns -1 whenever
        // no count was supplied.
        this(items, nextPageToken, -1);
    }

    public PaginatedResults(List<T> items, String nextPageToken, int totalCount) {
        mItems = items;
        mNextPageToken = nextPageToken;
        mTotalCount = totalCount;
    }

    public List<T> getItems() {
        return mItems;
    }

    public String getNextPageToken() {
        return mNextPageToken;
    }

    public int getTotalCount() {
        return mTotalCount;
    }
}

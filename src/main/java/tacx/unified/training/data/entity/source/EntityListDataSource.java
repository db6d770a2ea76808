/*
 * Accumulates pages of entities for one query and reports them to a weakly held delegate.
 * reloadData resets the list and cursor and stores the query; loadMoreData sends the same query
 * with the cursor from the last successful page. The dispatcher calls back onSuccess, which
 * appends items and updates the cursor, or onError, which only forwards the error.
 */
package tacx.unified.training.data.entity.source;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;

public class EntityListDataSource<E> implements PaginatedResultsCallback<E> {

    /**
     * Weak so the data source does not keep the delegate alive; callbacks are silently dropped
     * once it has been collected.
     */
    private WeakReference<EntityListDataSourceDelegate<E>> mDelegate;
    private final EntityDataRequestDispatcher<E> mRequestDispatcher;

    protected List<E> mEntityList = new ArrayList<>();
    private String mNextPageCursor = null;

    /**
     * True from sending a request until either callback arrives; it is only reported through
     * isLoading.
     */
    private boolean isLoading = false;

    private EntitySearchQuery mQuery;

    public EntityListDataSource(final EntityDataRequestDispatcher<E> requestDispatcher,
                                final EntityListDataSourceDelegate<E> delegate) {
        mRequestDispatcher = requestDispatcher;
        setDelegate(delegate);
    }

    public EntityListDataSourceDelegate<E> getDelegate() {
        return mDelegate.get();
    }

    public void setDelegate(final EntityListDataSourceDelegate<E> delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    public void reloadData(final EntitySearchQuery query) {
        mEntityList.clear();
        mNextPageCursor = null;
        mQuery = query;
        requestEntityList();
    }

    /**
     * Reuses the stored query and cursor, so it must follow reloadData for a non-null query to be
     * sent.
     */
    public void loadMoreData() {
        requestEntityList();
    }

    private void requestEntityList() {
        isLoading = true;
        EntityListRequest request = new EntityListRequest(mNextPageCursor, mQuery);
        mRequestDispatcher.requestEntityList(request, this);
    }

    @Override
    public void onSuccess(final PaginatedResults<E> results) {
        isLoading = false;

        // A null or empty token means no further page, which is what hasMoreItemsAvailable checks.
        mNextPageCursor = results.getNextPageToken();
        final List<E> loadedCourses = results.getItems();

        // Appends rather than replaces, so the list grows page by page until the next reloadData
        // clears it.
        mEntityList.addAll(loadedCourses);
        notifyEntitiesLoaded();
    }

    @Override
    public void onError(final RequestException error) {
        isLoading = false;

        final EntityListDataSourceDelegate<E> delegate = getDelegate();
        if (delegate != null) {
            delegate.onEntityListLoadingFailed(error);
        }
    }

    private void notifyEntitiesLoaded() {
        final EntityListDataSourceDelegate<E> delegate = getDelegate();
        if (delegate != null) {
            // Hands the delegate the live internal list, not a copy, together with whether another
            // page exists.
            delegate.onEntityListLoaded(mEntityList, hasMoreItemsAvailable());
        }
    }

    public List<E> getEntityList() {
        return mEntityList;
    }

    /**
     * e.g. a null or empty cursor gives false; any other string gives true.
     */
    public boolean hasMoreItemsAvailable() {
        return mNextPageCursor != null && !mNextPageCursor.isEmpty();
    }

    public boolean isLoading() {
        return isLoading;
    }
}

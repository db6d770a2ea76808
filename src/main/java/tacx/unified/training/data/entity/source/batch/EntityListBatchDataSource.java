package tacx.unified.training.data.entity.source.batch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import tacx.unified.training.api.callback.PaginatedResultsCallback;
import tacx.unified.training.api.result.PaginatedResults;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.entity.source.EntityDataRequestDispatcher;
import tacx.unified.training.data.entity.source.EntityDataRequestDispatcherFactory;
import tacx.unified.training.data.entity.source.EntityListRequest;
import tacx.unified.training.data.entity.source.EntitySearchQuery;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * A class for loading a list of entities in batch requests. Each request tries to obtain a set number
 * of entities by querying the entity type using the entity identifier, keeping in mind that not all
 * received entities may match ones that were requested (e.g. just because of unknown identifiers).
 * <p>
 * Delegates API provides methods for notifying about loading new entities and, upon a failure, about
 * an error. See {@link EntityListBatchDataSourceDelegate}.
 *
 * @param <E> The entity type.
 */
public class EntityListBatchDataSource<E> {
    /**
     * Batch size used by the one-argument constructor.
     */
    private static final int DEFAULT_ITEMS_PER_QUERY = 20;

    private final int mItemsPerQuery;
    private final EntityDataRequestDispatcherFactory<E> mListRequestDispatcherFactory;

    /**
     * Identifiers of the current reload, in caller order. getLoadedValues returns entities in this
     * order.
     */
    private final List<String> mRequestedValues = new CopyOnWriteArrayList<>();
    /**
     * Cache of every entity received, kept across reloads. An identifier already here is never
     * queried again.
     */
    private final Map<String, E> mEntityMap = new HashMap<>();
    /**
     * Identifiers a batch asked for but did not return. They are kept across reloads and removed
     * from every later request, so they are never retried.
     */
    private final Set<String> mFailedEntities = new HashSet<>();

    private EntityDataRequestDispatcher<E> mRequestDispatcher;
    private boolean isLoading = false;

    private EntityBatchQueryCreator mEntityBatchQueryCreator;

    /**
     * Starts empty, so getDelegate returns null until setDelegate is called. Being weak, it never
     * keeps the delegate alive.
     */
    private WeakReference<EntityListBatchDataSourceDelegate<E>> mDelegate = new WeakReference<>(null);
    private CallbackImpl<E> mCallback;

    /**
     * Create an instance of {@link EntityListBatchDataSource}.
     *
     * @param listRequestDispatcherFactory the request dispatcher factory
     * @param itemsPerQuery                the number of entities to be requested with each batch query
     */
    public EntityListBatchDataSource(final EntityDataRequestDispatcherFactory<E> listRequestDispatcherFactory,
                                     final int itemsPerQuery) {

        mListRequestDispatcherFactory = listRequestDispatcherFactory;
        mItemsPerQuery = itemsPerQuery;
    }

    /**
     * Create an instance of {@link EntityListBatchDataSource} with the default number
     * of entities to be requested with each batch query
     *
     * @param listRequestDispatcherFactory the request dispatcher factory
     */
    public EntityListBatchDataSource(final EntityDataRequestDispatcherFactory<E> listRequestDispatcherFactory) {
        this(listRequestDispatcherFactory, DEFAULT_ITEMS_PER_QUERY);
    }

    /**
     * Return the delegate of this {@link EntityListBatchDataSource}.
     *
     * @return The delegate of this {@link EntityListBatchDataSource}, or {@code null} if none.
     */
    protected EntityListBatchDataSourceDelegate<E> getDelegate() {
        return mDelegate.get();
    }

    /**
     * Set the delegate for this {@link EntityListBatchDataSource}.
     * This {@link EntityListBatchDataSource} stores a weak reference to its delegate.
     *
     * @param delegate The delegate for this {@link EntityListBatchDataSource}.
     */
    public void setDelegate(final EntityListBatchDataSourceDelegate<E> delegate) {
        mDelegate = new WeakReference<>(delegate);
    }

    /**
     * Reloads the data.
     *
     * @param scope      Scope to search in
     * @param field      Field containing an identifier
     * @param identifiers List of identifiers to search for
     * @param extraQuery Adds an additional query part
     */
    public void reloadData(final List<String> scope, final String field, final List<String> identifiers, final String extraQuery) {
        // The list is replaced, not appended to. Identifiers that failed earlier are dropped up
        // front, so a reload never asks for them again.
        mRequestedValues.clear();
        mRequestedValues.addAll(identifiers);
        mRequestedValues.removeAll(mFailedEntities);
        requestEntityList(scope, field, extraQuery);
    }

    private void requestEntityList(final List<String> scope, final String field, final String extraQuery) {
        mEntityBatchQueryCreator = new EntityBatchQueryCreator(scope, field, extraQuery);
        notifyDelegateAndStartLoadIfNecessary();
    }

    /**
     * At most one batch is in flight. A call while loading returns at once; the next batch is
     * started from onSuccess.
     */
    private void performRequest() {
        if (isLoading) {
            return;
        }
        isLoading = true;

        final List<String> remainingValuesToLoad = getRemainingValuesToLoad();

        // Takes the first mItemsPerQuery identifiers not yet loaded. For example, 45 remaining
        // with 20 per query gives batches of 20, 20 and 5.
        final List<String> valuesToQuery =
                remainingValuesToLoad.subList(0, Math.min(remainingValuesToLoad.size(), mItemsPerQuery));

        final EntitySearchQuery request = mEntityBatchQueryCreator.getQuery(valuesToQuery);
        mRequestDispatcher = mListRequestDispatcherFactory.createRequestDispatcher();
        mCallback = new CallbackImpl<>(this, valuesToQuery);
        mRequestDispatcher.requestEntityList(new EntityListRequest(null, request), mCallback);
    }

    /**
     * Without a delegate the response cannot be mapped to identifiers, so nothing is cached or
     * marked failed, and those identifiers stay remaining until the next reloadData.
     */
    private void onSuccess(final List<E> list, final List<String> valuesRequested) {
        final EntityListBatchDataSourceDelegate<E> delegate = getDelegate();
        if (delegate != null) {
            final Map<String, E> entityMap = delegate.mapBatch(list);
            mEntityMap.putAll(entityMap);

            // Any requested identifier missing from the mapped batch counts as failed. For
            // example, asking for A, B, C and getting A and C marks B.
            final List<String> entitiesNotRetrieved = new ArrayList<>(valuesRequested);
            entitiesNotRetrieved.removeAll(entityMap.keySet());

            /* add the identifiers whose entities were not retrieved from the response
             * to the list of entities that could not be retrieved, so that we avoid
             * querying them again
             */
            mFailedEntities.addAll(entitiesNotRetrieved);

            /* remove queried entities that could not be retrieved from the
             * list of identifiers that were initially requested
             */
            mRequestedValues.removeAll(mFailedEntities);
        }

        // The loading flag must be cleared before notifying. Otherwise performRequest would return
        // at once and the next batch would never start.
        cleanCallback();
        if (delegate != null) {
            notifyDelegateAndStartLoadIfNecessary();
        }
    }

    /**
     * The loading flag is cleared but no batch is started, so loading resumes only on the next
     * reloadData.
     */
    private void onError(final RequestException exception) {
        final EntityListBatchDataSourceDelegate<E> delegate = getDelegate();
        if (delegate != null) {
            delegate.onEntityListLoadingFailed(exception);
        }
        cleanCallback();
    }

    /**
     * Reports the entities loaded so far and whether any identifiers remain, then fetches the next
     * batch if some do.
     */
    private void notifyDelegateAndStartLoadIfNecessary() {
        final boolean hasMore = !getRemainingValuesToLoad().isEmpty();
        final EntityListBatchDataSourceDelegate<E> delegate = getDelegate();
        if (delegate != null) {
            delegate.onEntityListLoaded(getLoadedValues(), hasMore);
        }
        if (hasMore) {
            performRequest();
        }
    }

    /**
     * Identifiers without a cached entity are skipped, so the result can be shorter than the
     * request.
     */
    private List<E> getLoadedValues() {
        final List<E> values = new ArrayList<>();
        for (final String identifier : mRequestedValues) {
            final E entity = mEntityMap.get(identifier);
            if (entity != null) {
                values.add(entity);
            }
        }
        return values;
    }

    private List<String> getRemainingValuesToLoad() {
        final List<String> remainingValuesToLoad = new ArrayList<>(mRequestedValues);
        remainingValuesToLoad.removeAll(mEntityMap.keySet());
        return remainingValuesToLoad;
    }

    private void cleanCallback() {
        mCallback = null;
        isLoading = false;
        mRequestDispatcher = null;
    }

    /**
     * Carries the exact identifiers of its batch, so onSuccess can tell which ones came back. If
     * getOwner returns null, the result is dropped.
     */
    private static class CallbackImpl<E> extends BaseInnerClass<EntityListBatchDataSource<E>>
            implements PaginatedResultsCallback<E> {
        private final List<String> mValueList;

        CallbackImpl(final EntityListBatchDataSource<E> entityListDataSource, final List<String> valueList) {
            super(entityListDataSource);
            mValueList = valueList;
        }

        @Override
        public void onSuccess(final PaginatedResults<E> paginatedResults) {
            final EntityListBatchDataSource<E> entityListDataSource = getOwner();
            if (entityListDataSource == null) {
                return;
            }
            entityListDataSource.onSuccess(paginatedResults.getItems(), mValueList);
        }

        @Override
        public void onError(final RequestException exception) {
            final EntityListBatchDataSource<E> entityListDataSource = getOwner();
            if (entityListDataSource == null) {
                return;
            }
            entityListDataSource.onError(exception);
        }
    }
}

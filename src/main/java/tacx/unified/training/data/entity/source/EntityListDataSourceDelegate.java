package tacx.unified.training.data.entity.source;

import java.util.List;

import tacx.unified.training.api.result.RequestException;

public interface EntityListDataSourceDelegate<E> {

    /**
     * The entity list was loaded or reloaded (due to changing filter).
     *
     * @param entities        The updated entity list
     * @param hasNextForQuery Whether there are more entities for this specific query. Note that
     *                        pagination queries do not necessarily return a full page. So even though
     *                        hasNext might be true, there may have been no new (or fewer than page size) new entities returned.
     */
    void onEntityListLoaded(final List<E> entities, final boolean hasNextForQuery);

    /**
     * Called instead of onEntityListLoaded. The data source leaves its list unchanged on failure.
     */
    void onEntityListLoadingFailed(final RequestException error);
}

package tacx.unified.training.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with entities that includes additional information. The additional information
 * can be used to provide pagination at fetching the list of entities (see also 'load more').
 *
 * @param <T> The entity type that will be stored in the EntitiesList
 */
public class EntitiesList<T> {
    private final List<T> mEntities = new ArrayList<>();
    private boolean mIsLoadMorePossible;

    public EntitiesList() {
        mIsLoadMorePossible = false;
    }
    /**
     * Copies the given entities into an internal list. A null list fails in addAll.
     */
    public EntitiesList(final boolean isLoadMorePossible, final List<T> entities) {
        mIsLoadMorePossible = isLoadMorePossible;
        mEntities.addAll(entities);
    }

    public void addEntities(final List<T> entities) {
        mEntities.addAll(entities);
    }

    public void clearEntities() {
        mEntities.clear();
    }

    /**
     * Equality and hash use only the entities, so two lists that differ only in the load-more flag
     * are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof EntitiesList)) return false;

        final EntitiesList<?> that = (EntitiesList<?>) o;

        return mEntities.equals(that.mEntities);
    }

    /**
     * Returns the internal list itself, so changes made through it change this object.
     */
    public List<T> getEntities() {
        return mEntities;
    }

    @Override
    public int hashCode() {
        return mEntities.hashCode();
    }

    public boolean isLoadMorePossible() {
        return mIsLoadMorePossible;
    }

    public void setLoadMorePossible(final boolean loadMorePossible) {
        mIsLoadMorePossible = loadMorePossible;
    }
}

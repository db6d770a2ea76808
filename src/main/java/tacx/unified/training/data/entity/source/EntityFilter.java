/*
 * Holds the tab, source and search text that select a feed, plus a UserManager from which the
 * current user's uuid is read on every call rather than stored. Two filters are equal only when
 * all three values and the live user uuid match.
 */
package tacx.unified.training.data.entity.source;

import tacx.unified.training.user.UserManager;

/**
 * Filter class containing all values that are available for filtering a requested data feed
 */
public class EntityFilter<T, S> {
    private T mTab;
    private S mSource;
    private String mSearchQuery;
    private final UserManager mUserManager;

    public EntityFilter(T tab, S source, String searchQuery,
                        final UserManager userManager) {
        mTab = tab;
        mSource = source;
        mSearchQuery = searchQuery;
        mUserManager = userManager;
    }

    public T getTab() {
        return mTab;
    }

    public void setTab(final T tab) {
        mTab = tab;
    }

    public S getSource() {
        return mSource;
    }

    public void setSource(final S source) {
        mSource = source;
    }

    public String getSearchQuery() {
        return mSearchQuery;
    }

    public void setSearchQuery(final String searchQuery) {
        mSearchQuery = searchQuery;
    }

    public String getUserUuid() {
        return mUserManager.getUserUuid();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntityFilter that = (EntityFilter) o;

        // Tab and source are dereferenced without a null check, so both must be non-null for
        // equals and hashCode to work.
        if (!mTab.equals(that.mTab)) return false;
        if (!mSource.equals(that.mSource)) return false;
        if (mSearchQuery != null ? !mSearchQuery.equals(that.mSearchQuery) : that.mSearchQuery != null)
            return false;
        // Reads the uuid from each filter's UserManager at comparison time, so the result can
        // change when the logged-in user changes.
        return getUserUuid() != null ? getUserUuid().equals(that.getUserUuid()) : that.getUserUuid() == null;
    }

    @Override
    public int hashCode() {
        // Leaves out the user uuid; equal filters still hash alike because the uuid only adds a
        // condition to equals.
        int result = mTab.hashCode();
        result = 31 * result + mSource.hashCode();
        result = 31 * result + (mSearchQuery != null ? mSearchQuery.hashCode() : 0);
        return result;
    }
}

/*
 * Carries the query string, scope list and sort string produced by EntityQueryCreator to the
 * endpoint, and compares by all three with each allowed to be null.
 */
package tacx.unified.training.data.entity.source;

import java.util.List;

public class EntitySearchQuery {

    private final String mQueryString;
    /**
     * May be null, as for the workout-uuid activity query; the reference is stored as given.
     */
    private final List<String> mScopeList;

    private final String mSortingString;

    public EntitySearchQuery(final String queryString, final List<String> scopeList, final String sortingString) {
        mQueryString = queryString;
        mScopeList = scopeList;

        mSortingString = sortingString;
    }

    public String getQueryString() {
        return mQueryString;
    }

    public List<String> getScopeList() {
        return mScopeList;
    }


    public String getSortingString() {
        return mSortingString;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final EntitySearchQuery that = (EntitySearchQuery) o;

        // Each field is compared null-safely, two nulls counting as equal; scope lists compare
        // element by element in order through List.equals.
        if (mQueryString != null ? !mQueryString.equals(that.mQueryString) : that.mQueryString != null) return false;
        if (mScopeList != null ? !mScopeList.equals(that.mScopeList) : that.mScopeList != null) return false;
        return mSortingString != null ? mSortingString.equals(that.mSortingString) : that.mSortingString == null;

    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the usual 31 multiplier, using 0 for a null field, which
        // keeps it consistent with equals.
        int result = mQueryString != null ? mQueryString.hashCode() : 0;
        result = 31 * result + (mScopeList != null ? mScopeList.hashCode() : 0);
        result = 31 * result + (mSortingString != null ? mSortingString.hashCode() : 0);
        return result;
    }
}

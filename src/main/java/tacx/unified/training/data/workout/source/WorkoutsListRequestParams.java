/*
 * Pairs a workouts filter with the kind of list request. Two instances compare equal when both the
 * filter and the request type match.
 */
package tacx.unified.training.data.workout.source;

public class WorkoutsListRequestParams {

    private final WorkoutsFilter mWorkoutsFilter;
    private final WorkoutsListRequestType mWorkoutsListRequestType;

    public WorkoutsListRequestParams(WorkoutsFilter workoutsFilter, WorkoutsListRequestType workoutsListRequestType) {
        mWorkoutsFilter = workoutsFilter;
        mWorkoutsListRequestType = workoutsListRequestType;
    }

    public WorkoutsFilter getWorkoutsListFilter() {
        return mWorkoutsFilter;
    }

    public WorkoutsListRequestType getWorkoutsListRequestType() {
        return mWorkoutsListRequestType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        WorkoutsListRequestParams that = (WorkoutsListRequestParams) o;

        // Filters are compared with their own equals, and two nulls count as equal. Request types
        // are enum constants, so == is an exact test.
        return (mWorkoutsFilter != null ? mWorkoutsFilter.equals(that.mWorkoutsFilter)
                : that.mWorkoutsFilter == null)
                && mWorkoutsListRequestType == that.mWorkoutsListRequestType;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null field contributes 0, and the 31 multiplier mixes the two
        // hashes. For example, a filter hash of 5 and a type hash of 2 give 31*5+2 = 157.
        int result = mWorkoutsFilter != null ? mWorkoutsFilter.hashCode() : 0;
        result = 31 * result + (mWorkoutsListRequestType != null ? mWorkoutsListRequestType.hashCode() : 0);
        return result;
    }
}

/*
 * Activity-typed list data source. Its constructors build an ActivityDataRequestDispatcher, with
 * an optional page limit, and hand it to EntityListDataSource with no delegate until one is set.
 */
package tacx.unified.training.data.activity.source;

import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.data.entity.source.EntityListDataSource;
import tacx.unified.training.data.entity.source.EntityListDataSourceDelegate;
import tacx.unified.training.user.UserManager;

public class ActivityListDataSource extends EntityListDataSource<Activity> {

    public ActivityListDataSource(final UserManager userManager) {
        this(new ActivityDataRequestDispatcher(userManager),
                null);
    }

    public ActivityListDataSource(final UserManager userManager, final int limit) {
        this(new ActivityDataRequestDispatcher(userManager, limit),
                null);
    }

    public ActivityListDataSource(final ActivityDataRequestDispatcher entityDataRequestDispatcher,
                                  final Delegate delegate) {
        super(entityDataRequestDispatcher,
                delegate);
    }

    @Override
    public Delegate getDelegate() {
        // The cast assumes the stored delegate implements Delegate; this class's setDelegate
        // accepts only that type.
        return (Delegate) super.getDelegate();
    }

    public void setDelegate(final Delegate delegate) {
        // Narrows the accepted type to Delegate so the cast in getDelegate holds for delegates set
        // here.
        super.setDelegate(delegate);
    }

    //region sub-classes
    public interface Delegate extends EntityListDataSourceDelegate<Activity> {
        // extend EntityListDataSourceDelegate if extra callbacks are required
    }
    // endregion
}

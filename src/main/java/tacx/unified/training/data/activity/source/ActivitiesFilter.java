/*
 * Pairs a feed tab with the activity source it shows, passing null as the third base-class
 * argument and the user manager as the fourth.
 */
package tacx.unified.training.data.activity.source;

import tacx.unified.training.data.entity.source.EntityFilter;
import tacx.unified.training.ui.feed.ActivitiesListTab;
import tacx.unified.training.user.UserManager;

public class ActivitiesFilter extends EntityFilter<ActivitiesListTab, ActivitySource> {

    public ActivitiesFilter(final ActivitiesListTab key,
                            final ActivitySource value,
                            final UserManager userManager) {
        super(key, value, null, userManager);
    }
}

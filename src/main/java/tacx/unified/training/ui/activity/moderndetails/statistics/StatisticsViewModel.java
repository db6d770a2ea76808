/*
 * Statistics section of an activity. The constructor builds rows once: speed, power and cadence
 * always, and heart rate only when the activity reports a valid one, giving three or four rows. It
 * implements TrainingStatistics by returning that list and by fetching the avg and max headers
 * through StatisticsUtility on each call. It also exposes navigation from the holder it was given.
 */
package tacx.unified.training.ui.activity.moderndetails.statistics;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.activity.Activity;
import tacx.unified.training.ui.activity.moderndetails.ActivityDetailsViewModelNavigation;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsAbstractSectionViewModel;
import tacx.unified.training.ui.activity.moderndetails.common.ActivityDetailsSection;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;

public class StatisticsViewModel
        extends ActivityDetailsAbstractSectionViewModel
        implements HasNavigation<ActivityDetailsViewModelNavigation>, TrainingStatistics {

    /**
     * getNavigation asks this holder on every call instead of caching its result.
     */
    private final NavigationHolder<ActivityDetailsViewModelNavigation> mNavigationNavigationHolder;

    private final List<ActivityStatisticsRowViewModel> mStatistics;

    private final ResourceManager mResourceManager;

    public StatisticsViewModel(@Nonnull Activity activity,
                               @Nonnull NavigationHolder<ActivityDetailsViewModelNavigation> navigationHolder,
                               @Nonnull ResourceManager resourceManager) {
        super(activity);
        mNavigationNavigationHolder = navigationHolder;
        // createStatistics reads only the activity, so it can run before mResourceManager is
        // assigned. Any resource lookup added to it would need this order changed.
        mStatistics = createStatistics();
        mResourceManager = resourceManager;
    }

    @Nonnull
    @Override
    public ActivityDetailsViewModelNavigation getNavigation() {

        return mNavigationNavigationHolder.getNavigation();
    }

    @Nonnull
    @Override
    public ActivityDetailsSection getSection() {

        return ActivityDetailsSection.STATISTICS;
    }

    @Nonnull
    @Override
    public List<ActivityStatisticsRowViewModel> getStatistics() {
        return mStatistics;
    }

    private List<ActivityStatisticsRowViewModel> createStatistics() {
        List<ActivityStatisticsRowViewModel> statistics = new ArrayList<>();
        statistics.add(StatisticsUtility.createRow(StatisticsUtility.ICON_STATS_SPEED, mActivity.getSpeed()));
        statistics.add(StatisticsUtility.createRow(StatisticsUtility.ICON_STATS_POWER, mActivity.getPower()));
        statistics.add(StatisticsUtility.createRow(StatisticsUtility.ICON_STATS_CADENCE, mActivity.getCadence()));
        // A heart rate that is not valid leaves its row out entirely, so the list then has 3 rows
        // instead of 4.
        if (mActivity.getHeartRate().isValid()) {
            statistics.add(StatisticsUtility.createRow(StatisticsUtility.ICON_STATS_HEARTRATE, mActivity.getHeartRate()));
        }
        return statistics;
    }

    @Nonnull
    @Override
    public String getStatisticsAvgHeader() {
        // The header is looked up again on every call rather than cached.
        return StatisticsUtility.getStatisticsAvgHeader(mResourceManager);
    }

    @Nonnull
    @Override
    public String getStatisticsMaxHeader() {
        return StatisticsUtility.getStatisticsMaxHeader(mResourceManager);
    }
}

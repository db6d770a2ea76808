/*
 * Static helpers that turn statistics data into row view models and supply the localized column
 * headers. Both createRow overloads make a constant builder for the unit type and derive a max and
 * an avg value model from it, with the same icon and a decimal presenter. They then wrap the two
 * in an ActivityStatisticsRowViewModel. One overload reads the type and values from an
 * ActivityStatisticsValue; the other takes them directly.
 */
package tacx.unified.training.ui.activity.moderndetails.statistics;

import javax.annotation.Nonnull;

import tacx.unified.base.UnitType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.activity.ActivityStatisticsValue;
import tacx.unified.training.ui.training.modern.common.unit.DecimalUnitTypePresenter;
import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.training.ui.unittype.UnitTypeViewModelBuilder;

public final class StatisticsUtility {

    /**
     * Each name serves as the icon of the row and of both of its value models; StatisticsViewModel
     * picks one name per row.
     */
    public static final String ICON_STATS_SPEED     = "ic_statistics_speed";
    public static final String ICON_STATS_POWER     = "ic_statistics_power";
    public static final String ICON_STATS_CADENCE   = "ic_statistics_cadence";
    public static final String ICON_STATS_HEARTRATE = "ic_statistics_heartrate";

    private static final String STATISTICS_AVG_HEADER_ID = "statistics_avg_header";
    private static final String STATISTICS_MAX_HEADER_ID = "statistics_max_header";

    @Nonnull
    public static ActivityStatisticsRowViewModel createRow(@Nonnull String iconName,
                                                           @Nonnull ActivityStatisticsValue value) {
        // The unit type comes from the statistic's own type, so the unit follows the data and not
        // the iconName passed in.
        UnitTypeViewModelBuilder builder = UnitTypeViewModelBuilder.constant(value.type.getUnitType());
        // The same builder instance is configured and built twice, max first, then avg. Each field
        // is cast to double and boxed to fit the Double parameter.
        AbstractUnitTypeViewModel max = unitTypeViewModelForValue(iconName, builder, (double)value.max);
        AbstractUnitTypeViewModel avg = unitTypeViewModelForValue(iconName, builder, (double)value.avg);
        return new ActivityStatisticsRowViewModel(iconName, avg, max);
    }

    @Nonnull
    public static ActivityStatisticsRowViewModel createRow(@Nonnull String iconName,
                                                           @Nonnull UnitType type,
                                                           @Nonnull Double max,
                                                           @Nonnull Double avg) {
        UnitTypeViewModelBuilder builder = UnitTypeViewModelBuilder.constant(type);
        AbstractUnitTypeViewModel maxModel = unitTypeViewModelForValue(iconName, builder, max);
        AbstractUnitTypeViewModel avgModel = unitTypeViewModelForValue(iconName, builder, avg);
        return new ActivityStatisticsRowViewModel(iconName, avgModel, maxModel);
    }

    /**
     * Sets the icon, a new DecimalUnitTypePresenter and the value on the shared builder before
     * each build, so the value from the previous build is replaced.
     */
    private static AbstractUnitTypeViewModel unitTypeViewModelForValue(String iconName,
                                                                       UnitTypeViewModelBuilder builder,
                                                                       Double value) {
        return builder.setIconName(iconName)
                      .setPresenter(new DecimalUnitTypePresenter())
                      .setUnitValue(value)
                      .build();
    }

    @Nonnull
    public static String getStatisticsAvgHeader(@Nonnull ResourceManager resourceManager) {
        return resourceManager.getStringByKey(STATISTICS_AVG_HEADER_ID);
    }

    @Nonnull
    public static String getStatisticsMaxHeader(@Nonnull ResourceManager resourceManager) {
        return resourceManager.getStringByKey(STATISTICS_MAX_HEADER_ID);
    }
}

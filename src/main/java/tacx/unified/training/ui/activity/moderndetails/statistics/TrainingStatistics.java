/*
 * Contract for a statistics table: its rows plus the localized avg and max column headers, none of
 * them null.
 */
package tacx.unified.training.ui.activity.moderndetails.statistics;

import java.util.List;

import javax.annotation.Nonnull;

public interface TrainingStatistics {

    @Nonnull
    List<ActivityStatisticsRowViewModel> getStatistics();

    @Nonnull
    String getStatisticsAvgHeader();

    @Nonnull
    String getStatisticsMaxHeader();
}

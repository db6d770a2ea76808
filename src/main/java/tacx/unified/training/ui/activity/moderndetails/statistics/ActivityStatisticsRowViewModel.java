/*
 * Holds one statistics row: an icon name plus the average and maximum value models, fixed at
 * construction and usually built by StatisticsUtility.createRow.
 */
package tacx.unified.training.ui.activity.moderndetails.statistics;

import tacx.unified.training.ui.unittype.AbstractUnitTypeViewModel;
import tacx.unified.ui.base.ViewModel;

public class ActivityStatisticsRowViewModel
        extends ViewModel {

    private final AbstractUnitTypeViewModel mAvg;
    private final AbstractUnitTypeViewModel mMax;
    private final String mIconName;

    /**
     * Arguments come as avg then max, while StatisticsUtility builds max first, so keep this order
     * when calling.
     */
    public ActivityStatisticsRowViewModel(final String iconName, final AbstractUnitTypeViewModel avg, final AbstractUnitTypeViewModel max) {
        mIconName = iconName;
        mAvg = avg;
        mMax = max;
    }

    public String getIconName() {
        return mIconName;
    }

    public AbstractUnitTypeViewModel getAvg() {
        return mAvg;
    }

    public AbstractUnitTypeViewModel getMax() {
        return mMax;
    }
}

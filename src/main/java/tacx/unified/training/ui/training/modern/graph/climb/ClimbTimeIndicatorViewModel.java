/*
 * Timer-driven indicator view model that offers every ClimbTimeIndicatorType value and maps each
 * to its unit through the enum. Its constructor is public, while the info variant's is protected.
 * Both pass null as the superclass's first and fourth arguments.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import java.util.Arrays;
import java.util.List;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.ui.unittype.UnitTypePresenter;
import tacx.unified.training.ui.unittype.timer.TimerUnitTypeViewModel;
import tacx.unified.training.ui.unittype.timer.TrainingIndicatorTimer;

public class ClimbTimeIndicatorViewModel extends TimerUnitTypeViewModel<ClimbTimeIndicatorType> {

    public ClimbTimeIndicatorViewModel(UnitTypePresenter sensorUnitTypeProvider, ThreadManager threadManager, TrainingIndicatorTimer indicatorTimer) {
        super(null, sensorUnitTypeProvider, threadManager, null, indicatorTimer);
    }

    @Override
    protected List<ClimbTimeIndicatorType> getAllDataTypes() {
        return Arrays.asList(ClimbTimeIndicatorType.values());
    }

    @Override
    protected UnitType getUnitType(ClimbTimeIndicatorType dataType) {
        return dataType.getUnitType();
    }

}

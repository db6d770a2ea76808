/*
 * Timer-driven indicator view model that offers every ClimbInfoIndicatorType value as a data type
 * and resolves each to a unit type through the enum's own mapping. It passes null as the
 * superclass's first and fourth constructor arguments and supplies the presenter, thread manager
 * and timer it is given.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import java.util.Arrays;
import java.util.List;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.ui.unittype.UnitTypePresenter;
import tacx.unified.training.ui.unittype.timer.TimerUnitTypeViewModel;
import tacx.unified.training.ui.unittype.timer.TrainingIndicatorTimer;

public class ClimbInfoIndicatorViewModel extends TimerUnitTypeViewModel<ClimbInfoIndicatorType> {

    protected ClimbInfoIndicatorViewModel(UnitTypePresenter sensorUnitTypeProvider, ThreadManager threadManager, TrainingIndicatorTimer indicatorTimer) {
        super(null, sensorUnitTypeProvider, threadManager, null, indicatorTimer);
    }

    @Override
    protected List<ClimbInfoIndicatorType> getAllDataTypes() {
        return Arrays.asList(ClimbInfoIndicatorType.values());
    }

    @Override
    protected UnitType getUnitType(ClimbInfoIndicatorType dataType) {
        return dataType.getUnitType();
    }

}

/*
 * Intensity display cell for structured training. It uses the STRUCTURED_INTENSITY unit info and a
 * StructuredTrainingIntensityUnitTypePresenter built with that same unit info.
 */
package tacx.unified.training.ui.training.modern.intensity;

import tacx.unified.base.UnitType;
import tacx.unified.communication.ThreadManager;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.unittype.BaseUnitTypePresenter;

public class IntensityUnitViewModel extends BaseIntensityUnitViewModel {
    /**
     * The presenter gets its unit info before it reaches the base constructor, which also receives
     * the same unit type's info separately.
     */
    private static BaseUnitTypePresenter createPresenter() {
        final BaseUnitTypePresenter presenter = new StructuredTrainingIntensityUnitTypePresenter();
        final UnitInfo unitInfo = UnitInfo.infoForUnitType(UnitType.STRUCTURED_INTENSITY);
        presenter.setUnitInfo(unitInfo);
        return presenter;
    }

    /**
     * Default path, which builds the standard presenter.
     */
    public IntensityUnitViewModel(ThreadManager threadManager, BaseTrainingIntensityManager intensityManager) {
        this(threadManager, intensityManager, createPresenter());
    }

    /**
     * Accepts a different presenter; the title passed on is empty.
     */
    protected IntensityUnitViewModel(ThreadManager threadManager,
                                     BaseTrainingIntensityManager intensityManager,
                                     BaseUnitTypePresenter presenter) {
        super(threadManager,
                intensityManager,
                presenter,
                "",
                UnitInfo.infoForUnitType(UnitType.STRUCTURED_INTENSITY)
        );
    }
}

/*
 * Base class for calibration page view models: stores the thread, resource and calibration
 * managers and the peripheral for subclasses, and records which Page kind the instance is. The
 * type parameter fixes the observer type a subclass notifies.
 */
package tacx.unified.training.ui.calibration.pages;

import javax.annotation.Nonnull;

import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public class ModernCalibrationPageViewModel<T extends BaseViewModelObservable> extends BaseViewModel<T> {

    protected final CalibrationManager mCalibrationManager;
    protected final ResourceManager mResourceManager;
    protected final ThreadManager mThreadManager;
    protected final Peripheral mPeripheral;

    /**
     * Fixed at construction; each subclass passes its own constant, such as Page.ERROR for the
     * error page.
     */
    private final ModernCalibrationPageViewModel.Page mPage;

    /**
     * One constant per page the calibration screen can show; also used as keys of the owner's page
     * cache.
     */
    public enum Page {
        START,
        INSTRUCTIONS,
        ADJUSTMENTS,
        SUCCESS,
        ERROR
    }

    public ModernCalibrationPageViewModel(@Nonnull ThreadManager threadManager,
                                          @Nonnull ResourceManager resourceManager,
                                          @Nonnull CalibrationManager calibrationManager,
                                          @Nonnull Peripheral peripheral,
                                          @Nonnull ModernCalibrationPageViewModel.Page page) {
        this.mThreadManager = threadManager;
        this.mResourceManager = resourceManager;
        this.mCalibrationManager = calibrationManager;
        this.mPage = page;
        this.mPeripheral = peripheral;
    }

    @Nonnull
    public ModernCalibrationPageViewModel.Page getPage() {
        return mPage;
    }

}

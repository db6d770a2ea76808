/*
 * Builds the view models for the modern calibration pages from one set of dependencies. The thread
 * manager, resource manager, calibration manager and peripheral are given once to the constructor
 * and then passed unchanged into every page view model it creates. Because each call returns a new
 * instance, the pages share these four collaborators, and so the same calibration session and
 * device, while keeping their own view-model state such as navigation.
 */
package tacx.unified.training.ui.calibration.pages;

import javax.annotation.Nonnull;

import tacx.unified.communication.CalibrationManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;

public class ModernCalibrationPageViewModelFactory {

    /**
     * The four fields are set once in the constructor and never reassigned, so every page built by
     * one factory talks to the same peripheral.
     */
    @Nonnull private final ThreadManager mThreadManager;
    @Nonnull private final ResourceManager mResourceManager;
    @Nonnull private final CalibrationManager mCalibrationManager;
    @Nonnull private final Peripheral mPeripheral;

    public ModernCalibrationPageViewModelFactory(@Nonnull ThreadManager threadManager,
                                                 @Nonnull ResourceManager resourceManager,
                                                 @Nonnull CalibrationManager calibrationManager,
                                                 @Nonnull Peripheral peripheral) {
        mThreadManager = threadManager;
        mResourceManager = resourceManager;
        mCalibrationManager = calibrationManager;
        mPeripheral = peripheral;
    }

    @Nonnull
    public ModernCalibrationSuccessPageViewModel createSuccessPageViewModel() {
        // Each create method returns a fresh object on every call, so calling it twice gives two
        // independent page view models.
        return new ModernCalibrationSuccessPageViewModel(mThreadManager, mResourceManager, mCalibrationManager, mPeripheral);
    }

    @Nonnull
    public ModernCalibrationStartPageViewModel createStartPageViewModel() {
        return new ModernCalibrationStartPageViewModel(mThreadManager, mResourceManager, mCalibrationManager, mPeripheral);
    }

    @Nonnull
    public ModernCalibrationInstructionsPageViewModel createInstructionsPageViewModel() {
        return new ModernCalibrationInstructionsPageViewModel(mThreadManager, mResourceManager, mCalibrationManager, mPeripheral);
    }

    @Nonnull
    public ModernCalibrationAdjustmentsPageViewModel createAdjustmentsPageViewModel() {
        return new ModernCalibrationAdjustmentsPageViewModel(mThreadManager, mResourceManager, mCalibrationManager, mPeripheral);
    }

    @Nonnull
    public ModernCalibrationErrorPageViewModel createErrorPageViewModel() {
        return new ModernCalibrationErrorPageViewModel(mThreadManager, mResourceManager, mCalibrationManager, mPeripheral);
    }
}

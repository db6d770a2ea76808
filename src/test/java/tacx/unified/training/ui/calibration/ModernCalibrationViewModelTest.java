package tacx.unified.training.ui.calibration;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import tacx.unified.InstanceManager;
import tacx.unified.communication.mock.MockBushidoFirmwarePeripheral;
import tacx.unified.event.CalibrationEvent;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationInstructionsPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationSuccessPageViewModel;

/** Calibrating the mock brake: start, instructions, then adjustments for a poor result and success for a good one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModernCalibrationViewModelTest {

    private final List<ModernCalibrationPageViewModel> mPages = new ArrayList<>();
    private MockBushidoFirmwarePeripheral mBrake;

    @After
    public void tearDown() {
        mBrake.disconnect();
    }

    private ModernCalibrationPageViewModel page() {
        ShadowLooper.idleMainLooper();
        return mPages.get(mPages.size() - 1);
    }

    @Test
    public void calibrationLeadsToAdjustmentsOrSuccess() {
        InstanceManager.sharedInstance();
        mBrake = new MockBushidoFirmwarePeripheral();
        InstanceManager.peripheralManager().addPeripheral(mBrake);
        mBrake.select();
        mBrake.connect();

        final ModernCalibrationViewModel viewModel = new ModernCalibrationViewModel(
                (@Nonnull ModernCalibrationPageViewModel page) -> mPages.add(page), () -> { });
        viewModel.start();
        assertTrue(page() instanceof ModernCalibrationStartPageViewModel);

        ((ModernCalibrationStartPageViewModel) page()).onStartButtonPressed();
        System.out.println("DBG pages " + mPages + " brake " + InstanceManager.peripheralManager().brakePeripheral() + " acc " + mBrake.getAccessor() + " demo " + InstanceManager.peripheralManager().getDemoPeripheral());
        assertTrue(page() instanceof ModernCalibrationInstructionsPageViewModel);
        mBrake.sendEvent(new CalibrationEvent(0.2), null);
        assertTrue(page() instanceof ModernCalibrationAdjustmentsPageViewModel);

        ((ModernCalibrationAdjustmentsPageViewModel) page()).onRestartButtonPressed();
        mBrake.sendEvent(new CalibrationEvent(0.45), null);
        assertTrue(page() instanceof ModernCalibrationSuccessPageViewModel);
        assertEquals(5, mPages.size());
    }
}

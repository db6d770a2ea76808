package tacx.unified.training.ui.calibration;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import houtbecke.rs.antbytes.AntBytesImpl;
import tacx.unified.InstanceManager;
import tacx.unified.communication.TacxUUIDs;
import tacx.unified.communication.bluetooth.BluetoothRemoteDeviceWrapper;
import tacx.unified.communication.datamessages.bushido.BrakeStatus;
import tacx.unified.communication.datamessages.bushido.SpeedAndCadence;
import tacx.unified.communication.mock.MockBushidoFirmwarePeripheral;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationAdjustmentsPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationErrorPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationPageViewModel.Page;
import tacx.unified.training.ui.calibration.pages.ModernCalibrationStartPageViewModel;

/**
 * Calibrating the app's mock Bushido brake, found by the connection manager and selected: the rider pedals, the brake
 * reports its calibration steps over its ANT channel, and the flow ends on the page its result calls for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModernCalibrationViewModelTest {

    // Bushido calibration states, as the brake reports them
    private static final int ACCELERATE = 2;
    private static final int STOP_CYCLING = 3;
    private static final int FINISHED = 12;
    private static final int OFF = 0;
    private static final int ERROR = 13;
    private static final int FRICTION_VALUE = 0x42;

    /** Main-looper thread manager as the app has it; restores the shared managers afterwards. */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();
    private final List<ModernCalibrationPageViewModel> mShown = new ArrayList<>();
    private final List<String> mNavigation = new ArrayList<>();
    /** Held as the open screen holds it: the view model refers to its observer only weakly. */
    private final ModernCalibrationViewModelObservable mObservable = mShown::add;
    private final AntBytesImpl mAntBytes = new AntBytesImpl();
    private MockBushidoFirmwarePeripheral mBrake;
    private ModernCalibrationViewModel mViewModel;

    @Before
    public void setUp() {
        TrainingInstanceManager.getInstance();
        mBrake = new MockBushidoFirmwarePeripheral();
        InstanceManager.peripheralManager().discoveryServiceDiscovered(InstanceManager.discoveryService(), mBrake);
        mBrake.select();
        AppTestSupport.waitFor(mBrake::isReady);
        // as the calibration screen opens it for the connected trainer
        mViewModel = new ModernCalibrationViewModel(mObservable,
                AppTestSupport.recorder(ModernCalibrationNavigation.class, mNavigation));
        mViewModel.start();
    }

    @After
    public void tearDown() {
        mViewModel.stop();
        InstanceManager.peripheralManager().removePeripheral(mBrake.getConnectionIdentifierWithType());
    }

    /** The brake's pages arrive over its ANT channel, on the device's own thread. */
    private void brake(Object... pages) {
        for (Object page : pages) {
            ((BluetoothRemoteDeviceWrapper) mBrake.getRemoteDeviceWrapper())
                    .onCharacteristicUpdated(TacxUUIDs.ANT_CHANNEL0_OUTPUT, mAntBytes.toAntBytes(page), null);
        }
    }

    private static BrakeStatus status(int state, int value) {
        final BrakeStatus status = new BrakeStatus();
        status.calibrationStatus = state;
        status.calibrationValue = value;
        return status;
    }

    private static SpeedAndCadence pedalling() {
        final SpeedAndCadence speed = new SpeedAndCadence();
        speed.speed = 300;
        speed.cadence = 80;
        return speed;
    }

    /** A run of the brake to its friction value; a mid-range value is a good calibration. */
    private void calibrate(int frictionValue) {
        brake(pedalling(), status(ACCELERATE, 0), status(STOP_CYCLING, 0), status(FINISHED, 0), status(OFF, 0),
                pedalling(), status(FRICTION_VALUE, frictionValue));
    }

    private List<Page> pages() {
        final List<Page> pages = new ArrayList<>();
        mShown.forEach(page -> pages.add(page.getPage()));
        return pages;
    }

    private ModernCalibrationPageViewModel last() {
        return mShown.get(mShown.size() - 1);
    }

    @Test
    public void calibrationRunsFromStartToSuccess() {
        AppTestSupport.waitFor(() -> !mShown.isEmpty());
        ((ModernCalibrationStartPageViewModel) last()).onStartButtonPressed();

        // 120 lies mid-way in the Bushido's good range
        calibrate(120);
        AppTestSupport.waitFor(() -> mShown.size() == 3);

        assertEquals(List.of(Page.START, Page.INSTRUCTIONS, Page.SUCCESS), pages());
    }

    @Test
    public void frictionOutOfRangeAsksForAdjustmentAndABrakeErrorShowsTheErrorPage() {
        AppTestSupport.waitFor(() -> !mShown.isEmpty());
        ((ModernCalibrationStartPageViewModel) last()).onStartButtonPressed();
        calibrate(1000);
        AppTestSupport.waitFor(() -> mShown.size() == 3);
        final ModernCalibrationAdjustmentsPageViewModel adjustments = (ModernCalibrationAdjustmentsPageViewModel) last();
        // far above the Bushido's good range
        assertFalse(adjustments.isTooLoose());

        adjustments.onRestartButtonPressed();
        brake(pedalling(), status(ACCELERATE, 0), status(ERROR, 0));
        AppTestSupport.waitFor(() -> mShown.size() == 5);

        assertEquals(List.of(Page.START, Page.INSTRUCTIONS, Page.ADJUSTMENTS, Page.INSTRUCTIONS, Page.ERROR), pages());
        assertTrue(last() instanceof ModernCalibrationErrorPageViewModel);
    }
}

/*
 * Simulates an app end during a demo free ride and a restart. A first TrainingWiring rides and
 * writes recovery data. A second wiring stands for the next start and recovers from that data,
 * through the recovery dialog or straight through the recovery manager. The recovery manager and
 * feature switches come from the shared TrainingInstanceManager singleton, which both wirings see.
 * A third test saves from the recovery error dialog and records app-state changes to show that the
 * running ride is left without being replaced.
 */
package tacx.unified.training.ui.training.recovery;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import tacx.unified.InstanceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.communication.peripherals.BushidoDemoPeripheral;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.training.AppTestSupport;
import tacx.unified.training.RecoveryManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.files.FileManager;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.training.appstate.TrainingAppState;
import tacx.unified.training.ui.training.appstate.TrainingAppStateHolder;
import tacx.unified.training.ui.training.appstate.TrainingAppStateManagerDelegate;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.ui.base.BaseDialogViewModel;
import tacx.unified.ui.base.DialogViewModelObservable;

/** A free ride cut off by the app's end is offered again at the next start and resumed from its recovery files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecoveryDialogViewModelTest {

    /** Main-looper thread manager as the app has it; restores the shared managers afterwards. */
    @Rule
    public final AppTestSupport.SharedState mSharedState = new AppTestSupport.SharedState();

    /**
     * Buttons the dialog published, in the order it gave them.
     */
    private final List<MenuActionItemViewModel> mButtons = new ArrayList<>();
    /**
     * Messages the dialog published.
     */
    private final List<String> mMessages = new ArrayList<>();
    /**
     * Set by every test before tearDown uses it.
     */
    private Peripheral mDemo;
    /**
     * App states reported after the recorder is registered, in order.
     */
    private final List<TrainingAppState> mStates = new ArrayList<>();
    /**
     * Delegate that logs each new app state.
     */
    private final TrainingAppStateManagerDelegate mStateRecorder = new TrainingAppStateManagerDelegate() {
        @Override
        public void newState(TrainingAppStateHolder holder) {
            mStates.add(holder.getAppState());
        }
    };

    /**
     * Disconnects and deselects the demo trainer so that later tests start without it.
     */
    @After
    public void tearDown() {
        mDemo.disconnect();
        mDemo.deselect();
    }

    @Test
    public void interruptedFreeRideIsResumed() {
        final TrainingWiring ride = new TrainingWiring();
        // Lets a demo ride be saved; the free-ride test shows that a demo ride is otherwise not
        // saved on stop.
        TrainingInstanceManager.getInstance().trainingFeatureManager().setSaveDemoEnabled(true);
        mDemo = ride.connectDemoTrainer();
        ride.appState.selectFreeTraining(TrainingType.POWER, new TrainingAppStateContext());
        ride.appState.start();
        // Five demo samples with timer ticks, so the ride holds data worth recovering.
        for (int i = 0; i < 5; i++) {
            ((BushidoDemoPeripheral) mDemo).mockUpdate();
            ride.appState.getTrainingManager().updateTimer();
        }
        // the periodic recovery save
        TrainingInstanceManager.getInstance().getRecoveryManager().saveRecoveryData();

        // the app starts again
        final TrainingWiring restart = new TrainingWiring();
        // Fetched after the restart wiring, from the shared instance.
        final RecoveryManager recoveryManager = TrainingInstanceManager.getInstance().getRecoveryManager();
        assertTrue(recoveryManager.canRecoverFreeTraining());
        // Must come before the dialog starts, which shows what this call prepared.
        recoveryManager.startRecovery();
        final RecoveryDialogViewModel dialog = new RecoveryDialogViewModel(new RecoveryDialogNavigation() {
            @Override
            public void showDiscardConfirmation() {
            }

            @Override
            public void discard() {
            }
        }, new RecoveryDialogViewModelObservable() {
            @Override
            public void onMenuActionItemViewModelListChanged(List<MenuActionItemViewModel> buttonList) {
                mButtons.addAll(buttonList);
            }

            @Override
            public void onMessageChanged(String message) {
                mMessages.add(message);
            }

            @Override
            public void onButtonSpecListChanged(List<BaseDialogViewModel.ButtonSpec> buttonList) {
            }
        });
        dialog.start();
        // Runs the updates that the dialog posted to the main looper, so the lists below are
        // filled.
        ShadowLooper.idleMainLooper();
        // the dialog names the ride and offers resume, save and discard
        assertEquals(List.of("recovery_free_training"), mMessages);
        // Resume, save and discard.
        assertEquals(3, mButtons.size());

        // The first button resumes the ride.
        mButtons.get(0).getActionItemViewModel().onPressed();

        assertEquals(TrainingAppState.FREE_TRAINING, restart.appState.currentAppState());
        assertEquals(TrainingType.POWER, restart.appState.currentUsedTrainingType());
        // The recovered ride still holds the recorded data.
        assertTrue(restart.appState.currentState().getProtoBufManager().hasImportantData());
        assertTrue(restart.appState.getTrainingManager().getTrainingTimer().isStarted());
        // Recovery is still allowed after the resume.
        assertTrue(recoveryManager.canStartRecover());
    }

    @Test
    public void resumedHeartRateRideGetsItsTargetHeartRateBack() {
        final TrainingWiring ride = new TrainingWiring();
        TrainingInstanceManager.getInstance().trainingFeatureManager().setSaveDemoEnabled(true);
        mDemo = ride.connectDemoTrainer();
        ride.appState.selectFreeTraining(TrainingType.HEART_RATE, new TrainingAppStateContext());
        // Set after selection, unlike the free-ride plot test; the assertion below checks that the
        // recovery files bring 150 back.
        ride.trainingSettings.setTargetHeartRate(150);
        ride.appState.start();
        // half a second's ride, so that recorded samples follow the first setpoints
        AppTestSupport.waitFor(() -> {
            ((BushidoDemoPeripheral) mDemo).mockUpdate();
            ride.appState.getTrainingManager().updateTimer();
            // Keeps feeding samples until the training timer passes 500 ms.
            return ride.appState.getTrainingManager().getTrainingTimer().currentTimeMillis() > 500;
        });
        TrainingInstanceManager.getInstance().getRecoveryManager().saveRecoveryData();

        // the app starts again and resumes the ride
        final TrainingWiring restart = new TrainingWiring();
        final RecoveryManager recoveryManager = TrainingInstanceManager.getInstance().getRecoveryManager();
        recoveryManager.startRecovery();
        // Resumes straight through the manager, with no dialog.
        recoveryManager.resumeFreeTraining();

        assertEquals(TrainingType.HEART_RATE, restart.appState.currentUsedTrainingType());
        // The restart's settings get the ride's 150 back, with delta 0.
        assertEquals(150, restart.trainingSettings.getTargetHeartRate(), 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void saveOnRecoveryErrorSavesTheRideStillRunning() {
        final TrainingWiring ride = new TrainingWiring();
        // Switched on for the error dialog path; the test does not check on its own what this
        // enables.
        InstanceManager.sharedInstance().getFeatureManager().setDeveloperModeEnabled(true);
        TrainingInstanceManager.getInstance().trainingFeatureManager().setSaveDemoEnabled(true);
        mDemo = ride.connectDemoTrainer();
        ride.appState.selectFreeTraining(TrainingType.POWER, new TrainingAppStateContext());
        ride.appState.start();
        for (int i = 0; i < 5; i++) {
            ((BushidoDemoPeripheral) mDemo).mockUpdate();
            ride.appState.getTrainingManager().updateTimer();
        }
        final RecoveryManager recoveryManager = TrainingInstanceManager.getInstance().getRecoveryManager();
        recoveryManager.saveRecoveryData();
        // Swapped in after the recovery data has been written, so the later save goes to a
        // recorder instead of the real file manager.
        TrainingInstanceManager.getInstance().setFileManager(AppTestSupport.recorder(FileManager.class, new ArrayList<>()));
        // Registered only now, so only the states caused by the save button are recorded.
        ride.appState.addDelegate(mStateRecorder);
        final Map<String, Object[]> shown = new HashMap<>();
        // Both recorders log into throwaway lists; only the arguments in shown are read.
        final RecoveryErrorDialogViewModel dialog = new RecoveryErrorDialogViewModel(
                AppTestSupport.recorder(RecoveryErrorDialogNavigation.class, new ArrayList<>()),
                AppTestSupport.recorder(DialogViewModelObservable.class, new ArrayList<>(), shown), null);
        dialog.start();
        ShadowLooper.idleMainLooper();

        // save
        ((List<BaseDialogViewModel.ButtonSpec>) shown.get("onButtonSpecListChanged")[0]).get(1).getAction().run();
        ShadowLooper.idleMainLooper();

        // the running ride is saved and left, not first swapped for the recovered one
        assertEquals(List.of(TrainingAppState.DEFAULT), mStates);
    }
}

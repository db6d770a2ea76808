/*
 * Builds the calibration screen by hand on a bare AppCompatActivity and checks its first page. The
 * test swaps the shared InstanceManager's thread and resource managers for the app's Android ones.
 * It then selects and connects the demo trainer and starts a ModernCalibrationViewModel wired to
 * one AndroidModernCalibrationNavigation. Idling the main looper lets the page fragment land in
 * the container. tearDown stops the view model, restores the managers captured when the test
 * instance was made, and releases the demo trainer, because all three are shared beyond this test.
 */
package tacx.android.ui.calibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.ui.calibration.pages.ModernCalibrationStartPageFragment;
import tacx.unified.InstanceManager;
import tacx.unified.android.AndroidThreadManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.TrainingWiring;
import tacx.unified.training.ui.calibration.ModernCalibrationViewModel;

/** Calibrating the demo trainer opens on the start page, which shows its title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidModernCalibrationNavigationTest {

    /**
     * Both managers are captured when the test instance is made, before the test replaces them, so
     * that tearDown can put these back.
     */
    private final ThreadManager mDefaultThreadManager = InstanceManager.threadManager();
    private final ResourceManager mDefaultResourceManager = InstanceManager.resourceManager();
    private ModernCalibrationViewModel mViewModel;

    private Peripheral demoTrainer() {
        // the app's training instances are up, as at its start: they add the demo trainer
        TrainingInstanceManager.getInstance();
        return TrainingWiring.demoTrainer();
    }

    @After
    public void tearDown() {
        mViewModel.stop();
        InstanceManager.sharedInstance().setThreadManager(mDefaultThreadManager);
        InstanceManager.sharedInstance().setResourceManager(mDefaultResourceManager);
        demoTrainer().disconnect();
        demoTrainer().deselect();
    }

    @Test
    public void calibrationOpensOnTheStartPage() {
        // the app's thread manager: view models reach their observers on the main looper
        InstanceManager.sharedInstance().setThreadManager(new AndroidThreadManager());
        // and its resource manager, with the localization cache standing aside
        InstanceManager.sharedInstance().setResourceManager(new AndroidResourceManager(RuntimeEnvironment.getApplication()) {
            @Override
            public String getStringByKey(String name) {
                // Bracketing the key makes the shown text predictable: the key
                // start_calibration_title shows as [start_calibration_title], which the assertion
                // below expects.
                return "[" + name + "]";
            }
        });
        demoTrainer().select();
        demoTrainer().connect();
        final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity's views, so that the pages inflate
        // with the app's theme attributes.
        controller.get().setTheme(R.style.TacxMaterial_V4);
        final AppCompatActivity activity = controller.setup().get();
        final FrameLayout container = new FrameLayout(activity);
        // The navigation places its pages in the view with this id, and the assertion later looks
        // the page up by the same id.
        container.setId(R.id.modern_calibration_activity_container);
        activity.setContentView(container);

        // as the calibration screen joins them: one object is the navigation and the observable
        final AndroidModernCalibrationNavigation navigation = new AndroidModernCalibrationNavigation();
        navigation.setActivity(activity);
        mViewModel = new ModernCalibrationViewModel(navigation, navigation);
        mViewModel.start();
        // Idling runs the fragment transaction and the view-model updates that
        // AndroidThreadManager posted to the main looper; without it no page would be attached
        // yet.
        shadowOf(Looper.getMainLooper()).idle();

        final Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.modern_calibration_activity_container);
        assertTrue(page instanceof ModernCalibrationStartPageFragment);
        assertEquals("[start_calibration_title]",
                ((TextView) page.requireView().findViewById(R.id.title)).getText().toString());
    }
}

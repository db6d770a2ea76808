/*
 * Checks that asking the Android training navigation to open the stop-confirmation dialog leaves a
 * showing ModernDialog in the host activity, tagged with the dialog constant's name. The test
 * swaps the shared resource manager for its own, and tearDown puts back the one captured when the
 * test object was built, so later tests in the same process see the default again.
 */
package tacx.android.ui.training.modern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
import tacx.android.ui.common.dialog.ModernDialog;
import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;

/** Stopping a training first asks for confirmation in the training screen's dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidModernTrainingViewModelNavigationTest {

    /**
     * Read when the test instance is created, before the test installs its own manager, so this is
     * the manager that tearDown restores.
     */
    private final ResourceManager mDefaultResourceManager = InstanceManager.resourceManager();

    @After
    public void tearDown() {
        InstanceManager.sharedInstance().setResourceManager(mDefaultResourceManager);
    }

    @Test
    public void stopOpensItsConfirmation() {
        // the app's resource manager, with the localization cache standing aside
        InstanceManager.sharedInstance().setResourceManager(new AndroidResourceManager(RuntimeEnvironment.getApplication()) {
            @Override
            public String getStringByKey(String name) {
                // Each key comes back as its own text in brackets, for example "title" gives
                // "[title]", so every string the dialog looks up has text.
                return "[" + name + "]";
            }
        });
        final ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, because an AppCompatActivity needs an
        // AppCompat theme in place by then.
        controller.get().setTheme(R.style.TacxMaterial_V4);
        final AppCompatActivity activity = controller.setup().get();
        final AndroidModernTrainingViewModelNavigation navigation = new AndroidModernTrainingViewModelNavigation();
        navigation.setActivity(activity);

        navigation.openDialog(ModernTrainingViewModel.Dialog.STOP_CONFIRMATION);
        // Runs the main looper's pending work so the dialog fragment is added and its dialog shown
        // before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up by the enum constant's name; under any other tag the result is null and the
        // instanceof check fails.
        final Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(ModernTrainingViewModel.Dialog.STOP_CONFIRMATION.name());
        assertTrue(dialog instanceof ModernDialog);
        assertTrue(((ModernDialog<?>) dialog).getDialog().isShowing());
    }
}

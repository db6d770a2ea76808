/*
 * A Robolectric test that builds a feature manager and a training feature manager over one
 * shared-preferences file and registers both in the shared singletons. It then binds the feature
 * screen's layout to a view model and drives the video download switch by clicks, checking the
 * training feature's value after each click. The switch is clicked once before developer mode and
 * once after it. The tear-down puts the feature manager captured at construction back in place.
 */
package tacx.android.ui.feature;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tacx.android.R;
import tacx.android.databinding.FeatureActivityBinding;
import tacx.unified.InstanceManager;
import tacx.unified.android.AndroidBasicSettingsManager;
import tacx.unified.logging.StringLogManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.RemoteConfigManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.environment.Environment;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.feature.TrainingFeatureViewModel;

/** A feature switch shows the feature's value and, in developer mode only, turns the feature on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureSwitchTest {

    /**
     * Captured when the test instance is built, before the test swaps in its own manager, so
     * tearDown can restore it for later tests.
     */
    private final FeatureManager mAppFeatureManager = InstanceManager.sharedInstance().getFeatureManager();

    @After
    public void tearDown() {
        // Runs before the restore, so it resets the manager this test installed rather than the
        // saved one.
        InstanceManager.sharedInstance().getFeatureManager().setDeveloperModeEnabled(false);
        InstanceManager.sharedInstance().setFeatureManager(mAppFeatureManager);
    }

    @Test
    public void switchTurnsTheFeatureOnInDeveloperModeOnly() {
        final Context context = RuntimeEnvironment.getApplication();
        // wired as the app's Essentials module does
        final AndroidBasicSettingsManager settings = new AndroidBasicSettingsManager(context,
                context.getSharedPreferences("features", Context.MODE_PRIVATE));
        final RemoteConfigManager remoteConfigManager = new RemoteConfigManager();
        final FeatureManager featureManager = new FeatureManager(settings, remoteConfigManager, new StringLogManager());
        InstanceManager.sharedInstance().setFeatureManager(featureManager);
        final TrainingFeatureManager features = new TrainingFeatureManager(settings, remoteConfigManager,
                Environment.fromString("PRODUCTION"), featureManager, new StringLogManager());
        // Registered before the view model is built and started below.
        TrainingInstanceManager.getInstance().setTrainingFeatureManager(features);

        final FeatureActivityBinding binding = FeatureActivityBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(context, R.style.TacxMaterial_V4)), null, false);
        final AndroidFeatureObservable observable = new AndroidFeatureObservable();
        final TrainingFeatureViewModel viewModel = new TrainingFeatureViewModel(observable);
        binding.setFeatureViewModel(viewModel);
        viewModel.start();
        // Flushes data binding now, so the switch shows the view model's state before it is read.
        binding.executePendingBindings();
        assertEquals(false, binding.switchEnableVideoDownload.isChecked());

        binding.switchEnableVideoDownload.performClick();
        // Outside developer mode the click leaves the feature off.
        assertEquals(false, features.isVideoDownloadEnabled());

        featureManager.setDeveloperModeEnabled(true);
        binding.executePendingBindings();
        // Reset to unchecked so the next click toggles it to checked, whatever the earlier click
        // left showing.
        binding.switchEnableVideoDownload.setChecked(false);
        binding.switchEnableVideoDownload.performClick();
        binding.executePendingBindings();
        assertEquals(true, features.isVideoDownloadEnabled());
        assertEquals(true, binding.switchEnableVideoDownload.isChecked());
    }
}

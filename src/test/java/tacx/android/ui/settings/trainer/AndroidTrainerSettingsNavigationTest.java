/*
 * Drives the trainer settings navigation from a Robolectric activity and reads back the intents
 * that it starts, in order. A shifting-mechanism feature opens the shifter screen, and the device
 * defaults call opens the defaults screen. Both intents carry the trainer id under
 * PERIPHERAL_UUID, and the defaults intent also carries two support flags. One shadow serves both
 * checks, so the intents must be read in the order they were started.
 */
package tacx.android.ui.settings.trainer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import tacx.android.ui.settings.trainer.defaults.DeviceDefaultsActivity;
import tacx.android.ui.settings.trainer.shifter.ShifterSettingsActivity;
import tacx.unified.data.device.TrainerFeature;
import tacx.unified.data.device.TrainerFeatureType;

/** A trainer's setting opens its own screen for that trainer, which finds the trainer under the key it reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidTrainerSettingsNavigationTest {

    @Test
    public void settingOpensItsScreenForTheTrainer() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // getNextStartedActivity removes each intent as it returns it, so the second read yields
        // the defaults intent, not the shifter one again.
        final ShadowActivity shadow = shadowOf(activity);
        final AndroidTrainerSettingsNavigation navigation = new AndroidTrainerSettingsNavigation();
        navigation.setActivity(activity);

        // The SHIFTING_MECHANISM type is what selects the shifter screen here, and "trainer-1" is
        // the id it must pass on.
        navigation.openChildSetting(new TrainerFeature(TrainerFeatureType.SHIFTING_MECHANISM, null, true), "trainer-1");
        final Intent shifter = shadow.getNextStartedActivity();
        assertEquals(ShifterSettingsActivity.class.getName(), shifter.getComponent().getClassName());
        assertEquals("trainer-1", shifter.getStringExtra(ShifterSettingsActivity.PERIPHERAL_UUID));

        // The two booleans come back as the ANT flag (true) and the weight flag (false) in the
        // asserts below.
        navigation.openDeviceDefaults(new TrainerFeature(TrainerFeatureType.UNKNOWN, null, true), "trainer-1", true, false);
        final Intent defaults = shadow.getNextStartedActivity();
        assertEquals(DeviceDefaultsActivity.class.getName(), defaults.getComponent().getClassName());
        // The defaults screen is checked under the shifter screen's key, so both screens must use
        // the same key for the trainer id.
        assertEquals("trainer-1", defaults.getStringExtra(ShifterSettingsActivity.PERIPHERAL_UUID));
        // Each default is the opposite of the expected value, so a missing extra fails instead of
        // passing by chance.
        assertEquals(true, defaults.getBooleanExtra(DeviceDefaultsActivity.KEY_SUPPORTS_ANT, false));
        assertEquals(false, defaults.getBooleanExtra(DeviceDefaultsActivity.KEY_SUPPORTS_WEIGHT, true));
    }
}

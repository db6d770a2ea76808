/*
 * Inflates one keyboard shortcut row with a resource manager that returns each string key in
 * brackets, binds a STOP view model to it and reads both texts, so the asserts check which string
 * keys the binding uses rather than any translation. The test swaps the shared resource manager on
 * InstanceManager and puts the app's own back after each test.
 */
package tacx.android.ui.settings.keyboard;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tacx.android.R;
import tacx.android.core.unified.impl.AndroidResourceManager;
import tacx.android.databinding.SettingsKeyboardItemBinding;
import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.settings.keyboardshortcuts.KeyboardShortcutsSettingsItemType;

/** A row of the keyboard screen shows a shortcut beside the name of its key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyboardExplanationTest {

    /**
     * Read when the test instance is created, before the test swaps it; JUnit 4 makes a new
     * instance for each test method, so it is read again for each test.
     */
    private final ResourceManager mAppResourceManager = InstanceManager.resourceManager();

    @After
    public void tearDown() {
        // Without this, later tests in the same run would get bracketed keys instead of real
        // strings.
        InstanceManager.sharedInstance().setResourceManager(mAppResourceManager);
    }

    @Test
    public void shortcutRowShowsItsKey() {
        // the app's resource manager, with its localization cache standing aside
        final ResourceManager resources = new AndroidResourceManager(RuntimeEnvironment.getApplication()) {
            @Override
            public String getStringByKey(String name) {
                // For example, "keyboard_key_escape" comes back as "[keyboard_key_escape]", so the
                // expected text names the key that the layout asked for.
                return "[" + name + "]";
            }
        };
        // Registered globally as well as passed to the view model, so code that looks up the
        // shared manager gets the same bracketing strings.
        InstanceManager.sharedInstance().setResourceManager(resources);
        // The layout's views are inflated with the app's theme on top of the application context;
        // a null parent with attach false gives a standalone row.
        final SettingsKeyboardItemBinding row = SettingsKeyboardItemBinding.inflate(LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TacxMaterial_V4)), null, false);
        row.setViewModel(new SettingItemViewModel<>(KeyboardShortcutsSettingsItemType.STOP, resources));
        // Data binding applies values later by default; running the pending bindings now puts the
        // texts into the views before they are read.
        row.executePendingBindings();

        // The root's first child holds the texts: index 0 is the shortcut's name and index 1 is
        // its key, so a layout reorder breaks these indices.
        final ViewGroup texts = (ViewGroup) ((ViewGroup) row.getRoot()).getChildAt(0);
        assertEquals("[keyboardshortcuts_stop_text]", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("[keyboard_key_escape]", ((TextView) texts.getChildAt(1)).getText().toString());
    }
}

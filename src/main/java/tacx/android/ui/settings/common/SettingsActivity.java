/*
 * Hosts a single setting fragment chosen by class name. createExtras stores the fragment class
 * name in a Bundle. onCreate then instantiates that class through the fragment factory and adds it
 * to the settings content container.
 */
package tacx.android.ui.settings.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import tacx.android.R;
import tacx.android.ui.base.BaseActivity;

/**
 * Base class representing a modern Tacx application setting without own screen
 */
public class SettingsActivity extends BaseActivity {

    public static final String TAG = "BASE_SETTING_ACTIVITY";
    private static final String EXTRAS_KEY_SETTING_FRAGMENT_NAME = "SETTING_FRAGMENT_NAME";

    public static Bundle createExtras(final Class<? extends BaseSettingFragment> fragmentClass) {
        final Bundle extras = new Bundle();
        extras.putString(EXTRAS_KEY_SETTING_FRAGMENT_NAME, fragmentClass.getName());
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final String fragmentName = getIntent().getStringExtra(EXTRAS_KEY_SETTING_FRAGMENT_NAME);
            final Fragment fragment = fragmentManager.getFragmentFactory()
                    .instantiate(getClassLoader(), fragmentName);

            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.settings_content, fragment);
            transaction.commit();
        }
    }
}

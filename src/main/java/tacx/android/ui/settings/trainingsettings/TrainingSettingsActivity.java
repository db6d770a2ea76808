/*
 * Shows the training settings: it binds a settings item view model for the training settings entry
 * to the layout, makes the toolbar the action bar with an up arrow that acts as a back press, and
 * puts the full-style training settings fragment into the content container.
 */
package tacx.android.ui.settings.trainingsettings;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import tacx.android.R;
import tacx.android.databinding.SettingsTrainingSettingsActivityBinding;
import tacx.android.fragment.TrainingSettingsFragment;
import tacx.android.ui.base.BaseActivity;
import tacx.unified.InstanceManager;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.settings.main.MainSettingsItemType;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

/**
 * The training settings, opened from the settings tab: the full list of training preferences under a toolbar with
 * the title of the setting.
 */
public class TrainingSettingsActivity extends BaseActivity {

    public static final String TAG = "SETTINGS_TRAINING_SETTINGS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SettingsTrainingSettingsActivityBinding binding =
                DataBindingUtil.setContentView(this, R.layout.settings_training_settings_activity);
        // Lets the binding observe lifecycle-aware values of the view model while this activity is
        // active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(new SettingItemViewModel<>(MainSettingsItemType.TRAINING_SETTINGS,
                InstanceManager.resourceManager()));

        setSupportActionBar(binding.tacxToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Blanks the action bar's own title, so the activity's label is not shown on the
            // toolbar.
            getSupportActionBar().setTitle("");
        }
        binding.tacxToolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Only on first creation; after a recreation the fragment manager restores the fragment
        // already there.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_content, TrainingSettingsFragment.newInstance(TrainingSettingsStyle.FULL))
                    .commit();
        }
    }
}

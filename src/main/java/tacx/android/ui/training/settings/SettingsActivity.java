/*
 * Hosts the training settings screen: callers build the launch extras with getBundle, and onCreate
 * reads the TrainingSettingsStyle back from the intent and puts a TrainingSettingsFragment for
 * that style into the container under a toolbar with an up arrow and an empty title.
 */
package tacx.android.ui.training.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import tacx.android.R;
import tacx.android.databinding.ActivitySettingsBinding;
import tacx.android.fragment.TrainingSettingsFragment;
import tacx.android.ui.base.BaseActivity;
import tacx.unified.training.ui.training.modern.common.InterfaceIdiom;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

public class SettingsActivity  extends BaseActivity  {
    public static final String TAG = "MODERN_SETTINGS";
    private static final String TRAINING_SETTINGS_STYLE_EXTRA = "TRAINING_SETTINGS_STYLE";

    /**
     * Packs the style as a Serializable under the same key onCreate reads, so an intent started
     * with these extras carries what the fragment needs.
     */
    public static Bundle getBundle(@NonNull TrainingSettingsStyle trainingSettingsStyle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TRAINING_SETTINGS_STYLE_EXTRA, trainingSettingsStyle);
        return bundle;
    }

    @Override
    public void finish() {
        // The transition override comes after super.finish() so it replaces the exit animation;
        // the idiom is read from a string resource, which can differ per device configuration.
        super.finish();

        // No transition animation on tablets
        if (InterfaceIdiom.fromString(getString(R.string.interface_idiom)) == InterfaceIdiom.TABLET)
            overridePendingTransition(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back button, and the item is still passed on to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding mActivitySettingsBinding = ActivitySettingsBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mActivitySettingsBinding.getRoot());

        setSupportActionBar(mActivitySettingsBinding.toolbar.tacxToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // Requires the intent to carry the extras built by getBundle, since getExtras() is
        // dereferenced directly.
        TrainingSettingsStyle trainingSettingsStyle = (TrainingSettingsStyle)getIntent().getExtras().getSerializable(TRAINING_SETTINGS_STYLE_EXTRA);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, TrainingSettingsFragment.newInstance(trainingSettingsStyle)).commit();
    }
}

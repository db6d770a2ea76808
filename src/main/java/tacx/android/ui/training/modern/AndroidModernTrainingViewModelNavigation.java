/*
 * Opens the modern training session's pages as fragments in the activity's container, and its
 * settings as a separate activity. Each page enum value maps to a string tag, and the base
 * navigation turns that tag back into a fragment or activity class through the lookup methods
 * here. Every page fragment is created with the training view model held in this object.
 */
package tacx.android.ui.training.modern;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tacx.android.R;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.training.modern.pages.cooldown.ModernTrainingCooldownFragment;
import tacx.android.ui.training.modern.pages.dashboard.ModernDashboardTrainingFragment;
import tacx.android.ui.training.modern.pages.gps.ModernGpsTrainingFragment;
import tacx.android.ui.training.modern.pages.pause.ModernTrainingPauseFragment;
import tacx.android.ui.training.modern.pages.video.ModernVideoTrainingFragment;
import tacx.android.ui.training.modern.pages.warmup.ModernTrainingWarmupFragment;
import tacx.android.ui.training.settings.SettingsActivity;
import tacx.unified.training.ui.training.modern.ModernTrainingNavigation;
import tacx.unified.training.ui.training.modern.ModernTrainingViewModel;
import tacx.unified.training.ui.training.modern.settings.TrainingSettingsStyle;

class AndroidModernTrainingViewModelNavigation extends BaseAndroidModernTrainingNavigation implements ModernTrainingNavigation {

    private static final String PAGE_GPS = "PAGE_GPS";
    private static final String PAGE_DASHBOARD = "PAGE_DASHBOARD";
    private static final String PAGE_COOLDOWN = "PAGE_COOLDOWN";
    private static final String PAGE_PAUSE = "PAGE_PAUSE";
    private static final String PAGE_VIDEO = "PAGE_VIDEO";
    private static final String PAGE_WARMUP = "PAGE_WARMUP";

    private static final String MODERN_SETTINGS = "MODERN_SETTINGS";

    private ModernTrainingViewModel mTrainingViewModel;

    AndroidModernTrainingViewModelNavigation() {
        // Page fragments are placed in this container view.
        super(R.id.modern_training_activity_container);
    }

    @Override
    public void openPage(final ModernTrainingViewModel.Page page) {
        switch (page) {
            case COOLDOWN:open(PAGE_COOLDOWN, AbstractNavigation.Type.FRAGMENT);break;
            case DASHBOARD: open(PAGE_DASHBOARD, AbstractNavigation.Type.FRAGMENT); break;
            case GPS: open(PAGE_GPS, AbstractNavigation.Type.FRAGMENT); break;
            case PAUSE: open(PAGE_PAUSE, AbstractNavigation.Type.FRAGMENT); break;
            case VIDEO: open(PAGE_VIDEO, AbstractNavigation.Type.FRAGMENT); break;
            case WARMUP: open(PAGE_WARMUP, AbstractNavigation.Type.FRAGMENT); break;
            default:break;
        }
    }

    @Override
    public void openSettings(final TrainingSettingsStyle trainingSettingsStyle) {
        // The settings style goes to the settings activity as bundle extras.
        Bundle bundle = SettingsActivity.getBundle(trainingSettingsStyle);
        NavigationOptions options = new NavigationOptions.Builder()
                .extras(bundle)
                .build();
        open(MODERN_SETTINGS, AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(final String destinationTag) {
        switch (destinationTag) {
            case MODERN_SETTINGS: return SettingsActivity.class;
            // Only the settings tag resolves to an activity. Page tags resolve in getFragmentByTag
            // instead.
            default: return null;
        }
    }

    @Override
    protected Fragment getFragmentByTag(final String destinationTag) {
        switch (destinationTag) {
            case PAGE_COOLDOWN: return ModernTrainingCooldownFragment.newInstance(mTrainingViewModel);
            case PAGE_PAUSE: return ModernTrainingPauseFragment.newInstance(mTrainingViewModel);
            case PAGE_VIDEO: return ModernVideoTrainingFragment.newInstance(mTrainingViewModel);
            case PAGE_WARMUP: return ModernTrainingWarmupFragment.newInstance(mTrainingViewModel);
            case PAGE_GPS: return ModernGpsTrainingFragment.newInstance(mTrainingViewModel);
            case PAGE_DASHBOARD: return ModernDashboardTrainingFragment.newInstance(mTrainingViewModel);
            default:return null;
        }
    }

    /**
     * Stored for later page creation and not passed on to fragments that already exist.
     */
    void setTrainingViewModel(final ModernTrainingViewModel trainingViewModel) {
        mTrainingViewModel = trainingViewModel;
    }
}

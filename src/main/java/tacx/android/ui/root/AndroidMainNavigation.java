package tacx.android.ui.root;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tacx.android.arch.presentation.badges.detail.BadgeDetailFragment;
import tacx.android.arch.presentation.settings.SettingsActivity;
import tacx.android.arch.presentation.settings.profile.UserProfileFragment;
import tacx.android.core.navigation.AbstractNavigation;
import tacx.android.core.navigation.BaseNavigation;
import tacx.android.core.navigation.NavigationOptions;
import tacx.android.ui.feed.FeedFragment;
import tacx.android.ui.home.modern.ModernHomeFragment;
import tacx.android.ui.settings.main.MainSettingsFragment;
import tacx.android.ui.trainingroom.TrainingRoomFragment;
import tacx.android.ui.workout.library.WorkoutLibraryFragment;
import tacx.unified.training.ui.main.MainNavigation;
import tacx.unified.training.ui.main.MainPage;
import tacx.unified.training.ui.main.TabSwitcher;

/**
 * The navigation of the root screen: each tab's page is a fragment in the root's content view (its tag is the
 * page's name); the profile and badge details open in the settings screen.
 */
public class AndroidMainNavigation extends BaseNavigation implements MainNavigation {

    @Nullable
    private TabSwitcher mTabSwitcher;

    public AndroidMainNavigation(@IdRes int containerViewId) {
        super(containerViewId);
    }

    /**
     * @param tabSwitcher what the home page uses to switch to another tab.
     */
    public void setTabSwitcher(@Nullable TabSwitcher tabSwitcher) {
        mTabSwitcher = tabSwitcher;
    }

    @Override
    public void open(MainPage page) {
        open(page.name(), AbstractNavigation.Type.FRAGMENT);
    }

    /**
     * Opens the details of the badge in the settings screen.
     */
    public void openBadgeScreen(String badgeId) {
        final NavigationOptions options = new NavigationOptions.Builder()
                .extras(SettingsActivity.Companion.createExtras(BadgeDetailFragment.class))
                .build();
        options.getExtras().putString(SettingsActivity.BADGE_ID_KEY, badgeId);
        open(SettingsActivity.TAG, AbstractNavigation.Type.ACTIVITY, options);
    }

    /**
     * Opens the user's profile, with its badges, in the settings screen.
     */
    public void openProfileScreeen() {
        final NavigationOptions options = new NavigationOptions.Builder()
                .extras(SettingsActivity.Companion.createExtras(UserProfileFragment.class))
                .build();
        open(SettingsActivity.TAG, AbstractNavigation.Type.ACTIVITY, options);
    }

    @Override
    protected Class<? extends Activity> getActivityByTag(String tag) {
        return SettingsActivity.TAG.equals(tag) ? SettingsActivity.class : null;
    }

    @Override
    protected Fragment getFragmentByTag(String tag) {
        switch (MainPage.valueOf(tag)) {
            case HOME:
                return ModernHomeFragment.newInstance(mTabSwitcher);
            case FEED:
                return new FeedFragment();
            case NEW_RIDE:
                return new WorkoutLibraryFragment();
            case TRAINING_ROOM:
                return new TrainingRoomFragment();
            case SETTINGS:
                return new MainSettingsFragment();
            default:
                return null;
        }
    }
}

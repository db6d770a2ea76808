/*
 * Profile settings screen. It wires an Android navigation, a shared bound observable, a logout
 * handler and a dynamic link generator keyed by the app's package name into
 * LegacyProfileSettingsViewModel. It keeps them in a ProfileSettingsRetainedViewModel so the
 * logout handler follows activity changes. The toolbar menu adds a shortcut to FeatureActivity.
 */
package tacx.android.ui.profile.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import tacx.android.R;
import tacx.android.databinding.ProfileSettingsActivityBinding;
import tacx.android.ui.base.BaseViewModelFragment;
import tacx.android.ui.base.RetainedViewModel;
import tacx.android.ui.feature.FeatureActivity;
import tacx.android.user.AndroidLogoutHandler;
import tacx.unified.training.dynamiclink.DynamicLinkGeneratorImpl;
import tacx.unified.training.ui.profile.settings.LegacyProfileSettingsViewModel;

/**
 * Fragment used for user settings.
 */
public class ProfileSettingsFragment extends BaseViewModelFragment<ProfileSettingsActivityBinding, LegacyProfileSettingsViewModel>  {

    public static final String TAG = "PROFILE_SETTINGS";

    @Override
    public RetainedViewModel<LegacyProfileSettingsViewModel> createRetainedViewModel() {
        final AndroidProfileSettingsNavigation navigation = new AndroidProfileSettingsNavigation();
        // The profile item view model receives this same instance, so both sets of callbacks land
        // in one bound object.
        final AndroidProfileSettingsObservable observable = new AndroidProfileSettingsObservable(getContext());
        final LegacyProfileSettingsViewModel viewModel =
                new LegacyProfileSettingsViewModel(new DynamicLinkGeneratorImpl(getActivity().getPackageName()), new AndroidLogoutHandler(), navigation, observable);

        viewModel.getUserProfileItemViewModel().setProfileObservable(observable);

        // The subclass hands the current activity to the AndroidLogoutHandler on every activity
        // change.
        final RetainedViewModel<LegacyProfileSettingsViewModel> retainedViewModel = new ProfileSettingsRetainedViewModel();
        retainedViewModel.setNavigation(navigation);
        retainedViewModel.setObservable(observable);
        retainedViewModel.setViewModel(viewModel);

        return retainedViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = getBinding().profileSettingsToolbar;
        toolbar.inflateMenu(R.menu.new_profile_activity);
        // Only the feature switch item is handled here. The listener returns false for other
        // items, so they are left for other handling.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.activity_feature_switch) {
                startFeatureSwitchActivity();
                return true;
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_settings_activity;
    }

    @Override
    protected int getTitle() {
        return R.string.profile_settings_title;
    }

    @Override
    public int getViewModelId() {
        return 115;
    }

    /**
     * Starts FeatureActivity with an explicit intent from the fragment's context.
     */
    private void startFeatureSwitchActivity(){
        startActivity(new Intent(getContext(), FeatureActivity.class));
    }
}

/*
 * Backs the About settings screen: it builds the row list, formats the app version text once
 * during construction, and shows the account ID when a user profile arrives. The public
 * constructor takes its dependencies from the global instance managers, while the package-private
 * one accepts them directly. The user-manager delegate is added in onStart and removed in onStop,
 * so profile callbacks reach this model only between those calls. Each callback goes through
 * handleUserProfileLoaded, which stores the UUID and sends a labeled string to the observer.
 */
package tacx.unified.training.ui.settings.about;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.SettingsManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;
import tacx.unified.util.TextUtils;

public class AboutSettingsViewModel
    extends BaseSettingsGroupViewModel<AboutSettingsNavigation, AboutSettingsItemType, SettingItemViewModel<AboutSettingsItemType>>
    implements HasObserver<AboutSettingsObservable> {

    /**
     * Holds the observer; getViewModelObservable reads it from here.
     */
    private final ObserverHolder<AboutSettingsObservable> mObserverHolder;
    @Nonnull private final SettingsManager mSettingsManager;
    @Nonnull private final UserManager          mUserManager;
    @Nonnull private final UserManagerDelegate  mUserManagerDelegate;
    @Nonnull private final TrainingFeatureManager mTrainingFeatureManager;

    /**
     * Set only by handleUserProfileLoaded, so it holds no value until a profile has arrived.
     */
    private String mAccountID;
    /**
     * Set once during construction by setupAppVersion and never changed afterwards.
     */
    private String mAppVersion;

    public AboutSettingsViewModel(@Nonnull AboutSettingsNavigation navigation,
                                  @Nullable AboutSettingsObservable viewModelObservable) {
        this(navigation, viewModelObservable,
            InstanceManager.settingsManager(),
            InstanceManager.resourceManager(),
            TrainingInstanceManager.getInstance().getUserManager(),
            TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    /**
     * Fields are assigned before createChildSettings and setupAppVersion run, because
     * setupAppVersion reads mSettingsManager. Navigation is set last.
     */
    AboutSettingsViewModel(AboutSettingsNavigation navigation,
                           AboutSettingsObservable viewModelObservable,
                           SettingsManager settingsManager, ResourceManager resourceManager,
                           UserManager userManager,
                           TrainingFeatureManager trainingFeatureManager) {
        super(resourceManager);
        this.mObserverHolder = new ObserverHolder<>(viewModelObservable);
        mSettingsManager = settingsManager;
        mUserManager = userManager;
        // The delegate is only created here; it is registered with the user manager in onStart.
        mUserManagerDelegate = new UserManagerDelegateImpl(this);
        mTrainingFeatureManager = trainingFeatureManager;

        createChildSettings();
        setupAppVersion();

        setNavigation(navigation);
    }

    @Nonnull
    public String getAccountID() {
        return mAccountID;
    }

    @Nonnull
    public String getAppVersion() {
        return mAppVersion;
    }

    @Nullable @Override public AboutSettingsObservable getViewModelObservable() {
        return mObserverHolder.getViewModelObservable();
    }

    /**
     * Rows are appended in this sequence. PRIVACY_POLICY and TERMS_AND_CONDITIONS are not added,
     * and GARMIN_TACX_PRIVACY_POLICY and END_USERS_LICENSE_AGREEMENT are used in their place.
     */
    @Override
    protected void createChildSettings(
        @Nonnull ViewModelCollection<SettingItemViewModel<AboutSettingsItemType>> config,
        @Nonnull ResourceManager resourceManager) {

        config.append(new SettingItemViewModel<>(AboutSettingsItemType.RATE_THE_APP, resourceManager));

        config.append(new SettingItemViewModel<>(AboutSettingsItemType.SUPPORT_FAQ, resourceManager));
        config.append(new SettingItemViewModel<>(AboutSettingsItemType.END_USERS_LICENSE_AGREEMENT, resourceManager));
        config.append(new SettingItemViewModel<>(AboutSettingsItemType.GARMIN_TACX_PRIVACY_POLICY, resourceManager));
        config.append(new SettingItemViewModel<>(AboutSettingsItemType.COPYRIGHT, resourceManager));

        config.append(new SettingItemViewModel<>(AboutSettingsItemType.GLOSSARY, resourceManager));

        config.append(new SettingItemViewModel<>(AboutSettingsItemType.LICENCES, resourceManager));
    }

    /**
     * Registering on start means a profile load that happens while started calls back into this
     * model.
     */
    @Override protected void onStart() {
        super.onStart();
        mUserManager.addDelegate(mUserManagerDelegate);
    }

    /**
     * Pairs with the registration in onStart; without this, the user manager would keep calling a
     * stopped model.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mUserManager.removeDelegate(mUserManagerDelegate);
    }

    /**
     * Stores the UUID even when no observer is attached, so getAccountID still returns it. The
     * observer is notified only for a non-empty ID, as the uuid_label text plus ": " plus the ID;
     * for example, label L and ID abc give "L: abc".
     */
    private void handleUserProfileLoaded(UserProfile userProfile) {
        mAccountID = userProfile.getUuid();

        AboutSettingsObservable viewModelObservable = getViewModelObservable();
        if (viewModelObservable == null) {
            return;
        }

        if (!TextUtils.isEmpty(mAccountID)) {
            String uuidLabel = mResourceManager.getStringByKey("uuid_label");
            viewModelObservable.onAccountIDChanged(uuidLabel + ": " + mAccountID);
        }
    }

    /**
     * Reads the version and build from settings and fills the named version and build slots of the
     * about_settings_version template through getPhrase. For example, version 1.2 and build 34 go
     * into those two slots.
     */
    private void setupAppVersion() {
        String appVersion = mSettingsManager.getAppVersion();
        String build = mSettingsManager.getAppBuild();
        String versionTemplate = mResourceManager
            .getStringByKey("about_settings_version");
        mAppVersion =
            mResourceManager.getPhrase(versionTemplate, "version", appVersion, "build", build);

    }

    /**
     * A fixed resource key for the logo, separate from the row icons.
     */
    @Nonnull public String getLogoIconID() {
        return "about_tacx_logo";
    }

    @Nullable @Override protected String getTitleResId() {
        return "about_the_app";
    }

    /**
     * Forwards profile loads to the owning view model; if getOwner returns null, the callback is
     * dropped.
     */
    private static class UserManagerDelegateImpl
        extends BaseUserManagerDelegate<AboutSettingsViewModel> {
        UserManagerDelegateImpl(@Nonnull AboutSettingsViewModel owner) {
            super(owner);
        }

        @Override
        public void userProfileLoaded(UserProfile userProfile) {
            AboutSettingsViewModel owner = getOwner();
            if (owner == null) {
                return;
            }
            owner.handleUserProfileLoaded(userProfile);
        }
    }
}

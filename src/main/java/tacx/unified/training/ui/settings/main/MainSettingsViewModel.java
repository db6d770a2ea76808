/*
 * Backs the main settings screen: a menu of setting rows plus a user profile item and a peripheral
 * list, both appended as child view models. The menu depends on whether the user manager is in
 * skip mode and on feature flags. It is built again on each start, and the observer then receives
 * the rows. While the screen is started, a user manager delegate forwards loaded profiles so the
 * observer gets the user's name and picture. The log-in row opens the SSO login page here, and
 * every other row goes through the base group handling.
 */
package tacx.unified.training.ui.settings.main;

import java.util.Arrays;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.FeatureManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.data.user.repository.ProfileRepositoryItem;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.settings.common.BaseSettingsGroupViewModel;
import tacx.unified.training.ui.settings.common.SettingItemViewModel;
import tacx.unified.training.ui.training.modern.peripherals.ModernPeripheralListViewModel;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.HasObserver;
import tacx.unified.ui.base.ObserverHolder;

public class MainSettingsViewModel extends BaseSettingsGroupViewModel<MainSettingsNavigation, MainSettingsItemType, SettingItemViewModel<MainSettingsItemType>>
    implements HasObserver<MainSettingsObservable>
{
    private static final String SETTINGS_TITLE_ID = "settings_title";
    private final FeatureManager mFeatureManager;
    private final TrainingFeatureManager mTrainingFeatureManager;

    @Nonnull
    private final ObserverHolder<MainSettingsObservable> mObserverHolder;
    @Nonnull
    private final UserManager mUserManager;
    @Nonnull
    private final UserManagerDelegate mUserManagerDelegate;
    /**
     * Latest profile from the user manager, set at construction and again on each
     * userProfileLoaded callback.
     */
    private UserProfile mUserProfile;
    private final UserProfileItemViewModel mUserProfileItemViewModel;
    private final ModernPeripheralListViewModel mPeripheralListViewModel;

    public MainSettingsViewModel( @Nonnull final MainSettingsNavigation navigation, @Nonnull final MainSettingsObservable observable )
    {
        this( navigation, observable, TrainingInstanceManager.getInstance().getUserManager(), InstanceManager.resourceManager(),
             InstanceManager.sharedInstance().getFeatureManager(), TrainingInstanceManager.getInstance().trainingFeatureManager(), DataSources.getInstance().profileRepositoryItem() );
    }

    MainSettingsViewModel( @Nonnull final MainSettingsNavigation navigation, @Nonnull final MainSettingsObservable observable, @Nonnull final UserManager userManager,
                           @Nonnull final ResourceManager resourceManager, @Nonnull final FeatureManager featureManager,
                           @Nonnull final TrainingFeatureManager trainingFeatureManager, @Nonnull final ProfileRepositoryItem profileRepositoryItem )
    {
        super( resourceManager );
        mFeatureManager = featureManager;
        mTrainingFeatureManager = trainingFeatureManager;
        mObserverHolder = new ObserverHolder<>( observable );
        mUserManager = userManager;
        // Created once, so that the same instance is added in onStart and removed in onStop.
        mUserManagerDelegate = new MainSettingsViewModel.UserManagerDelegateImpl( this );
        // Must run before the next line, which reads the uuid from the stored profile, so the user
        // manager has to return a non-null profile at this point.
        handleUserProfileLoaded( mUserManager.getUserProfile() );
        mUserProfileItemViewModel = new UserProfileItemViewModel( mUserProfile.getUuid(), null, userManager, resourceManager, profileRepositoryItem );
        append( mUserProfileItemViewModel );

        // The peripheral list gets NO_CADENCE and NO_TRAINER placeholder types.
        mPeripheralListViewModel = new ModernPeripheralListViewModel( Arrays.asList( ModernPeripheralListViewModel.PlaceHolderType.NO_CADENCE,
                                                                                     ModernPeripheralListViewModel.PlaceHolderType.NO_TRAINER ), false );
        append( mPeripheralListViewModel );

        // The navigation is set last, after both child view models are appended.
        setNavigation( navigation );
    }

    @Nonnull
    @Override
    public MainSettingsObservable getViewModelObservable()
    {
        return mObserverHolder.getViewModelObservable();
    }

    @Override
    protected void createChildSettings( @Nonnull final ViewModelCollection<SettingItemViewModel<MainSettingsItemType>> childSettingsCollection,
                                        @Nonnull final ResourceManager resourceManager )
    {
        // For example, outside skip mode with badges and shortcuts on and developer mode off, the
        // rows are badges profile, training settings, connection manager, keyboard shortcuts,
        // about, and log out. In skip mode with shortcuts off and developer mode on, the rows are
        // connection manager, about, log in, and feature switch.
        if( !mUserManager.isInSkipMode() )
        {
            if( mTrainingFeatureManager.isGarminBadgesEnabled() )
            {
                childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.MY_PROFILE_BADGES, resourceManager ) );
            }
            else
            {
                childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.MY_PROFILE, resourceManager ) );
            }
            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.TRAINING_SETTINGS, resourceManager ) );
            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.CONNECTION_MANAGER, resourceManager ) );

            if( mTrainingFeatureManager.isKeyboardShortcutsEnabled() )
            {
                childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.KEYBOARD_SHORTCUTS, resourceManager ) );
            }

            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.ABOUT_THE_APP, resourceManager ) );
            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.LOG_OUT, resourceManager ) );
        }
        else
        {
            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.CONNECTION_MANAGER, resourceManager ) );

            if( mTrainingFeatureManager.isKeyboardShortcutsEnabled() )
            {
                childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.KEYBOARD_SHORTCUTS, resourceManager ) );
            }

            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.ABOUT_THE_APP, resourceManager ) );
            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.LOG_IN, resourceManager ) );
        }
        // The feature switch row comes last in both modes.
        if( mFeatureManager.isDeveloperModeEnabled() )
        {
            childSettingsCollection.append( new SettingItemViewModel<>( MainSettingsItemType.FEATURE_SWITCH, resourceManager ) );
        }
        // Sent after every row is appended, so the observer gets the complete menu.
        notifyObserver( observer -> observer.onMenuItemsUpdated( mChildSettings ) );
    }

    @Nonnull
    public UserProfileItemViewModel getUserProfileItemViewModel()
    {
        return mUserProfileItemViewModel;
    }

    @Nonnull
    public ModernPeripheralListViewModel getPeripheralListViewModel()
    {
        return mPeripheralListViewModel;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Rows are built again on each start from the current skip mode and feature flags.
        createChildSettings();
        // Registered after the rows are built and removed in onStop, so profile updates reach this
        // view model only between start and stop.
        mUserManager.addDelegate( mUserManagerDelegate );
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mUserManager.removeDelegate( mUserManagerDelegate );
    }

    @Override
    public void onChildSettingItemPressed( @Nonnull final SettingItemViewModel<MainSettingsItemType> viewModel )
    {
        // Only LOG_IN is handled here; LOG_OUT and every other row go to the base handling.
        switch( viewModel.getSetting() )
        {
            case LOG_IN:
                showLoginScreen();
                break;
            default:
                super.onChildSettingItemPressed( viewModel );
        }
    }

    public void openProfile()
    {
        // In skip mode this does nothing. Otherwise it picks the same profile constant as the menu
        // row, based on the badges flag.
        if( !mUserManager.isInSkipMode() )
        {
            if( mTrainingFeatureManager.isGarminBadgesEnabled() )
            {
                notifyNavigation( navigation -> navigation.openChildSetting( MainSettingsItemType.MY_PROFILE_BADGES ) );
            }
            else
            {
                notifyNavigation( navigation -> navigation.openChildSetting( MainSettingsItemType.MY_PROFILE ) );
            }
        }
    }

    @Nonnull
    public String getSettingsTitle()
    {
        return mResourceManager.getStringByKey( SETTINGS_TITLE_ID );
    }

    private void showLoginScreen()
    {
        notifyNavigation( MainSettingsNavigation::openSsoLoginPage );
    }

    private void handleUserProfileLoaded( @Nonnull final UserProfile userProfile )
    {
        mUserProfile = userProfile;

        // A null profile is still stored, but the observer is not notified.
        if( mUserProfile != null )
        {
            // The name is sent first, then the picture address, as two separate notifications.
            notifyObserver( observer -> observer.onUserNameChanged( userProfile.getFullName() ) );
            notifyObserver( observer -> observer.onProfilePictureChanged( userProfile.getImageUrl() ) );
        }
    }

    @Nonnull
    @Override
    protected String getTitleResId()
    {
        return SETTINGS_TITLE_ID;
    }

    /**
     * Forwards profile loads to its owner, and drops them once getOwner returns null.
     */
    private static class UserManagerDelegateImpl extends BaseUserManagerDelegate<MainSettingsViewModel>
    {
        UserManagerDelegateImpl( final MainSettingsViewModel owner )
        {
            super( owner );
        }

        @Override
        public void userProfileLoaded( final UserProfile userProfile )
        {
            final MainSettingsViewModel owner = getOwner();
            if( owner == null )
            {
                return;
            }
            owner.handleUserProfileLoaded( userProfile );
        }
    }
}

/*
 * Backs the sidebar, providing the avatar URL from the user profile, the about button's text and
 * icon, and where an avatar tap leads. The profile is read once at construction and refreshed
 * through a delegate. That delegate is registered with the UserManager only between onStart and
 * onStop. Each profile load goes from the static inner delegate to handleUserProfileLoaded, which
 * stores the profile and sends its image URL to the observer.
 */
package tacx.unified.training.ui.main;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class MainSidebarViewModel extends BaseNavigationViewModel<MainSidebarNavigation, MainSidebarObservable> {

    private final static String ABOUT_BUTTON_STRING_RESOURCE_ID = "main_sidebar_footer_about_button";
    private final static String ABOUT_BUTTON_ICON = "icon_about";

    private final ResourceManager mResourceManager;
    private final UserManager mUserManager;
    private final UserManagerDelegate mUserManagerDelegate;
    private UserProfile mUserProfile;

    public MainSidebarViewModel(MainSidebarNavigation navigation) {
        this(navigation, InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getUserManager());
    }

    MainSidebarViewModel(@Nonnull MainSidebarNavigation navigation,
                         @Nonnull ResourceManager resourceManager,
                         @Nonnull UserManager userManager) {
        super(navigation, null);
        mResourceManager = resourceManager;
        mUserManager = userManager;
        mUserManagerDelegate = new UserManagerDelegateImpl(this);
        // Seeds the profile at construction, so getAvatarURL has a value before any load callback.
        // getAvatarURL dereferences it, so a null profile here makes that call throw.
        handleUserProfileLoaded(userManager.getUserProfile());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Profile loads are received only while started; a load during a stop is missed until the
        // next one.
        mUserManager.addDelegate(mUserManagerDelegate);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUserManager.removeDelegate(mUserManagerDelegate);
    }

    @Nonnull
    public String getAboutButtonTitle() {
        return mResourceManager.getStringByKey(ABOUT_BUTTON_STRING_RESOURCE_ID);
    }

    @Nonnull
    public String getAboutButtonIconName() {
        return ABOUT_BUTTON_ICON;
    }

    public String getAvatarURL() {
        return mUserProfile.getImageUrl();
    }

    public void onAvatarPressed() {
        // In skip mode the avatar opens the login screen; otherwise it opens the user profile.
        if (mUserManager.isInSkipMode()) {
            getNavigation().openLoginScreen();
        } else {
            getNavigation().openUserProfile();
        }
    }

    private void handleUserProfileLoaded(UserProfile userProfile) {
        mUserProfile = userProfile;
        // The stored profile is replaced before observers hear of it, so a getAvatarURL call from
        // the callback sees the new URL.
        notifyObserver(observable -> observable.onProfilePictureChanged(userProfile.getImageUrl()));
    }

    private static class UserManagerDelegateImpl extends BaseUserManagerDelegate<MainSidebarViewModel> {
        UserManagerDelegateImpl(MainSidebarViewModel owner) {
            super(owner);
        }

        @Override
        public void userProfileLoaded(UserProfile userProfile) {
            notifyOwner(mainSidebarViewModel -> mainSidebarViewModel.handleUserProfileLoaded(userProfile));
        }
    }
}

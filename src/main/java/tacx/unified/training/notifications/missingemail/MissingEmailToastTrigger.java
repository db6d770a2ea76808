package tacx.unified.training.notifications.missingemail;

import tacx.unified.communication.ThreadManager;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.notifications.AbstractSelfDismissingToastTrigger;
import tacx.unified.training.notifications.ToastTriggerListener;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.Optional;

/**
 * Decides whether to show the missing-email toast by watching profile loads. setup registers a
 * user-manager delegate and stop removes it. Each loaded profile is stored and validate() runs
 * again. The condition holds only when a profile has loaded and its email is empty.
 */
public class MissingEmailToastTrigger extends AbstractSelfDismissingToastTrigger {
    private final UserManager mUserManager;
    private final UserManagerDelegate mUserManagerDelegate;

    /**
     * Empty until the first profile arrives, so the condition stays false before then.
     */
    private Optional<UserProfile> mUserProfile = Optional.empty();

    public MissingEmailToastTrigger(final ThreadManager threadManager, final UserManager userManager) {
        super(threadManager);
        mUserManager = userManager;

        // Created once so that the same instance is both added in setup and removed in stop.
        mUserManagerDelegate = new UserManagerDelegateImpl(this);
    }

    @Override
    public boolean isConditionMet() {
        return mUserProfile.isPresent() && TextUtils.isEmpty(mUserProfile.get().getEmail());
    }

    @Override
    public void setup(final ToastTriggerListener listener) {
        super.setup(listener);

        mUserManager.addDelegate(mUserManagerDelegate);
    }

    @Override
    protected void stop() {
        super.stop();

        mUserManager.removeDelegate(mUserManagerDelegate);
    }

    void handleUserProfileLoaded(final UserProfile userProfile) {
        // A null profile resets to empty, which makes the condition false again.
        mUserProfile = Optional.ofNullable(userProfile);

        validate();
    }

    private static class UserManagerDelegateImpl extends BaseUserManagerDelegate<MissingEmailToastTrigger> {

        UserManagerDelegateImpl(final MissingEmailToastTrigger toastTrigger) {
            super(toastTrigger);
        }

        @Override
        public void userProfileLoaded(final UserProfile userProfile) {
            // Forwards to the owning trigger through notifyOwner and does not keep the trigger
            // directly.
            notifyOwner(missingEmailToastTrigger -> missingEmailToastTrigger.handleUserProfileLoaded(userProfile));
        }
    }
}

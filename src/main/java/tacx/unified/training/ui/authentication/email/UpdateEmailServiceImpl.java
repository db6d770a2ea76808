/*
 * Performs the email update by editing a cached CloudUserProfile and asking the user manager to
 * save. A delegate registered on construction supplies that profile; until one arrives, every
 * update fails at once with the general error. Save results come back through one reused callback
 * into handleUpdateProfileError or handleUpdateProfileSuccess, which forward to the listener of
 * the latest request. tearDown must be called to remove the delegate.
 */
package tacx.unified.training.ui.authentication.email;

import java.lang.ref.WeakReference;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.CloudUserProfile;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.training.user.UserManagerDelegate;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

/* package */ class UpdateEmailServiceImpl implements UpdateEmailService {

    /**
     * Empty until the delegate reports a CloudUserProfile; a later non-cloud profile leaves the
     * cached one in place.
     */
    private Optional<CloudUserProfile> mCloudUserProfile = Optional.empty();

    private final String mErrorGeneral;

    private final FutureCallback<UserProfile, RequestException> mUpdateProfileFutureCallback;

    private final UserManager mUserManager;
    private final UserManagerDelegate mUserManagerDelegate;

    /**
     * Starts out holding null, so results arriving before any request, or after the listener is
     * collected, are dropped.
     */
    private WeakReference<UpdateEmailServiceListener> mUpdateEmailServiceListenerRef = new WeakReference<>(null);

    /* package */ UpdateEmailServiceImpl(ResourceManager resourceManager, UserManager userManager) {
        mErrorGeneral = resourceManager.getStringByKey("update_email_general_error");

        mUpdateProfileFutureCallback = new UpdateProfileFutureCallbackImpl(this);

        mUserManager = userManager;

        mUserManagerDelegate = new UserManagerDelegateImpl(this);
        // Registering here means profile loads are tracked from construction until tearDown.
        mUserManager.addDelegate(mUserManagerDelegate);
    }

    @Override
    public void tearDown() {
        mUserManager.removeDelegate(mUserManagerDelegate);
    }

    @Override
    public void updateEmail(String email, boolean newsletter, UpdateEmailServiceListener updateEmailServiceListener) {
        if (!mCloudUserProfile.isPresent()) {
            // The listener is called directly here and is not stored, so this path never touches
            // mUpdateEmailServiceListenerRef.
            updateEmailServiceListener.onError(mErrorGeneral);
            return;
        }

        mCloudUserProfile.ifPresent(cloudUserProfile -> updateEmail(cloudUserProfile, email, newsletter, updateEmailServiceListener));
    }

    /* package */ void handleUpdateProfileError() {
        // The RequestException detail is not passed on; the listener always receives the same
        // general message.
        notifyListener(updateEmailServiceListener -> updateEmailServiceListener.onError(mErrorGeneral));
    }

    /* package */ void handleUpdateProfileSuccess() {
        notifyListener(UpdateEmailServiceListener::onSuccess);
    }

    /* package */ void handleUserProfileLoaded(UserProfile userProfile) {
        if (!(userProfile instanceof CloudUserProfile)) {
            return;
        }

        mCloudUserProfile = Optional.of((CloudUserProfile) userProfile);
    }

    private void notifyListener(Consumer<UpdateEmailServiceListener> notify) {
        final UpdateEmailServiceListener updateEmailServiceListener = mUpdateEmailServiceListenerRef.get();

        if (updateEmailServiceListener == null) {
            return;
        }

        notify.accept(updateEmailServiceListener);
    }

    private void updateEmail(CloudUserProfile cloudUserProfile,
                             String email,
                             boolean newsletter,
                             UpdateEmailServiceListener updateEmailServiceListener) {
        // Each request replaces the stored listener, so only the latest caller hears the result.
        mUpdateEmailServiceListenerRef = new WeakReference<>(updateEmailServiceListener);

        cloudUserProfile.setEmail(email);
        cloudUserProfile.setNewsletter(newsletter);

        // The profile fields are changed before the save is requested, and the same callback
        // object serves every save.
        mUserManager.saveProfile(mUpdateProfileFutureCallback);
    }

    private static class UpdateProfileFutureCallbackImpl extends BaseInnerClass<UpdateEmailServiceImpl> implements FutureCallback<UserProfile, RequestException> {

        /* package */ UpdateProfileFutureCallbackImpl(UpdateEmailServiceImpl owner) {
            super(owner);
        }

        @Override
        public void onError(RequestException exception) {
            notifyOwner(UpdateEmailServiceImpl::handleUpdateProfileError);
        }

        @Override
        public void onSuccess(UserProfile userProfile) {
            notifyOwner(UpdateEmailServiceImpl::handleUpdateProfileSuccess);
        }
    }

    private static class UserManagerDelegateImpl extends BaseUserManagerDelegate<UpdateEmailServiceImpl> {

        /* package */ UserManagerDelegateImpl(UpdateEmailServiceImpl owner) {
            super(owner);
        }

        @Override
        public void userProfileLoaded(UserProfile userProfile) {
            notifyOwner(updateEmailServiceImpl -> updateEmailServiceImpl.handleUserProfileLoaded(userProfile));
        }
    }
}

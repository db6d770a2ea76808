/*
 * Keeps the live-training consent state, seeded from each user profile the user manager loads, and
 * pushes consent changes back to that profile. Giving or declining marks consent as asked and then
 * syncs. A missing profile reports a storage failure, and an unchanged value reports the outcome
 * at once. A changed value invalidates the JWT token and saves the profile before reporting. The
 * callback and delegate are held weakly, and the callback fires at most once per setting because
 * it is cleared after notifying.
 */
package tacx.unified.training.live.consent;

import java.lang.ref.WeakReference;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.authentication.jwt.JwtTokenController;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.ui.consent.AbstractConsentViewModel;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;

public class LiveTrainingConsentManagerImpl implements LiveTrainingConsentManager {

  /**
   * Forwards each loaded profile to the owning manager, and skips the call when getOwner returns
   * null.
   */
  private static class LiveTrainingConsentManagerUserManagerDelegate extends BaseUserManagerDelegate<LiveTrainingConsentManagerImpl> {

    LiveTrainingConsentManagerUserManagerDelegate(LiveTrainingConsentManagerImpl owner) {
      super(owner);
    }

    @Override
    public void userProfileLoaded(UserProfile userProfile) {
      LiveTrainingConsentManagerImpl owner = getOwner();

      if (owner != null) {
        owner.checkLiveOpponentsConsent(userProfile);
      }
    }
  }

  /**
   * Last profile received; while it is still null, syncUserProfile reports a storage failure.
   */
  private UserProfile mUserProfile;
  private boolean mHasAskedForLiveTrainingConsent = false;
  private boolean mHasLiveTrainingConsent = false;
  private WeakReference<Callback> mLiveTrainingConsentManagerCallbackRef;
  private WeakReference<Delegate> mLiveTrainingConsentManagerDelegateRef;
  private final UserManager mUserManager;
  private final JwtTokenController mJwtTokenController;

  LiveTrainingConsentManagerImpl(UserManager userManager, JwtTokenController jwtTokenController) {
    mUserManager = userManager;
    userManager.addDelegate(new LiveTrainingConsentManagerUserManagerDelegate(this));
    mJwtTokenController = jwtTokenController;

    // Empty references instead of null references let every later get() call run without first
    // checking the reference itself.
    mLiveTrainingConsentManagerCallbackRef = new WeakReference<>(null);
    mLiveTrainingConsentManagerDelegateRef = new WeakReference<>(null);
  }

  public LiveTrainingConsentManagerImpl() {
    this(
        TrainingInstanceManager.getInstance().getUserManager(),
        TrainingInstanceManager.getInstance().jwtTokenController()
    );
  }

  @Override
  public void setLiveTrainingConsentManagerCallback(Callback callback) {
    mLiveTrainingConsentManagerCallbackRef = new WeakReference<>(callback);
  }

  @Override
  public void setLiveTrainingConsentManagerDelegate(Delegate delegate) {
    mLiveTrainingConsentManagerDelegateRef = new WeakReference<>(delegate);
  }

  @Override
  public void removeLiveTrainingConsentManagerDelegate() {
    mLiveTrainingConsentManagerDelegateRef = new WeakReference<>(null);
  }

  @Override
  public void clearLiveTrainingConsentAskedState() {
    mHasAskedForLiveTrainingConsent = false;
  }

  @Override
  public void giveLiveTrainingConsent() {
    mHasAskedForLiveTrainingConsent = true;
    mHasLiveTrainingConsent = true;
    syncUserProfile();
  }

  @Override
  public void declineLiveTrainingConsent() {
    mHasAskedForLiveTrainingConsent = true;
    mHasLiveTrainingConsent = false;
    syncUserProfile();
  }

  @Override
  public boolean hasAskedForLiveTrainingConsent() {
    return mHasAskedForLiveTrainingConsent;
  }

  @Override
  public boolean hasLiveTrainingConsent() {
    return mHasLiveTrainingConsent;
  }

  @Override
  public void askForLiveTrainingConsent(final AbstractConsentViewModel.ConsentCallback callback) {
    Delegate liveTrainingConsentManagerDelegate = mLiveTrainingConsentManagerDelegateRef.get();

    // The dialog opens only when consent was neither asked for nor already given and a delegate is
    // still reachable. Otherwise nothing happens and the given callback is never invoked.
    if (!mHasAskedForLiveTrainingConsent && !mHasLiveTrainingConsent && liveTrainingConsentManagerDelegate != null) {
      liveTrainingConsentManagerDelegate.openLiveTrainingConsentDialog(callback);
    }
  }

  /**
   * Overwrites local consent with the profile's value but leaves the asked flag alone. A profile
   * without consent still allows the dialog unless consent was already asked for.
   */
  void checkLiveOpponentsConsent(UserProfile userProfile) {
    mHasLiveTrainingConsent = userProfile.hasLiveTrainingConsent();
    mUserProfile = userProfile;
  }

  private void notifyCallback() {
    Callback callback = mLiveTrainingConsentManagerCallbackRef.get();

    if (callback != null) {
      if (mHasLiveTrainingConsent) {
        callback.onLiveTrainingConsentGiven();
      } else {
        callback.onLiveTrainingConsentDeclined();
      }
      // Clearing the reference makes the callback one-shot; later results need a new call to
      // setLiveTrainingConsentManagerCallback.
      mLiveTrainingConsentManagerCallbackRef = new WeakReference<>(null);
    }
  }

  private void notifyCallbackFailed() {
    Callback callback = mLiveTrainingConsentManagerCallbackRef.get();

    if (callback != null) {
      callback.onConsentStorageFailed();
      mLiveTrainingConsentManagerCallbackRef = new WeakReference<>(null);
    }
  }

  private void syncUserProfile() {
    if (mUserProfile == null) {
      notifyCallbackFailed();
      return;
    }

    // Example: the profile says false and the user gives consent, so true differs and a save is
    // issued. Declining when the profile already says false skips the save and reports declined.
    if (mUserProfile.hasLiveTrainingConsent() != mHasLiveTrainingConsent) {
      mJwtTokenController.invalidateJwtToken();
      // The profile is changed locally before saving and is reverted if the save fails.
      final UserProfile changedUserProfile = mUserProfile;
      final boolean previousConsent = changedUserProfile.hasLiveTrainingConsent();
      mUserProfile.setHasLiveTrainingConsent(mHasLiveTrainingConsent);
      mUserManager.saveProfile(new FutureCallback<UserProfile, RequestException>() {
        @Override
        public void onSuccess(UserProfile newUserProfile) {
          // Takes the value from the returned profile, so the reported outcome follows what was
          // saved.
          mHasLiveTrainingConsent = newUserProfile.hasLiveTrainingConsent();
          notifyCallback();
        }

        @Override
        public void onError(RequestException error) {
          // Uses the captured profile, so the revert reaches the object that was changed even if a
          // newer profile has been loaded in the meantime.
          changedUserProfile.setHasLiveTrainingConsent(previousConsent);
          notifyCallbackFailed();
        }
      });
    } else {
      notifyCallback();
    }
  }

}

/*
 * Caches the signed-in user's device settings and keeps them in step with a remote settings
 * endpoint. Public calls register a callback and then answer from the cache, start a fetch or
 * start a write. Before any fetch or write, the user's token is obtained from UserManager; network
 * work runs in the background, and endpoint results move to the main thread before state changes.
 * Flags keep one fetch and one write in flight, queue one follow-up write with the latest
 * settings, and switch to create after the server reports the settings missing.
 */
package tacx.unified.training.data.settings;

import javax.annotation.Nonnull;

import tacx.unified.communication.ThreadManager;
import tacx.unified.data.device.DeviceSettingsBuilder;
import tacx.unified.data.device.UserDeviceSettings;
import tacx.unified.logging.CrashReporterManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.api.settings.SettingEndpoint;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.user.BaseUserManagerDelegate;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.weak.WeakReferenceList;

/**
 * Repository where all the device settings requests and updates are stored
 */
public class DeviceSettingsRepository {

    /**
     * HTTP status meaning the user has no stored settings yet, which is handled by creating
     * defaults.
     */
    private static final int NOT_FOUND = 404;

    private final UserManagerDelegateImpl mUserManagerDelegateImpl = new UserManagerDelegateImpl(this);
    private final RequestSettingsEndpointCallbackImpl mRequestSettingsEndpointCallbackImpl = new RequestSettingsEndpointCallbackImpl(this);
    private final UpdateSettingsEndpointCallbackImpl mUpdateSettingsEndpointCallbackImpl = new UpdateSettingsEndpointCallbackImpl(this);
    /**
     * Callers waiting on a fetch or a write share this one list, and whichever result arrives next
     * notifies every entry and clears it.
     */
    private final WeakReferenceList<DeviceSettingsRepositoryCallback> mCallbackList = new WeakReferenceList<>();

    private final UserManager mUserManager;
    private final SettingEndpoint mSettingEndpoint;
    private final CrashReporterManager mCrashReporterManager;

    private final ThreadManager mThreadManager;
    private UserDeviceSettings mUserDeviceSettings = null;

    /**
     * True while a fetch is in flight; later requesters only join the callback list.
     */
    private boolean mGettingDeviceSettings;
    /**
     * Set when the server had no settings, so the next write uses create instead of update; any
     * successful fetch or write resets it.
     */
    private boolean mUseCreate;
    /**
     * A write was asked for while another was running, so the finishing write starts one more with
     * the latest settings.
     */
    private boolean mPerformDeviceSettingsUpdate;
    /**
     * True from the start of a write until its final success, error or skip.
     */
    private boolean mUpdatingDeviceSetting;

    public DeviceSettingsRepository(@Nonnull UserManager iUserManager,
                                    @Nonnull SettingEndpoint iSettingEndpoint,
                                    @Nonnull CrashReporterManager iCrashReporterManager,
                                    @Nonnull ThreadManager iThreadManager) {
        mUserManager = iUserManager;
        mSettingEndpoint = iSettingEndpoint;
        mCrashReporterManager = iCrashReporterManager;
        mThreadManager = iThreadManager;
        // Login triggers a fetch and logout drops the cache through this delegate.
        mUserManager.addDelegate(mUserManagerDelegateImpl);
    }

    public synchronized void updateUserDeviceSettings(UserDeviceSettings iUserDeviceSettings,
                                                      DeviceSettingsRepositoryCallback iCallback) {
        mCallbackList.add(iCallback);
        // Stored right away, so requestDeviceSettings returns the new values before the write
        // finishes, and a queued write sends the latest caller's settings.
        mUserDeviceSettings = iUserDeviceSettings;
        if (mUpdatingDeviceSetting) {
            mPerformDeviceSettingsUpdate = true;
        } else {
            updateSettings();
        }
    }

    private synchronized void updateSettings() {
        mPerformDeviceSettingsUpdate = false;
        mUpdatingDeviceSetting = true;
        // The field is read when the user info arrives, not when the write was queued.
        mUserManager.retrieveUserInfo(userInfo ->{
            updateUserDeviceSettings(mUserDeviceSettings, userInfo);
        });
    }

    public synchronized void requestDeviceSettings(DeviceSettingsRepositoryCallback iCallback) {
        UserDeviceSettings userDeviceSettings = mUserDeviceSettings;
        if (userDeviceSettings != null) {
            // Answered synchronously on the caller's thread, and the callback is not kept.
            iCallback.onDeviceSettingLoaded(userDeviceSettings);
        } else {
            mCallbackList.add(iCallback);
            requestSettings();
        }
    }


   /*------------------------------------
     Userinfo from UserManager
   ------------------------------------*/
    private void loggedIn() {
        requestSettings();
    }

    private void loggedOut() {
        mUserDeviceSettings = null;
    }

    /*------------------------------------
     Requesting Device Settings
    ------------------------------------*/
    private void requestSettings() {
        mUserManager.retrieveUserInfo(userInfo -> {
            requestSettings(userInfo);
        });
    }

    private synchronized void requestSettings(UserInfo iUserInfo) {
        // Without a token nothing is sent, and callbacks stay registered until a later fetch
        // result, such as one started by login.
        if (iUserInfo != null && iUserInfo.getToken() != null) {
            if (!mGettingDeviceSettings) {
                mGettingDeviceSettings = true;
                mThreadManager.runInBackground(() -> {
                    requestSettingsImpl(iUserInfo);
                });
            }
        }
    }

    private void requestSettingsImpl(UserInfo iUserInfo) {
        mSettingEndpoint.requestSettings(iUserInfo.getToken(), mRequestSettingsEndpointCallbackImpl);
    }

    private void onUserDeviceSettingsRetrieved(UserDeviceSettings iUserDeviceSettings) {
        mThreadManager.runOnMain(() -> {
            onUserDeviceSettingsRetrievedImpl(iUserDeviceSettings);
        });
    }

    private synchronized void onUserDeviceSettingsRetrievedImpl(UserDeviceSettings iUserDeviceSettings) {
        mUserDeviceSettings = iUserDeviceSettings;
        mUseCreate = false;
        // This also notifies and clears callbacks that were waiting on a write.
        mCallbackList.notify(callback -> callback.onDeviceSettingLoaded(iUserDeviceSettings));
        mCallbackList.clear();
        mGettingDeviceSettings = false;
    }
    /*------------------------------------
     Updating Device Settings
    ------------------------------------*/
    private void onUserDeviceSettingsUpdated() {
        mThreadManager.runOnMain(() -> {
            onUserDeviceSettingsUpdatedImpl();
        });
    }

    private synchronized void onUserDeviceSettingsUpdatedImpl() {
        mUseCreate = false;
        // Waiting callbacks are kept and only told once the last queued write finishes.
        if (mPerformDeviceSettingsUpdate) {
            updateSettings();
        } else {
            mUpdatingDeviceSetting = false;
            mCallbackList.notify(DeviceSettingsRepositoryCallback::onDeviceSettingUpdated);
            mCallbackList.clear();
        }
    }

    private void updateUserDeviceSettings(UserDeviceSettings iUserDeviceSettings, UserInfo iUserInfo) {
        mThreadManager.runInBackground(() -> {
            updateUserDeviceSettingsImpl(iUserDeviceSettings, iUserInfo);
        });
    }

    private void updateUserDeviceSettingsImpl(UserDeviceSettings iUserDeviceSettings, UserInfo iUserInfo) {
        // Without a token no request is sent, so the update is reported as failed on the main
        // thread.
        if (iUserInfo != null && iUserInfo.getToken() != null) {
            // Set after a not-found fetch, so the first write creates the record.
            if (mUseCreate) {
                mSettingEndpoint.createSettings(iUserInfo.getToken(), iUserDeviceSettings,
                        mUpdateSettingsEndpointCallbackImpl);
            } else {
                mSettingEndpoint.updateSettings(iUserInfo.getToken(), iUserDeviceSettings,
                        mUpdateSettingsEndpointCallbackImpl);
            }
        } else {
            mThreadManager.runOnMain(this::onUpdateSkippedImpl);
        }
    }

    private synchronized void onUpdateSkippedImpl() {
        mUpdatingDeviceSetting = false;
        mCallbackList.notify(DeviceSettingsRepositoryCallback::onDeviceSettingUpdatedError);
        mCallbackList.clear();
    }

    /*------------------------------------
     Handling Error for the requests
    ------------------------------------*/
    private void onRequestError(RequestException iException) {
        mThreadManager.runOnMain(() -> {
            onRequestErrorImpl(iException);
        });
    }

    private synchronized void onRequestErrorImpl(RequestException iException) {
        // Device settings not found, we need to create the device settings
        if (iException.getCode() == NOT_FOUND) {
            // The defaults are cached and reported as a normal load, and mUseCreate makes the next
            // write a create.
            mUserDeviceSettings = createDefault();
            mCallbackList.notify(callback -> callback.onDeviceSettingLoaded(mUserDeviceSettings));
            mUseCreate = true;
        } else {
            mCrashReporterManager.logException(iException);
            // Callers first receive a null load, then the loading error, in that order.
            mCallbackList.notify(callback -> callback.onDeviceSettingLoaded(null));
            mCallbackList.notify(DeviceSettingsRepositoryCallback::onDeviceSettingLoadingError);
        }
        mCallbackList.clear();
        mGettingDeviceSettings = false;
    }

    private UserDeviceSettings createDefault() {
        // Defaults are tied to the current user's UUID.
        return new UserDeviceSettings(mUserManager.getUserUuid(), new DeviceSettingsBuilder().build());
    }

    private void onUpdateError(RequestException iException) {
        mThreadManager.runOnMain(() -> {
            onUpdateErrorImpl(iException);
        });
    }

    private synchronized void onUpdateErrorImpl(RequestException iException) {
        // A pending write is retried with the latest settings, and this error is neither logged
        // nor reported.
        if (mPerformDeviceSettingsUpdate) {
            updateSettings();
        } else {
            mUpdatingDeviceSetting = false;
            mCrashReporterManager.logException(iException);
            mCallbackList.notify(DeviceSettingsRepositoryCallback::onDeviceSettingUpdatedError);
            mCallbackList.clear();
        }
    }


    /*------------------------------------
    INTERNAL CLASS IMPLEMENTATION
   ------------------------------------*/
    private static class UserManagerDelegateImpl extends BaseUserManagerDelegate<DeviceSettingsRepository> {

        UserManagerDelegateImpl(DeviceSettingsRepository iOwner) {
            super(iOwner);
        }

        @Override
        public void loggedIn() {
            // Static nested classes hold no implicit outer reference and reach the repository only
            // through notifyOwner.
            notifyOwner(DeviceSettingsRepository::loggedIn);
        }

        @Override
        public void loggedOut() {
            notifyOwner(DeviceSettingsRepository::loggedOut);
        }
    }

    /**
     * Endpoint results may arrive on any thread; the owner methods called here move the work to
     * the main thread.
     */
    private static class RequestSettingsEndpointCallbackImpl extends BaseInnerClass<DeviceSettingsRepository>
            implements FutureCallback<UserDeviceSettings, RequestException> {
        public RequestSettingsEndpointCallbackImpl(DeviceSettingsRepository iOwner) {
            super(iOwner);
        }

        @Override
        public void onSuccess(UserDeviceSettings iUserDeviceSettings) {
            notifyOwner(owner -> owner.onUserDeviceSettingsRetrieved(iUserDeviceSettings));
        }

        @Override
        public void onError(RequestException iException) {
            notifyOwner(owner -> owner.onRequestError(iException));
        }
    }

    /**
     * Success and failure of both create and update writes land here.
     */
    private static class UpdateSettingsEndpointCallbackImpl extends BaseInnerClass<DeviceSettingsRepository>
            implements FutureCallback<Void, RequestException> {
        public UpdateSettingsEndpointCallbackImpl(DeviceSettingsRepository iOwner) {
            super(iOwner);
        }

        @Override
        public void onSuccess(Void iVoid) {
            notifyOwner(DeviceSettingsRepository::onUserDeviceSettingsUpdated);
        }

        @Override
        public void onError(RequestException iException) {
            notifyOwner(owner -> owner.onUpdateError(iException));
        }
    }
}

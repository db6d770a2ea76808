/*
 * Runs the quota start request that decides whether a workout may begin, taking one of two paths
 * based on the training type the course item uses. A video workout first fetches the user's token
 * and legacy subscriptions, then calls the video start endpoint; any other workout fetches the
 * token and calls the V2 start endpoint. Results come back through three callback objects that
 * forward to the check. The check stores connection and stream data in the shared app-state
 * context and reports pass, pass with warning, or failure. A video start that fails with 401, or
 * with a 404 no-subscription error that the user's subscriptions allow, is retried as a regular
 * start.
 */
package tacx.unified.training.ui.workout.details.launcher.check;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.DeviceIdProvider;
import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.cloud.endpoint.QuotaEndpoint;
import tacx.unified.training.api.cloud.endpoint.QuotaV2Endpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.quota.StartResult;
import tacx.unified.training.data.quota.StartVideoResult;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.video.VideoProvider;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.CheckError;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

public class StartQuotaCheck extends AbstractCheck {
    /**
     * Substring matched against a 404 error message to tell a missing subscription apart from any
     * other not-found error.
     */
    protected static final String NO_SUBSCRIPTION_ERROR = "No current subscription";
    /**
     * Token saved by the video path between fetching user info and sending the video start
     * request; it stays null until a video start has received user info with a token.
     */
    @Nullable
    private String mToken = null;
    /**
     * Subscriptions from the latest successful legacy-subscription fetch; empty until then, and
     * read by the 404 handling to work out which subscription the workout needs.
     */
    @Nonnull
    private Set<LegacySubscription> mLegacySubscriptions = new HashSet<>();

    /**
     * The three callbacks are built once per check and passed to every request, each holding this
     * check as its owner.
     */
    @Nonnull
    private final LegacySubscriptionCallbackImpl mLegacySubscriptionCallback = new LegacySubscriptionCallbackImpl(this);
    @Nonnull
    private final VideoStartCallbackImpl mVideoStartCallback = new VideoStartCallbackImpl(this);
    @Nonnull
    private final StartCallbackImpl mStartCallback = new StartCallbackImpl(this);

    private final QuotaEndpoint mQuotaEndpoint;
    private final QuotaV2Endpoint mQuotaV2Endpoint;
    private final DeviceIdProvider mDeviceIdProvider;
    private final UserManager mUserManager;
    private final CourseItemViewModel mFullourseItemViewModel;
    private final VideoProvider mVideoProvider;

    public StartQuotaCheck(
            final QuotaEndpoint quotaEndpoint,
            final QuotaV2Endpoint quotaV2Endpoint,
            final DeviceIdProvider deviceIdProvider,
            final UserManager userManager,
            final CourseItemViewModel courseItemViewModel,
            final VideoProvider videoProvider,
            final TrainingAppStateContext trainingAppStateContext,
            final ResourceManager resourceManager) {
        super(trainingAppStateContext, resourceManager);
        mQuotaEndpoint = quotaEndpoint;
        mQuotaV2Endpoint = quotaV2Endpoint;
        mDeviceIdProvider = deviceIdProvider;
        mUserManager = userManager;
        mFullourseItemViewModel = courseItemViewModel;
        mVideoProvider = videoProvider;
    }

    /**
     * Also consulted after a start succeeds, so a video workout that fell back to a regular start
     * is recognised there.
     */
    private boolean isVideoTraining() {
        return mFullourseItemViewModel.getUsedTrainingType().equals(TrainingType.VIDEO);
    }

    @Override
    protected void performCheck() {
        if (isVideoTraining()) {
            sendStartVideoRequest();
        } else {
            sendStartRequest();
        }
    }

    private void sendStartRequest() {
        // User info arrives asynchronously; the method reference resolves to the overload that
        // takes UserInfo.
        mUserManager.retrieveUserInfo(this::sendStartRequest);
    }

    private void sendStartRequest(final UserInfo userInfo) {
        // A missing user or token fails the check with the no-account message, without any network
        // call.
        if (userInfo == null || userInfo.getToken() == null) {
            notifyCheckFailed(new CommonCheckError(mResourceManager.getStringByKey("start_error_no_account")));
        } else {
            mQuotaV2Endpoint.start(
                    mDeviceIdProvider.getDeviceId(),
                    mFullourseItemViewModel.getTrainingUuid(),
                    userInfo.getToken(),
                    mStartCallback);
        }
    }

    private void sendStartVideoRequest() {
        mUserManager.retrieveUserInfo(this::sendStartVideoRequest);
    }

    private void sendStartVideoRequest(UserInfo userInfo) {
        if (userInfo == null || userInfo.getToken() == null) {
            notifyCheckFailed(new CommonCheckError(mResourceManager.getStringByKey("start_error_no_account")));
        } else {
            // Saved because the token is only needed after the legacy subscriptions come back, in
            // sendQuotaStartVideoRequest.
            mToken = userInfo.getToken();
            mUserManager.performGetLegacySubscriptionsFromNetwork(mLegacySubscriptionCallback);
        }
    }

    private void sendQuotaStartVideoRequest(@Nonnull final Set<LegacySubscription> legacySubscriptions) {
        // Stored before the video start so that, if it fails with a 404, the error handling can
        // derive the required subscription from this set.
        mLegacySubscriptions = legacySubscriptions;
        mQuotaEndpoint.startVideo(mDeviceIdProvider.getDeviceId(),
                mFullourseItemViewModel.getTrainingUuid(),
                mVideoProvider,
                mToken,
                mVideoStartCallback);
    }

    private void notifyStartVideoResultLoaded(final StartVideoResult startVideoResult) {
        // The Photon connection info and stream URL are written to the shared context before
        // passing, so later training steps can read them.
        mContext.setPhotonConnectionInfo(startVideoResult.getPhotonConnectionInfo());
        mContext.setVideoStreamUrl(startVideoResult.getVideoInfo().getUrl());
        notifyCheckPassed();
    }

    private void notifyStartResultLoaded(final StartResult startResult) {
        mContext.setPhotonConnectionInfo(startResult.getPhotonConnectionInfo());
        // A video workout reaching this point means its video start was replaced by a regular
        // start, so the user is warned and offered a GPS start instead.
        if (isVideoTraining()) {
            notifyCheckPassedWithWarning(
                    mResourceManager.getStringByKey("start_warning"),
                    mResourceManager.getStringByKey("start_warning_start_as_gps"),
                    TrainingType.GPS);
        } else {
            notifyCheckPassed();
        }
    }

    // A failed video start falls back to a regular start on 401, or on a missing
    // subscription when no subscription beyond basic is required.
    private void handleRequestException(
            final boolean canRequestUserInfo,
            final RequestException requestException) {

        // For a 401 with canRequestUserInfo false, control falls into the 404 case, whose guard
        // also fails, and then into default; a 404 whose retry condition fails likewise falls into
        // default.
        switch (requestException.getCode()) {
            case 401:
                if (canRequestUserInfo) {
                    sendStartRequest();
                    return;
                }
            case 404:
                if (canRequestUserInfo &&
                        requestException.getLocalizedMessage() != null &&
                        requestException.getLocalizedMessage().contains(NO_SUBSCRIPTION_ERROR)) {

                    // Example: if the list is empty or holds BASIC, a regular start is sent; if it
                    // names only other subscriptions, control falls to default and the check fails
                    // with the subscription-required message.
                    final List<LegacySubscription> legacySubscriptions = mFullourseItemViewModel.subscriptionsRequiredForUser(mLegacySubscriptions);
                    if (legacySubscriptions.isEmpty() || legacySubscriptions.contains(LegacySubscription.BASIC)) {
                        sendStartRequest();
                        return;
                    }
                }
            default:
                notifyCheckFailed(getErrorForRequestException(requestException, mResourceManager));
                break;
        }
    }

    /**
     * Maps a request failure to a user-facing error. A 404 carrying the no-subscription text names
     * the required subscription, and any other 404 gives the not-found text. A 412 shows the
     * server message unchanged, and any other code gives the unknown-error text.
     */
    public CheckError getErrorForRequestException(
            final RequestException requestException,
            final ResourceManager resourceManager) {
        switch (requestException.getCode()) {
            case 404:
                if (requestException.getLocalizedMessage() != null &&
                        requestException.getLocalizedMessage().contains(NO_SUBSCRIPTION_ERROR)) {

                    // Uses the subscriptions stored by the video path; when that fetch never
                    // succeeded, the set is empty.
                    final String requiredSubscriptionName = mFullourseItemViewModel.requiredSubscriptionName(mLegacySubscriptions);
                    final String noSubscriptionError = mResourceManager.getPhrase(
                            mResourceManager.getStringByKey("subscription_is_required"),
                            "subscription_name",
                            requiredSubscriptionName);
                    return new CommonCheckError(noSubscriptionError);
                }
                return new CommonCheckError(resourceManager.getStringByKey("start_error_not_found"));
            case 412:
                return new CommonCheckError(requestException.getMessage());
            default:
                return new CommonCheckError(resourceManager.getStringByKey("start_error_unknown"));
        }
    }

    /**
     * Receives the video start result; its errors pass true, which allows a fallback to a regular
     * start.
     */
    private static class VideoStartCallbackImpl extends BaseInnerClass<StartQuotaCheck> implements FutureCallback<StartVideoResult, RequestException> {
        VideoStartCallbackImpl(final StartQuotaCheck outerClass) {
            super(outerClass);
        }

        @Override
        public void onSuccess(StartVideoResult result) {
            final StartQuotaCheck quotaCheck = getOwner();
            // The result is dropped when getOwner yields no check.
            if (quotaCheck != null) {
                quotaCheck.notifyStartVideoResultLoaded(result);
            }
        }

        @Override
        public void onError(RequestException error) {
            final StartQuotaCheck quotaCheck = getOwner();
            if (quotaCheck != null) {
                quotaCheck.handleRequestException(true, error);
            }
        }
    }

    /**
     * Receives the regular start result; its errors pass false, so a failed regular start is never
     * retried as another regular start.
     */
    private static class StartCallbackImpl extends BaseInnerClass<StartQuotaCheck> implements FutureCallback<StartResult, RequestException> {
        StartCallbackImpl(final StartQuotaCheck outerClass) {
            super(outerClass);
        }

        @Override
        public void onSuccess(StartResult result) {
            final StartQuotaCheck quotaCheck = getOwner();
            if (quotaCheck != null) {
                quotaCheck.notifyStartResultLoaded(result);
            }
        }

        @Override
        public void onError(RequestException error) {
            final StartQuotaCheck quotaCheck = getOwner();
            if (quotaCheck != null) {
                quotaCheck.handleRequestException(false, error);
            }
        }
    }

    /**
     * On success the video start proceeds with the fetched set; a fetch error is handled like a
     * video start error, which also allows a fallback to a regular start.
     */
    private static class LegacySubscriptionCallbackImpl extends BaseInnerClass<StartQuotaCheck> implements FutureCallback<Set<LegacySubscription>, RequestException> {
        LegacySubscriptionCallbackImpl(@Nonnull final StartQuotaCheck outerClass) {
            super(outerClass);
        }

        @Override
        public void onSuccess(Set<LegacySubscription> legacySubscriptions) {
            notifyOwner(startQuotaCheck -> startQuotaCheck.sendQuotaStartVideoRequest(legacySubscriptions));
        }

        @Override
        public void onError(RequestException error) {
            notifyOwner(startQuotaCheck -> startQuotaCheck.handleRequestException(true, error));
        }
    }
}

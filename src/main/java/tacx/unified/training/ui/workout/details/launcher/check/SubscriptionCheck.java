/*
 * Decides whether a workout may start when its course needs a subscription. Courses without that
 * need pass at once. Otherwise performCheck asks the network for the user profile, and the nested
 * callback hands the result to checkUserProfile, which compares the user's subscriptions with what
 * the course needs and reports a pass or a localized failure.
 */
package tacx.unified.training.ui.workout.details.launcher.check;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Checker that verifies, when a course requires a subscription, whether the user has that subscription.
 * Reports a failed check if the user doesn't have it.
 */
public class SubscriptionCheck extends AbstractCheck {

    private final CourseItemViewModel mFullCourseItemViewModel;
    private final UserManager mUserManager;

    public SubscriptionCheck(CourseItemViewModel fullCourseItemViewModel,
                             UserManager userManager,
                             TrainingAppStateContext trainingAppStateContext,
                             ResourceManager resourceManager) {
        super(trainingAppStateContext, resourceManager);
        mFullCourseItemViewModel = fullCourseItemViewModel;
        mUserManager = userManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performCheck() {
        // Only this branch waits on the network; the check's result is reported later from the
        // callback.
        if (mFullCourseItemViewModel.requiresSubscription()) {
            mUserManager.getUserProfileFromNetwork(new OnUserProfilePulledFutureCallback(this));
        } else {
            notifyCheckPassed();
        }
    }

    /**
     * Reached only through the callback, after the network request has finished; on a request
     * error it receives null.
     */
    private void checkUserProfile(UserProfile userProfile) {

        // Fall back to the locally known profile when the network request gave none
        if (userProfile == null) {
            userProfile = mUserManager.getUserProfile();
        }

        // Passes when no subscription the course needs is missing from the user's list; otherwise
        // the name of a needed subscription fills the subscription_name placeholder of the
        // localized message.
        if (mFullCourseItemViewModel.subscriptionsRequiredForUser(userProfile.getSubscriptions()).isEmpty()) {
            notifyCheckPassed();
        } else {
            final String subscriptionName = mFullCourseItemViewModel.requiredSubscriptionName(userProfile.getSubscriptions());
            final String phrase = mResourceManager.getPhrase(mResourceManager.getStringByKey("subscription_is_required"), "subscription_name", subscriptionName);
            notifyCheckFailed(new CommonCheckError(phrase));
        }
    }

    /**
     * Holds the check through BaseInnerClass and forwards both outcomes to it via notifyOwner; an
     * error becomes a null profile, so the local profile is used instead of failing the check
     * outright.
     */
    public static class OnUserProfilePulledFutureCallback extends BaseInnerClass<SubscriptionCheck> implements FutureCallback<UserProfile, RequestException> {

        OnUserProfilePulledFutureCallback(final SubscriptionCheck check) {
            super(check);
        }

        @Override
        public void onSuccess(final UserProfile result) {
            notifyUserProfileUpdated(result);
        }

        @Override
        public void onError(final RequestException exception) {
            notifyUserProfileUpdated(null);
        }

        private void notifyUserProfileUpdated(final UserProfile userProfile) {
            notifyOwner(o -> ((SubscriptionCheck) o).checkUserProfile(userProfile));
        }
    }
}

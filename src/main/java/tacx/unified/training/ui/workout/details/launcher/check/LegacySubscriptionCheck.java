/*
 * Decides whether the full course may start, based on the user's legacy subscriptions. A course
 * that needs no subscription passes at once. Otherwise the user's legacy subscriptions are
 * requested from the network. The answer arrives later through the inner callback, which hands the
 * received set back to this check for evaluation. The same callback object serves every check()
 * call, so repeated calls each send a new request through it.
 */
package tacx.unified.training.ui.workout.details.launcher.check;

import java.util.Collections;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.user.LegacySubscription;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.CommonCheckError;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseInnerClass;

public class LegacySubscriptionCheck extends AbstractCheck
{

    /**
     * Built during field initialization with this check as its owner, before the constructor body
     * runs. It reaches the check only through notifyOwner.
     */
    @Nonnull
    private final LegacySubscriptionCallbackImpl mLegacySubscriptionCallback = new LegacySubscriptionCallbackImpl(LegacySubscriptionCheck.this);

    /**
     * Base item of the course.
     */
    @Nonnull
    private final CourseItemViewModel mFullCourseItemViewModel;

    private final UserManager mUserManager;

    /**
     * Creates an instance of {@link LegacySubscriptionCheck}
     * Check's if user has legacy subscription subscribed.
     *
     * @param fullCourseItemViewModel    {@link CourseItemViewModel} of full course
     * @param userManager                {@link UserManager} used for checking subscriptions
     */
    public LegacySubscriptionCheck(@Nonnull final CourseItemViewModel fullCourseItemViewModel, @Nonnull final UserManager userManager, @Nonnull final TrainingAppStateContext context, @Nonnull final ResourceManager resourceManager)
    {
        super(context, resourceManager);

        mFullCourseItemViewModel = fullCourseItemViewModel;
        mUserManager = userManager;
    }

    @Override
    protected void performCheck()
    {
        // Only courses that need a subscription go to the network, so for them the delegate is
        // notified asynchronously. All other courses pass synchronously, before check() returns.
        if(mFullCourseItemViewModel.requiresSubscription())
        {
            mUserManager.performGetLegacySubscriptionsFromNetwork(mLegacySubscriptionCallback);
        }
        else
        {
            notifyCheckPassed();
        }
    }

    /**
     * Fails when subscriptionsRequiredForUser returns a non-empty collection for the given set.
     * The failure text is the subscription_is_required phrase, with its subscription_name
     * placeholder filled from requiredSubscriptionName for the same set.
     */
    private void checkLegacySubscriptions(@Nonnull final Set<LegacySubscription> legacySubscriptions)
    {
        if(!mFullCourseItemViewModel.subscriptionsRequiredForUser(legacySubscriptions).isEmpty())
        {
            final String subscriptionName = mFullCourseItemViewModel.requiredSubscriptionName(legacySubscriptions);
            final String subscriptionNotSubscribedText = mResourceManager.getStringByKey("subscription_is_required");
            final String text = mResourceManager.getPhrase(subscriptionNotSubscribedText, "subscription_name", subscriptionName);
            notifyCheckFailed(new CommonCheckError(text));
        }
        else
        {
            notifyCheckPassed();
        }
    }

    //region inner classes
    private static class LegacySubscriptionCallbackImpl extends BaseInnerClass<LegacySubscriptionCheck> implements FutureCallback<Set<LegacySubscription>, RequestException>
    {
        LegacySubscriptionCallbackImpl(@Nonnull final LegacySubscriptionCheck owner)
        {
            super(owner);
        }

        @Override
        public void onSuccess(final Set<LegacySubscription> legacySubscriptions)
        {
            // Passes the fetched set to the owning check, whose checkLegacySubscriptions sends the
            // delegate its pass or fail.
            notifyOwner(legacySubscriptionCheck -> legacySubscriptionCheck.checkLegacySubscriptions(legacySubscriptions));
        }

        @Override
        public void onError(final RequestException e)
        {
            // Without an answer no subscription is known, so a course that needs one is refused.
            notifyOwner(legacySubscriptionCheck -> legacySubscriptionCheck.checkLegacySubscriptions(Collections.emptySet()));
        }
    }
    //endregion
}

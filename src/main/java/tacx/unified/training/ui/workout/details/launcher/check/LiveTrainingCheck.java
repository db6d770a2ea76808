package tacx.unified.training.ui.workout.details.launcher.check;

import javax.annotation.Nonnull;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.authentication.exceptions.ThirdPartyAuthenticationException;
import tacx.unified.training.authentication.live.LiveTrainingStorageAuthenticator;
import tacx.unified.training.live.consent.LiveTrainingConsentManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;
import tacx.unified.training.ui.workout.details.launcher.check.error.SpecialCheckError;
import tacx.unified.ui.base.BaseInnerClass;

/**
 * Decisions are made in this order: ask for consent, then warn, then authenticate. Only GPS-based
 * courses support live opponents, so other courses go straight to performAuthenticationCheck and
 * pass there without authenticating.
 */
public class LiveTrainingCheck extends AbstractCheck
{
    @Nonnull
    private final AuthenticatorCallbackImpl mLiveTrainingStorageAuthenticatorCallback = new AuthenticatorCallbackImpl(LiveTrainingCheck.this);
    private final CourseItemViewModel mCurrentCourseItemViewModel;
    private final LiveTrainingConsentManager mLiveTrainingConsentManager;
    private final LiveTrainingStorageAuthenticator mLiveTrainingStorageAuthenticator;

    /**
     * Checks if training can be started and required consent and authentication process performed.
     * Just performs initial check if consent dialog has to be shown or whether user should be authenticated for storage.
     *
     * @param currentCourseItemViewModel        {@link CourseItemViewModel} with course that will be used in case of course, for live opponents
     * @param liveTrainingConsentManager        {@link LiveTrainingConsentManager} used by this check to read the consent state
     * @param liveTrainingStorageAuthenticator  {@link LiveTrainingStorageAuthenticator} which will be used to check if user is authenticated
     * @param context                           {@link TrainingAppStateContext} of the training
     * @param resourceManager                   {@link ResourceManager} used to get text
     */
    public LiveTrainingCheck(@Nonnull final CourseItemViewModel currentCourseItemViewModel, @Nonnull final LiveTrainingConsentManager liveTrainingConsentManager, @Nonnull final LiveTrainingStorageAuthenticator liveTrainingStorageAuthenticator, @Nonnull final TrainingAppStateContext context, @Nonnull final ResourceManager resourceManager)
    {
        super(context, resourceManager);

        mCurrentCourseItemViewModel = currentCourseItemViewModel;
        mLiveTrainingConsentManager = liveTrainingConsentManager;
        mLiveTrainingStorageAuthenticator = liveTrainingStorageAuthenticator;
    }

    @Override
    protected void performCheck()
    {
        // Consent is asked only while it has never been asked. After it has been asked and
        // refused, the next branch warns instead. For a GPS course, asked=false with no consent
        // gives a CONSENT_REQUESTED failure, while asked=true with no consent gives a pass with a
        // warning.
        if(shouldAskForLiveOpponentsConsent())
        {
            notifyShowConsentScreen();
        }
        else if(!mLiveTrainingConsentManager.hasLiveTrainingConsent() && supportsLiveOpponents())
        {
            //warning needs to be shown only if user has no consent and the course supports live opponents
            notifyShowWarning();
        }
        else
        {
            // Reached when consent is given or the course is not GPS based.
            performAuthenticationCheck();
        }
    }

    //region Private

    /**
     * Performs authentication check.
     * If user is not authenticated yet - authentication with the storage service is started.
     */
    private void performAuthenticationCheck()
    {
        //checking if authentication should be performed and whether user is authenticated.
        if(supportsLiveOpponents() && !mLiveTrainingStorageAuthenticator.isAuthenticated())
        {
            // Asynchronous; the result arrives in AuthenticatorCallbackImpl.
            mLiveTrainingStorageAuthenticator.authenticate(mLiveTrainingStorageAuthenticatorCallback);
        }
        else
        {
            notifyCheckPassed();
        }
    }

    /**
     * Notifies delegate that check failed, consent should be requested
     */
    private void notifyShowConsentScreen()
    {
        // Reported as a failure with a special error so the delegate can open the consent screen
        // instead of showing a text message.
        notifyCheckFailed(SpecialCheckError.CONSENT_REQUESTED);
    }

    /**
     * Notifies delegate that check passed, but user should be warned about no opponents.
     */
    private void notifyShowWarning()
    {
        // The current course's training type is passed so the delegate knows which course the
        // warning refers to.
        notifyCheckPassedWithWarning(mResourceManager.getStringByKey("start_warning"), mResourceManager.getStringByKey("start_warning_no_opponents"), mCurrentCourseItemViewModel.getType().getTrainingType());
    }

    /**
     * Checks if live opponents supported by course.
     * If the training type of the current course is GPS based then it's possible to play with other users
     *
     * @return true if live opponents are supported by course.
     */
    private boolean supportsLiveOpponents()
    {
        return mCurrentCourseItemViewModel.getType().getTrainingType().isGpsBased();
    }

    /**
     * Checks if consent should be requested.
     *
     * @return true if live opponents are supported by course and consent was not asked for and not yet given.
     */
    private boolean shouldAskForLiveOpponentsConsent()
    {
        return supportsLiveOpponents() && !mLiveTrainingConsentManager.hasAskedForLiveTrainingConsent() && !mLiveTrainingConsentManager.hasLiveTrainingConsent();

    }
    //endregion

    //region Inner classes
    private static class AuthenticatorCallbackImpl extends BaseInnerClass<LiveTrainingCheck> implements FutureCallback<Void, AuthenticationException>
    {
        AuthenticatorCallbackImpl(LiveTrainingCheck owner)
        {
            super(owner);
        }

        @Override
        public void onSuccess(final Void aVoid)
        {
            final LiveTrainingCheck owner = getOwner();
            // The owner may be gone by the time authentication finishes, in which case nothing is
            // reported.
            if(owner != null)
            { owner.notifyCheckPassed(); }
        }

        @Override
        public void onError(final AuthenticationException e)
        {
            final LiveTrainingCheck owner = getOwner();
            if(owner == null)
            { return; }

            //user is not authenticated, data won't be stored to third party storage.
            InstanceManager.crashReporterManager().report(e);
            // An authentication error never blocks the training. A third-party failure passes with
            // the no-opponents warning, and any other error passes plainly. In both cases the
            // error is first sent to the crash reporter.
            if(e instanceof ThirdPartyAuthenticationException)
            { owner.notifyShowWarning(); }
            else
            { owner.notifyCheckPassed(); }
        }
    }
    //endregion
}

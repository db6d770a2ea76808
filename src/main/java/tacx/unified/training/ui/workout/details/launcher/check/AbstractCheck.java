package tacx.unified.training.ui.workout.details.launcher.check;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.TrainingType;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.training.appstate.context.TrainingAppStateContext;
import tacx.unified.training.ui.workout.details.launcher.check.error.CheckError;

/**
 * Base for one step of the launch checks. A subclass decides in performCheck and reports its
 * result only through the protected notify methods, either synchronously or later from a callback.
 */
public abstract class AbstractCheck
{
    @Nonnull
    protected final TrainingAppStateContext mContext;
    @Nonnull
    protected final ResourceManager mResourceManager;
    /**
     * Held weakly so that a pending asynchronous check does not keep its delegate alive. It stays
     * null until check() runs, so the notify methods may only be used after check() has been
     * called.
     */
    protected WeakReference<Delegate> mDelegateRef;

    /**
     * Creates a new check with provided {@link TrainingAppStateContext} along with {@link ResourceManager}
     * since subclasses might need to manipulate context and retrieve text from resource manager.
     *
     * @param context         {@link TrainingAppStateContext} that should be forwarded to subclasses
     * @param resourceManager {@link ResourceManager} that should be forwarded to subclasses
     */
    public AbstractCheck(@Nonnull final TrainingAppStateContext context, @Nonnull final ResourceManager resourceManager)
    {
        mContext = context;
        mResourceManager = resourceManager;
    }

    /**
     * Performs check request for specific course, free training or other non-standard cases.
     * Actual result is performed synchronously or asynchronously and returned back via {@param delegate}
     * {@link Delegate#onCheckPassed(AbstractCheck)} or {@link Delegate#onCheckPassedWithAvailableTrainerSettings(AbstractCheck)}
     * or {@link Delegate#onCheckFailed(AbstractCheck, CheckError)} or {@link Delegate#onCheckPassedWithWarning(AbstractCheck, String, String, TrainingType)}.
     *
     * @param delegate {@link Delegate} that will get back the results.
     */
    public void check(@Nullable final Delegate delegate)
    {
        // A fresh reference is made on every call, so re-running a check reports to the latest
        // delegate. A null delegate is accepted and turns every notification into a no-op.
        mDelegateRef = new WeakReference<>(delegate);
        performCheck();
    }

    /**
     * Performs actual check, should call one of the "_notifyCheck_" methods to notify delegates.
     */
    protected abstract void performCheck();

    /**
     * Notifies delegate that check failed
     *
     * @param checkError {@link CheckError} with the message why check failed
     */
    protected final void notifyCheckFailed(@Nonnull final CheckError checkError)
    {
        // The delegate may have been collected while an asynchronous check was pending. The result
        // is then dropped silently, and the same applies in every notify method below.
        final Delegate delegate = mDelegateRef.get();
        if (delegate != null)
        {
            delegate.onCheckFailed(this, checkError);
        }
    }

    /**
     * Notifies delegate that check passed with a warning
     *
     * @param title        {@link String} with title for message
     * @param message      {@link String} with message for dialog
     * @param trainingType {@link TrainingType} of the course, for which warning is shown
     */
    protected final void notifyCheckPassedWithWarning(@Nonnull final String title, @Nonnull final String message, @Nonnull final TrainingType trainingType)
    {
        final Delegate delegate = mDelegateRef.get();
        if (delegate != null)
        {
            delegate.onCheckPassedWithWarning(this, title, message, trainingType);
        }
    }

    /**
     * Notifies delegate that check passed, but course should be opened in training settings activity
     * in order user can switch training settings (basic/connected)
     */
    protected final void notifyCheckPassedWithAvailableTrainerSettings()
    {
        final Delegate delegate = mDelegateRef.get();
        if (delegate != null)
        {
            delegate.onCheckPassedWithAvailableTrainerSettings(this);
        }
    }

    /**
     * Notifies delegate that check passed
     */
    protected final void notifyCheckPassed()
    {
        final Delegate delegate = mDelegateRef.get();
        if (delegate != null)
        {
            delegate.onCheckPassed(this);
        }
    }

    /**
     * Interface used to notify delegate about the result of check
     */
    public interface Delegate
    {
        /**
         * Each callback receives the check itself, so one delegate can drive several checks and
         * tell their results apart.
         */
        void onCheckFailed(final AbstractCheck check, @Nonnull CheckError checkError);

        void onCheckPassed(final AbstractCheck check);

        void onCheckPassedWithAvailableTrainerSettings(final AbstractCheck check);

        void onCheckPassedWithWarning(final AbstractCheck check, @Nonnull final String title, @Nonnull final String message, @Nonnull final TrainingType trainingType);
    }
}

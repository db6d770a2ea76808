/*
 * Runs a list of checks one after another, starting each one only when the previous one reports a
 * plain pass, and tells a delegate when the last one passes. Failure, warning and trainer-settings
 * results are forwarded to the delegate instead of advancing the chain, so the delegate decides
 * what happens next. A cancel flag silences all later callbacks until performChecks runs again.
 */
package tacx.unified.training.ui.workout.details.launcher;

import java.lang.ref.WeakReference;
import java.util.List;

import tacx.unified.base.TrainingType;
import tacx.unified.training.ui.workout.details.launcher.check.AbstractCheck;
import tacx.unified.training.ui.workout.details.launcher.check.error.CheckError;
import tacx.unified.util.functional.Optional;

public class ChecksCollection implements AbstractCheck.Delegate {
    private boolean                          mCancelled = false;
    /**
     * Held weakly, so the collection does not keep the delegate alive; callbacks are dropped once
     * it has been collected.
     */
    private final WeakReference<Delegate>    mDelegate;
    private final List<AbstractCheck> mChecks;

    public interface Delegate {
        void onChecksPassed();

        void onCheckFailed(AbstractCheck check,
                           CheckError error);

        void onCheckPassedWithWarning(AbstractCheck check,
                                      String title,
                                      String warningMessage,
                                      TrainingType trainingType);

        void onCheckPassedWithAvailableTrainerSettings(AbstractCheck check);
    }

    ChecksCollection(List<AbstractCheck> checks,
                     Delegate delegate) {
        mChecks = checks;
        mDelegate = new WeakReference<>(delegate);
    }

    void cancel() {
        mCancelled = true;
    }

    /**
     * Resets cancellation and starts at the first check; the list must not be empty, because
     * get(0) would throw.
     */
    void performChecks() {
        mCancelled = false;
        mChecks.get(0).check(this);
    }

    /**
     * Called with the check that just passed; its position in the list picks the next check, or
     * ends the chain at the last one.
     */
    void performNextCheck(final AbstractCheck previousCheck) {
        if (mCancelled) {
            return;
        }

        final int checkIndex = mChecks.indexOf(previousCheck);
        if (checkIndex == mChecks.size() - 1) {
            // last check, notify our listener that we passed them all
            Optional.ofNullable(mDelegate.get()).ifPresent(Delegate::onChecksPassed);
            return;
        }
        mChecks.get(checkIndex + 1).check(this);
    }

    @Override
    public void onCheckFailed(AbstractCheck checkInstance,
                              CheckError error) {
        if (mCancelled) {
            return;
        }

        Optional.ofNullable(mDelegate.get()).ifPresent(listener -> listener.onCheckFailed(checkInstance, error));
    }

    @Override
    public void onCheckPassedWithAvailableTrainerSettings(AbstractCheck checkInstance) {
        if (mCancelled) {
            return;
        }

        Optional.ofNullable(mDelegate.get()).ifPresent(listener -> listener.onCheckPassedWithAvailableTrainerSettings(checkInstance));
    }

    /**
     * Does not advance the chain here; the delegate receives the check instance along with the
     * warning details.
     */
    @Override
    public void onCheckPassedWithWarning(AbstractCheck checkInstance,
                                         String title,
                                         String warningMessage,
                                         TrainingType trainingType) {
        if (mCancelled) {
            return;
        }

        Optional.ofNullable(mDelegate.get()).ifPresent(listener -> listener.onCheckPassedWithWarning(checkInstance, title, warningMessage, trainingType));
    }

    @Override
    public void onCheckPassed(AbstractCheck checkInstance) {
        if (mCancelled) {
            return;
        }

        performNextCheck(checkInstance);
    }
}

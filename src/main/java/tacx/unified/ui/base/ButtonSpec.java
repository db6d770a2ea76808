/*
 * Describes one button for a view: its action, optional title, title color and background resource
 * ids, thread manager, and optional keyboard shortcut. The enabled state is set at construction
 * through the inherited enable and disable. ThrottledButtonAction wraps run so that rapid repeat
 * presses are dropped, and ButtonAction ties an action to a weakly held owner. Equality compares
 * action, title, title color, thread manager and background id, but not the key equivalent or the
 * enabled state.
 */
package tacx.unified.ui.base;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.ui.input.KeyboardInput;
import tacx.unified.ui.input.KeyboardInputPhase;
import tacx.unified.ui.input.KeyboardInputReceiver;

/**
 * Class that holds relevant data from the way in which a button is supposed to function (data bound to the elements on the buttons themselves) within a view.
 *
 */
public class ButtonSpec extends ViewViewModel<ViewViewModelObserver> implements KeyboardInputReceiver {

    /**
     * Action that can be run by a button that gets pressed, ignoring presses that follow the last accepted one within the throttle time.
     */
    public static abstract class ThrottledButtonAction<O> extends ButtonAction<O> implements Runnable {

        /**
         * Milliseconds, compared against System.currentTimeMillis.
         */
        private static final long DEFAULT_THROTTLE = 500;

        private final long mThrottle;

        /**
         * Starts at 0, so the first press passes as long as the clock is beyond the throttle.
         */
        private long mLastPress;

        protected ThrottledButtonAction(final O parent) {
            this(parent, DEFAULT_THROTTLE);
        }

        protected ThrottledButtonAction(final O parent, final long throttle) {
            super(parent);
            mThrottle = throttle;
        }

        @Override
        public final void run() {
            // The comparison is strict. With the 500 ms default and a press accepted at 1000, a
            // press at 1500 is ignored and one at 1501 runs.
            if (mLastPress + mThrottle < System.currentTimeMillis()) {
                // The stamp is set before runThrottled, so a nested run triggered from inside it
                // is throttled too.
                mLastPress = System.currentTimeMillis();
                runThrottled();
            }
        }

        /**
         * Subclasses put the real work here; run is final, so the throttle cannot be bypassed by
         * overriding it.
         */
        public abstract void runThrottled();

    }

    /**
     * Action that can be run by a button that gets pressed.
     */
    public static abstract class ButtonAction<O> extends BaseInnerClass<O> implements Runnable {

        protected ButtonAction(final O parent) {
            super(parent);
        }

    }

    /**
     * Raw type, so actions with any owner type are accepted.
     */
    private final ButtonAction mAction;

    @Nullable
    private final String mTitle;

    private final String mTitleColorResId;

    private final ThreadManager mThreadManager;

    /**
     * Null means the button ignores all keyboard input.
     */
    private final KeyboardInput mKeyEquivalent;

    /**
     * Mutable and part of equals and hashCode, so set it before placing the spec in a hash-based
     * collection.
     */
    private String mBackgroundResourceId;

    public ButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String title) {
        this(action, enabled, title, null, InstanceManager.threadManager(), null);
    }

    public ButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String title, @Nullable final KeyboardInput keyEquivalent) {
        this(action, enabled, title, null, InstanceManager.threadManager(), keyEquivalent);
    }

    public ButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String title, @Nullable final String titleColorResId, @Nonnull final ThreadManager threadManager) {
        this(action, enabled, title, titleColorResId, threadManager, null);
    }

    public ButtonSpec(@Nonnull final ButtonAction action, final boolean enabled, @Nullable final String title, @Nullable final String titleColorResId, @Nonnull final ThreadManager threadManager, @Nullable final KeyboardInput keyEquivalent) {
        mAction = action;
        mTitle = title;
        mTitleColorResId = titleColorResId;
        mThreadManager = threadManager;
        mKeyEquivalent = keyEquivalent;

        // The enabled state is kept by the inherited enable and disable rather than by a field
        // here.
        if (enabled) {
            enable();
        } else {
            disable();
        }
    }

    @Nonnull
    public ButtonAction getAction() {
        return mAction;
    }

    /**
     * @return Resource id of the drawable to be used as the background (null if nothing special is to be added).
     */
    @Override
    @Nullable
    public String getBackgroundResourceId() {
        return mBackgroundResourceId;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setBackgroundResourceId(@Nullable final String backgroundResourceId) {
        mBackgroundResourceId = backgroundResourceId;
    }

    @Nullable
    public String getTitleColorResourceId() {
        return mTitleColorResId;
    }

    @Nonnull
    @Override
    public ThreadManager getThreadManager() {
        return mThreadManager;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ButtonSpec that = (ButtonSpec) o;
        // mAction and mThreadManager are dereferenced directly, relying on the constructor's
        // non-null contract.
        return mAction.equals(that.mAction)
                && Objects.equals(mTitle, that.mTitle)
                && Objects.equals(mTitleColorResId, that.mTitleColorResId)
                && mThreadManager.equals(that.mThreadManager)
                && Objects.equals(mBackgroundResourceId, that.mBackgroundResourceId);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal specs hash alike.
        return Objects.hash(mAction, mTitle, mTitleColorResId, mThreadManager, mBackgroundResourceId);
    }

    @Override
    public boolean handleKeyboardInput(@Nonnull final KeyboardInput input, @Nonnull final KeyboardInputPhase phase) {
        if (mKeyEquivalent == null) {
            return false;
        }

        // Compared by reference against the configured key.
        if (mKeyEquivalent == input) {
            // A matching key is claimed in every phase by returning true, but the action runs only
            // once, when the press ends.
            if (phase == KeyboardInputPhase.ENDED) {
                mAction.run();
            }
            return true;
        }

        return false;
    }

}

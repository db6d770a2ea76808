package tacx.android.view;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * This helper class enables a view to hide and show the soft input but only if it is able to.
 * This class will execute queued up hide/show instructions only after the view has been drawn for the first time.
 */
public class InputMethodManagerHelper {

    private final InputMethodManager mInputMethodManager;

    private final EditText mTarget;
    /**
     * False until the target's first pre-draw. Until then, show and hide only record the requested
     * state.
     */
    boolean mCanBeToggled = false;

    private SoftInputState mSoftInputState = SoftInputState.UNDEFINED;

    public InputMethodManagerHelper(@NonNull final EditText target) {
        mInputMethodManager = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mTarget = target;

        final ViewTreeObserver treeObserver = target.getViewTreeObserver();
        treeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself so that it runs only once.
                mTarget.getViewTreeObserver().removeOnPreDrawListener(this);
                mCanBeToggled = true;
                // Replays the last requested state. UNDEFINED does nothing.
                syncState();
                return true;
            }
        });
    }

    public void hideSoftInput() {
        mSoftInputState = SoftInputState.HIDDEN;
        if (mCanBeToggled) {
            // Posted to the target's message queue rather than run inline.
            mTarget.post(() -> mInputMethodManager.hideSoftInputFromWindow(mTarget.getWindowToken(), 0));
        }
    }

    public void showSoftInput() {
        mSoftInputState = SoftInputState.VISIBLE;
        if (mCanBeToggled) {
            if (!mTarget.hasFocus()) {
                // The input method shows only for a focused view, so focus is requested first.
                mTarget.requestFocus();
            }
            mTarget.post(() -> mInputMethodManager.showSoftInput(mTarget, 0));
        }
    }

    void syncState() {
        if (mSoftInputState == SoftInputState.VISIBLE) {
            showSoftInput();
        } else if (mSoftInputState == SoftInputState.HIDDEN) {
            hideSoftInput();
        }
    }

    private enum SoftInputState {
        /**
         * UNDEFINED means neither show nor hide has been requested yet.
         */
        HIDDEN, UNDEFINED, VISIBLE
    }
}

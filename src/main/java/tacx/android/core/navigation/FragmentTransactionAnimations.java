/*
 * Carries enter and exit animation resource ids for a fragment transaction; it is Serializable so
 * it can travel in a Bundle under TAG for FragmentNavigation to read.
 */
package tacx.android.core.navigation;

import java.io.Serializable;

public class FragmentTransactionAnimations implements Serializable {

    public static final String TAG = "FRAGMENT_TRANSACTION_ANIM";

    public int enter;

    public int exit;

    public FragmentTransactionAnimations(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
    }

    /**
     * With no arguments, the platform fade-in and fade-out animators are used.
     */
    public FragmentTransactionAnimations() {
        this(android.R.animator.fade_in, android.R.animator.fade_out);
    }
}

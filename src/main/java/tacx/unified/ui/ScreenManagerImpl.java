package tacx.unified.ui;

/**
 * Keeps whether the app's screen is in the foreground.
 */
public abstract class ScreenManagerImpl {

    private boolean mForeground;

    public void setForeground(boolean isForeground) {
        mForeground = isForeground;
    }

}

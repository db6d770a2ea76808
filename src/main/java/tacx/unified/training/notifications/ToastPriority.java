/*
 * Priority levels for toasts. Each constant pairs a background color resource key with a number:
 * HIGH carries 1, MEDIUM 2 and LOW 3.
 */
package tacx.unified.training.notifications;

public enum ToastPriority
{
    HIGH("high_priority_toast_background_color", 1),
    MEDIUM("medium_priority_toast_background_color", 2),
    LOW("low_priority_toast_background_color", 3);

    private final String mBackgroundColorId;
    /**
     * A lower number belongs to a higher level, as the constants set it.
     */
    private final int    mPriority;

    ToastPriority(final String backgroundColorId, final int priority)
    {
        this.mBackgroundColorId = backgroundColorId;
        this.mPriority = priority;
    }

    public String getBackgroundColorId()
    {
        return mBackgroundColorId;
    }

    public int getPriority()
    {
        return mPriority;
    }
}

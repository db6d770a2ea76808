package tacx.unified.training.arch.domain.model.notification;

import javax.annotation.Nonnull;

/**
 * Represents a multi-badge earned notification.
 */
public class MultiBadgeEarnedNotification extends BaseNotification
{
    /**
     * This is the same title key that NotificationType.BADGE_EARNED_MULTI holds. Change both
     * together.
     */
    private static final String TITLE_RES_ID = "notification_title_badge_earned_multiple";
    /**
     * Name of the placeholder in the title translation that is replaced by the badge count.
     */
    private static final String TITLE_COUNT_PLACEHOLDER = "count";
    private static final String MESSAGE_RES_ID = "notification_message_badge_earned_multiple";

    private final int mCount;

    /**
     * Constructs a MultiBadgeEarnedNotification object.
     * @param count Total number of new badges.
     */
    public MultiBadgeEarnedNotification(int count)
    {
        super(NotificationType.BADGE_EARNED_MULTI, TITLE_RES_ID);
        mCount = count;
    }

    /**
     * @return The number of badges.
     */
    public int getBadgeCount()
    {
        return mCount;
    }

    /**
     * Returns the message text key, which needs to be created in translations.
     */
    @Nonnull
    public String getMessageResId()
    {
        return MESSAGE_RES_ID;
    }

    /**
     * Returns the placeholder for the number of badges.
     */
    @Nonnull
    public String getTitleCountPlaceholder()
    {
        return TITLE_COUNT_PLACEHOLDER;
    }
}

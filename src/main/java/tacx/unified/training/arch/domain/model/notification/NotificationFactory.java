package tacx.unified.training.arch.domain.model.notification;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Factory for constructing a notification.<br>
 * <b>Note</b><br>
 * Build this object with a builder like API, so you need to call the methods given.
 */
public class NotificationFactory
{
    /**
     * Starts as UNKNOWN, so build without a type returns an UnknownNotification. Set values
     * persist across build calls on the same factory.
     */
    @Nonnull
    private NotificationType mNotificationType = NotificationType.UNKNOWN;
    private int mBadgeCount = 0;
    private String mBadgeId;
    private String mBadgeName;

    public static class MissingParameterException extends Exception
    {

        public MissingParameterException(@Nonnull String message)
        {
            super(message);
        }
    }

    /**
     * Sets the notification type. Defaults to "Unknown".
     *
     * @param key Notification type key value. See {@link NotificationType} for definitions.
     */
    public @Nonnull NotificationFactory setNotificationTypeKey(@Nonnull String key)
    {
        mNotificationType = NotificationType.fromString(key);
        return this;
    }

    /**
     * Sets the full badge ID.
     *
     * @param id Full badge ID.
     */
    public @Nonnull NotificationFactory setBadgeId(@Nullable String id)
    {
        mBadgeId = id;
        return this;
    }

    /**
     * Sets the full badge name.
     *
     * @param badgeName Full badge name.
     */
    public @Nonnull NotificationFactory setBadgeName(@Nullable String badgeName)
    {
        mBadgeName = badgeName;
        return this;
    }

    /**
     * Sets the badge count.
     *
     * @param count Number of badges.
     */
    public @Nonnull NotificationFactory setBadgeCount(int count)
    {
        mBadgeCount = count;
        return this;
    }

    /**
     * Creates the notification object.
     *
     * @return Notification object.
     * @throws MissingParameterException If there are insufficient arguments for the given notification type.
     */
    public @Nonnull BaseNotification build() throws MissingParameterException
    {
        switch (mNotificationType)
        {
            case BADGE_EARNED_SINGLE:
            {
                if (mBadgeId == null)
                {
                    throw new MissingParameterException("Missing badgeId");
                }
                return new SingleBadgeEarnedNotification(mBadgeId, mBadgeName);
            }
            case BADGE_EARNED_MULTI:
            {
                // A count of 0 or 1 is rejected for the multi type, even though the count itself
                // is optional for the others.
                if (mBadgeCount < 2)
                {
                    throw new MissingParameterException("Too few badge count (should be at least 2)");
                }
                return new MultiBadgeEarnedNotification(mBadgeCount);
            }
            default:
            {
                return new UnknownNotification();
            }
        }
    }
}

package tacx.unified.training.arch.domain.model.notification;

import javax.annotation.Nonnull;

/**
 * Supported notification payload types.
 */
public enum NotificationType
{
    /**
     * The first value is the payload key matched by fromString. It must be unique per type,
     * because the first match wins.
     */
    BADGE_EARNED_SINGLE("pushnotification_badge_earned_single", "ic_badge_empty", "notification_title_badge_earned_single"),
    BADGE_EARNED_MULTI("pushnotification_badge_earned", "ic_badge_empty", "notification_title_badge_earned_multiple"),
    /**
     * Fallback type for any payload key that matches no other constant.
     */
    UNKNOWN("", "ic_badge_empty", "notification_title_unknown");

    @Nonnull
    private final String mKey;
    @Nonnull
    private final String mIconResourceId;
    @Nonnull
    private final String mTitleKey;

    /**
     * Constructs a NotificationType, which is bound to some payload values.
     *
     * @param key 			  Key which defines this type (value in the payload).
     * @param iconResourceId  Icon that can be shown in the notification.
     * @param titleKey        Translation key of the title.
     */
    NotificationType(@Nonnull String key, @Nonnull String iconResourceId, @Nonnull String titleKey)
    {
        mKey = key;
        mIconResourceId = iconResourceId;
        mTitleKey = titleKey;
    }

    /**
     * Returns the notification type based on a key value.
     *
     * @param key Notification type key.
     * @return NotificationType object.
     */
    @Nonnull
    public static NotificationType fromString(@Nonnull String key)
    {
        for (NotificationType notificationType : NotificationType.values())
        {
            if (notificationType.mKey.equals(key))
            {
                return notificationType;
            }
        }
        return UNKNOWN;
    }

    /**
     * Returns the icon resources id.
     */
    @Nonnull
    public String getIconResourceId()
    {
        return mIconResourceId;
    }

    /**
     * Returns the title key.
     */
    @Nonnull
    public String getTitleKey()
    {
        return mTitleKey;
    }
}

package tacx.unified.training.arch.domain.model.notification;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Base implementation for every kind of notification.
 */
public abstract class BaseNotification implements Serializable
{
    /**
     * Both values are fixed at construction. Subclasses hold only strings and ints, so instances
     * stay serializable.
     */
    @Nonnull
    protected final String mIconResourceId;
    @Nonnull
    protected final String mTitleKey;

    /**
     * Constructs a BaseNotification object.
     * @param notificationType The type of the notification.
     */
    public BaseNotification(@Nonnull NotificationType notificationType)
    {
        mIconResourceId = notificationType.getIconResourceId();
        mTitleKey = notificationType.getTitleKey();
    }

    /**
     * Constructs a BaseNotification object.
     * @param notificationType  Type of the notification.
     * @param titleKey          Title key of the notification.
     */
    public BaseNotification(@Nonnull NotificationType notificationType, @Nonnull String titleKey)
    {
        mIconResourceId = notificationType.getIconResourceId();
        mTitleKey = titleKey;
    }

    /**
     * Returns the resource id of the icon.
     */
    @Nonnull
    public String getIconResourceId()
    {
        return mIconResourceId;
    }

    /**
     * Returns the title key for translation.
     */
    @Nonnull
    public String getTitleKey()
    {
        return mTitleKey;
    }
}

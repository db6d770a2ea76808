/*
 * Keeps a notification and a resource manager, and exposes what a push notification view shows:
 * the message and optional icon URL come from protected fields that subclasses fill in, while the
 * title is looked up in the resource manager using the notification's title key. The one-argument
 * constructor takes the resource manager from InstanceManager.
 */
package tacx.unified.training.ui.pushnotification;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.arch.domain.model.notification.BaseNotification;

/**
 * Base push notification view model
 */
public class BasePushNotificationViewModel {

    //region member variables

    @Nonnull
    private final BaseNotification mNotification;

    @Nonnull
    protected String mNotificationMessage = "";

    /**
     * Stays null unless a subclass assigns it, so callers of getIconImageUrl must handle a missing
     * icon.
     */
    @Nullable
    protected String mIconImageUrl;

    private final ResourceManager mResourceManager;

    //endregion

    //region initialization

    public BasePushNotificationViewModel(@Nonnull BaseNotification notification, @Nonnull ResourceManager resourceManager) {
        mNotification = notification;
        mResourceManager = resourceManager;
    }

    public BasePushNotificationViewModel(@Nonnull BaseNotification notification) {
        this(notification, InstanceManager.resourceManager());
    }

    //endregion

    //region getter/setter

    @Nullable
    public String getIconImageUrl() {
        return mIconImageUrl;
    }

    @Nonnull
    public String getNotificationMessage() {
        return mNotificationMessage;
    }

    @Nonnull
    String getTitle() {
        // The title key is resolved again on every call and is not cached.
        return mResourceManager.getStringByKey(mNotification.getTitleKey());
    }

    //endregion
}

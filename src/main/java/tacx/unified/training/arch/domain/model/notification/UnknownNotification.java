package tacx.unified.training.arch.domain.model.notification;

import javax.annotation.Nullable;

/**
 * Represents an unknown notification.
 */
public class UnknownNotification extends BaseNotification
{
    private static final String DEFAULT_MESSAGE_KEY = "notification_message_unknown";

    /**
     * Constructs an UnknownNotification object.
     */
    UnknownNotification()
    {
        super(NotificationType.UNKNOWN);
    }

    /**
     * Returns the default message, which needs to be created in translations.
     */
    @Nullable
    public String getMessageKey()
    {
        return DEFAULT_MESSAGE_KEY;
    }
}

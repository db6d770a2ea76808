package tacx.unified.training.arch.domain.model.notification;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Represents a single-badge earned notification.
 */
public class SingleBadgeEarnedNotification extends BaseNotification
{
    /**
     * This is the same title key that NotificationType.BADGE_EARNED_SINGLE holds. Change both
     * together.
     */
    private static final String TITLE_RES_ID = "notification_title_badge_earned_single";
    private static final String MESSAGE_PHRASE_RES_ID = "notification_message_badge_earned_single";
    /**
     * Name of the placeholder in the message phrase that is replaced by the badge name.
     */
    private static final String MESSAGE_BADGE_NAME_PLACEHOLDER = "badge_name";

    @Nonnull
    private final String mBadgeId;

    /**
     * May be null, because NotificationFactory checks only the badge id. The message placeholder
     * then has no name to fill.
     */
    @Nullable
    private final String mBadgeName;

    /**
     * Constructs a SingleBadgeEarnedNotification object.
     * @param badgeId Badge identifier.
     * @param badgeName Badge name.
     */
    SingleBadgeEarnedNotification(@Nonnull String badgeId, @Nullable String badgeName)
    {
        super(NotificationType.BADGE_EARNED_SINGLE, TITLE_RES_ID);
        mBadgeId = badgeId;
        mBadgeName = badgeName;
    }

    /**
     * Returns the badge identifier.
     */
    @Nonnull
    public String getBadgeId()
    {
        return mBadgeId;
    }

    /**
     * Returns the badge name.
     */
    @Nullable
    public String getBadgeName()
    {
        return mBadgeName;
    }

    /**
     * Returns the message phrase ID, which needs to be created in translations, which contains the badge name.
     */
    @Nonnull
    public String getMessagePhraseId()
    {
        return MESSAGE_PHRASE_RES_ID;
    }

    /**
     * Returns the placeholder for the badge name.
     */
    @Nonnull
    public String getBadgeTitleMessagePlaceholder()
    {
        return MESSAGE_BADGE_NAME_PLACEHOLDER;
    }
}

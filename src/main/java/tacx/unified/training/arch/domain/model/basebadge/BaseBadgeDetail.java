package tacx.unified.training.arch.domain.model.basebadge;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A challenge represents a collection of information around the badge.
 * This includes:
 * - The Badge information
 * - The Challenge event information
 * - Points
 */
public class BaseBadgeDetail extends BaseBadge
{
    /**
     * Key of the badge. It is stored as given and plays no part in the image URL.
     */
    @Nonnull
    protected final String mKey;
    @Nonnull
    protected final Date mAvailableSinceDate;
    /**
     * Null means the badge has no expiration.
     */
    @Nullable
    protected final Date mEndDate;
    /**
     * Points are stored as given, with no range check, so zero or negative values pass through.
     */
    protected final int mPoints;

    /**
     * Constructor.
     *
     * @param id                Id of the challenge.
     * @param title             Title of the challenge.
     * @param description       Description of the challenge.
     * @param imageId           Id of the challenge image. If not available, then the id is used.
     * @param hasEarned         Indicates that the user has earned the badge.
     * @param key               Key of the badge.
     * @param availableSinceDate Since when the challenge is available.
     * @param endDate           On which date the challenge expires. Null if no expiration.
     * @param points            Indicates how many points the user has earned.
     * @param basePath Image base path.
     * @param sizeClass Image size class.
     * @param size Image size.
     * @param dpi The OS device dpi for the image.
     */
    public BaseBadgeDetail(@Nonnull String id, @Nonnull String title, @Nonnull String description, @Nullable String imageId, boolean hasEarned,
                           @Nonnull String key, @Nullable Date availableSinceDate, @Nullable Date endDate, int points,
                           @Nonnull String basePath, @Nonnull BadgeImageSizeClass sizeClass, @Nonnull BadgeImageSize size, int dpi)
    {
        // String.valueOf turns a null id into the text "null" instead of passing null on. A
        // non-null id passes through with the same text. The image URL is built in the superclass
        // from imageId, falling back to the id.
        super(String.valueOf(id), title, description,
                imageId,
                hasEarned,
                basePath, sizeClass, size, dpi);
        mKey = key;
        // Stored as given, even though the parameter is marked nullable and the getter non-null.
        mAvailableSinceDate = availableSinceDate;
        mEndDate = endDate;
        mPoints = points;
    }

    // ------------------------------   Getters ------------------------------

    @Nonnull
    public String getKey()
    {
        return mKey;
    }

    @Nonnull
    public Date getAvailableSinceDate()
    {
        return mAvailableSinceDate;
    }

    /**
     * @return Return the end date or null.
     */
    @Nullable
    public Date getEndDate()
    {
        return mEndDate;
    }

    public int getPoints()
    {
        return mPoints;
    }

    // ------------------------------   Domain ------------------------------

    public boolean hasUserEarnedBadge()
    {
        // This is just handy, to have the same name as the other getter
        return mHasEarned;
    }

}

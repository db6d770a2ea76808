package tacx.unified.training.arch.domain.model.basebadge;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.TextUtils;

/**
 * Base representation of a badge and its content.
 */
public class BaseBadge
{
    @Nonnull
    protected final String mId;
    @Nonnull
    protected final String mTitle;
    @Nonnull
    protected final String mDescription;
    @Nullable
    protected final String mImageId;

    /**
     * Whether the user has earned the badge; set once in the constructor.
     */
    protected final boolean mHasEarned;

    /**
     * Left non-final so subclass constructors can replace the URL that this constructor builds.
     */
    @Nonnull
    protected String mImageUrl;

    /**
     * Constructor.
     *
     * @param id          Id of the badge. Cannot be null.
     * @param title       Title of the badge. Cannot be null.
     * @param description Description of the badge. Cannot be null.
     * @param imageId     Image id of the badge (if available).
     * @param hasEarned   True when the badge is earned.
     * @param baseImagePath Image base path.
     * @param sizeClass Image size class.
     * @param size Image size.
     * @param dpi The OS device dpi for the image.
     */
    public BaseBadge(@Nonnull String id, @Nonnull String title, @Nonnull String description, @Nullable String imageId, boolean hasEarned,
                     @Nonnull String baseImagePath, @Nonnull BadgeImageSizeClass sizeClass, @Nonnull BadgeImageSize size, int dpi)
    {
        // The image URL is derived once here. Later changes to the id or image id are not possible
        // because both fields are final.
        mId = id;
        mTitle = title;
        mDescription = description;
        mImageId = imageId;
        mHasEarned = hasEarned;

        // If there's no image id, use the id of the badge.
        final String usedImageId = !TextUtils.isEmpty(imageId) ? imageId : id;
        mImageUrl = constructImageUrl(usedImageId,
                baseImagePath,
                sizeClass,
                size,
                dpi);
    }

    /**
     * Constructs an image url for a badge.
     * <p>
     * Example:
     * - Android large badge with DPI 2x (xxhdpi): {basePath}/xxhdpi/badge_TPV-0013_lrg@2x.png
     * - iOS small badge with DPI 3x: {basePath}/ios/badge_TPV-0013_sml@3x.png
     *
     * @param id        Id to use.
     * @param basePath  Url starting path.
     * @param sizeClass Which class size you want the badge for.
     * @param size      Which size you want the badge of.
     * @param dpi       What the dpi factor is (1x, 2x or 3x)
     * @return The constructed badge image url.
     */
    @Nonnull
    public static String constructImageUrl(@Nonnull String id, @Nonnull String basePath, @Nonnull BadgeImageSizeClass sizeClass, @Nonnull BadgeImageSize size, int dpi)
    {
        // 200 is only the initial capacity; the builder grows if basePath is longer.
        final StringBuilder sb = new StringBuilder(200);
        sb.append(basePath).append("/")
                .append(sizeClass.toString()).append("/")
                .append("badge_").append(id)
                .append("_").append(size.toString());
        if (dpi > 1)
        {
            sb.append("@").append(String.valueOf(dpi)).append("x");
        }
        sb.append(".png");
        return sb.toString();
    }


    // ------------------------------   Domain getters ------------------------------


    @Nonnull
    public String getId()
    {
        return mId;
    }

    @Nonnull
    public String getTitle()
    {
        return mTitle;
    }

    @Nonnull
    public String getDescription()
    {
        return mDescription;
    }

    @Nullable
    public String getImageId()
    {
        return mImageId;
    }

    @Nonnull
    public String getImageUrl()
    {
        return mImageUrl;
    }

    public boolean hasEarned()
    {
        return mHasEarned;
    }
}

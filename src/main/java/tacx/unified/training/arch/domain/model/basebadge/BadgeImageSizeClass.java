/*
 * Maps each badge image size class, the Android density buckets and iOS, to its text code;
 * toString gives the code and fromString maps it back by exact match.
 */
package tacx.unified.training.arch.domain.model.basebadge;

import javax.annotation.Nonnull;

/**
 * Explains all the possible size classes of the badge image
 */
public enum BadgeImageSizeClass
{
    /**
     * Android
     */
    LDPI("ldpi"),
    MDPI("mdpi"),
    HDPI("hdpi"),
    XHDPI("xhdpi"),
    XXHDPI("xxhdpi"),
    XXXHDPI("xxxhdpi"),

    /**
     * iOS
     */
    IOS("ios");

    @Nonnull
    private final String mValue;

    BadgeImageSizeClass(@Nonnull String rawValue)
    {
        mValue = rawValue;
    }

    @Nonnull
    @Override
    public String toString()
    {
        return mValue;
    }

    @Nonnull
    public static BadgeImageSizeClass fromString(@Nonnull String rawValue)
    {
        for (BadgeImageSizeClass badgeImageSizeClass : BadgeImageSizeClass.values())
        {
            if (badgeImageSizeClass.mValue.equals(rawValue))
            {
                return badgeImageSizeClass;
            }
        }
        // Any unmatched code, such as "XHDPI" in upper case, falls back to LDPI rather than null.
        return LDPI; // default
    }
}

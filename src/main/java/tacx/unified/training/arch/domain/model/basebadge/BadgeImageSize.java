/*
 * Maps each badge image size to a short text code; toString gives the code and fromString maps it
 * back.
 */
package tacx.unified.training.arch.domain.model.basebadge;

import javax.annotation.Nonnull;

/**
 * Explains all the possible sizes of the badge image
 */
public enum BadgeImageSize
{
    /**
     * Small
     */
    SMALL("sml"),

    /**
     * Large
     */
    LARGE("lrg");

    @Nonnull
    private final String mValue;

    BadgeImageSize(@Nonnull String rawValue)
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
    public static BadgeImageSize fromString(@Nonnull String rawValue)
    {
        for (BadgeImageSize badgeImageSize : BadgeImageSize.values())
        {
            if (badgeImageSize.mValue.equals(rawValue))
            {
                return badgeImageSize;
            }
        }
        // Any unmatched code, including different case or empty text, falls back to SMALL, so the
        // result is never null.
        return SMALL; // default
    }
}

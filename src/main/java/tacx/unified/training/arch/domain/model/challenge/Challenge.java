package tacx.unified.training.arch.domain.model.challenge;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize;
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass;
import tacx.unified.training.arch.domain.model.basebadge.BaseBadge;
import tacx.unified.util.TextUtils;

/**
 * A challenge represents a collection of information around the badge.
 * This includes:
 * - The Badge information
 * - The Challenge event information
 */
public class Challenge extends BaseBadge implements Comparable<Challenge>
{
    private final boolean mHasJoined;
    /**
     * Progress and target share mUnit. Their ratio drives the sort order in compareTo.
     */
    private final float mProgressValue;
    private final float mTargetValue;
    @Nonnull
    private final ChallengeUnit mUnit;

    /**
     * Exposed through getAvailableSinceDate and used as the third sort key. compareTo dereferences
     * it, so it must not be null.
     */
    @Nonnull
    private final Date mStartDate;
    @Nullable
    private final Date mEndDate;

    /**
     * Constructor.
     *
     * @param id            Id of the challenge.
     * @param title         Title of the challenge.
     * @param description   Description of the challenge.
     * @param imageId       Id of the challenge image. Is used to construct the image url.
     * @param badgeId       Id of the badge image. If it is available, it will be used instead of imageId.
     * @param hasJoined     Indicates if the user has joined this challenge.
     * @param hasEarned     Indicates that the user has earned the badge.
     * @param progressValue Indicates the amount of value the user already realized.
     * @param targetValue   Indicates the amount of value the user needs to realize to complete the challenge.
     * @param unit          Value of the unit.
     * @param startDate     Start date of the challenge. The date where this challenge starts.
     * @param endDate       End date of the challenge. The date where this challenge ends. Null indicates there is no end date.
     * @param baseImagePath Image base path.
     * @param sizeClass Image size class.
     * @param size Image size.
     * @param dpi The OS device dpi for the image.
     */
    public Challenge(@Nonnull String id, @Nonnull String title, @Nonnull String description, @Nullable String imageId, @Nullable String badgeId, boolean hasJoined, boolean hasEarned, float progressValue, float targetValue, int unit, @Nonnull Date startDate, @Nullable Date endDate,
                     @Nonnull String baseImagePath, @Nonnull BadgeImageSizeClass sizeClass, @Nonnull BadgeImageSize size, int dpi)
    {
        // The superclass builds a URL from imageId, but the constructor body replaces it below.
        // The URL a Challenge ends up with uses imageId only when badgeId is empty.
        super(id, title, description,
                imageId,
                hasEarned,
                baseImagePath, sizeClass, size, dpi);
        mHasJoined = hasJoined;
        mProgressValue = progressValue;
        mTargetValue = targetValue;
        // Unit codes with no matching constant become ChallengeUnit.UNKNOWN rather than failing.
        mUnit = ChallengeUnit.fromGarminValue(unit);
        mStartDate = startDate;
        mEndDate = endDate;

        // A non-empty badgeId wins, otherwise imageId, then the challenge id is used. For example,
        // badgeId "b7" with id "c1" builds the URL from "b7".
        final String usedBadgeId = getImageId(id, badgeId, imageId);
        mImageUrl = constructImageUrl(usedBadgeId,
                baseImagePath,
                sizeClass,
                size,
                dpi);
    }


    // ------------------------------   Getters ------------------------------

    public boolean hasJoined()
    {
        return mHasJoined;
    }

    public float getProgressValue()
    {
        return mProgressValue;
    }

    public float getTargetValue()
    {
        return mTargetValue;
    }

    @Nonnull
    public ChallengeUnit getUnit()
    {
        return mUnit;
    }

    @Nonnull
    public Date getAvailableSinceDate()
    {
        return mStartDate;
    }

    /**
     * @return Return the end date or null.
     */
    @Nullable
    public Date getEndDate()
    {
        return mEndDate;
    }

    /**
     * Calculates the correct imageId, based on challenge type.
     *
     * @param id       Id of the challenge.
     * @param imageId  Image Id of the challenge.
     * @param badgeId  Image Id of the badge.
     * @return The image id. If neither of the ids are defined, the id will be used.
     */
    @Nonnull
    public static String getImageId(@Nonnull String id, @Nullable String imageId, @Nullable String badgeId)
    {
        if (TextUtils.isEmpty(imageId))
        {
            imageId = badgeId;
        }

        if (TextUtils.isEmpty(imageId))
        {
            // both are not defined, so this badge contains no images...
            imageId = id; // just use id :(
        }

        return imageId;
    }


    // ------------------------------   Domain ------------------------------

    private float getProgressPercentage()
    {
        // A zero target would divide to infinity or NaN, so it counts as no progress.
        if (getTargetValue() == 0)
        {
            return 0;
        }
        // This is a ratio, not a percentage. For example, 5 of 10 gives 0.5 and 12 of 10 gives
        // 1.2, since there is no cap at 1.
        return getProgressValue() / getTargetValue();
    }


    // ------------------------------   Comparable methods ------------------------------

    /**
     * Compares this object with the specified object for order. Returns a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
     * This is used for sorting the badges into an ordered list.
     * We use the following criteria:
     * - Is the user accepted? Return accepted ones first.
     * - Has the user a certain progress? Lower progress is worse, so the higher progress gets returned first.
     * - Starting date. Further in the future gets returned last.
     */
    @Override
    public int compareTo(@Nonnull Challenge rhs)
    {
        // We are sorting the accepted challenges first
        if (hasJoined() && !rhs.hasJoined())
        {
            return -1;
        }
        if (!hasJoined() && rhs.hasJoined())
        {
            return 1;
        }

        // Check the user progress
        if (getProgressPercentage() > rhs.getProgressPercentage())
        {
            return -1;
        }
        if (getProgressPercentage() < rhs.getProgressPercentage())
        {
            return 1;
        }

        // Then on starting date
        if (mStartDate.compareTo(rhs.mStartDate) != 0)
        {
            // Earlier start dates sort first.
            return mStartDate.compareTo(rhs.mStartDate);
        }

        // As last check the badge id
        return getId().compareTo(rhs.getId());
    }


}

package tacx.unified.training.arch.domain.model.challenge;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSize;
import tacx.unified.training.arch.domain.model.basebadge.BadgeImageSizeClass;
import tacx.unified.training.arch.domain.model.basebadge.BaseBadgeDetail;

/**
 * A challenge detail represents a collection of information around the badge, challenge event and the corresponding rules.
 */
public class ChallengeDetail extends BaseBadgeDetail
{
    /**
     * True only right after setUserJoined flips the state from not joined to joined.
     */
    private boolean mJustJoined;
    private boolean mHasJoined;
    @Nonnull
    private final String mRulesDescription;
    @Nonnull
    private final String mRulesSummary;

    private final float mProgressValue;
    private final float mTargetValue;
    /**
     * Kept as given, even though the constructor replaces the image URL using
     * Challenge.getImageId.
     */
    @Nullable
    private final String mBadgeId; // Is needed to get the correct imageUrl
    @Nonnull
    private final ChallengeUnit mUnit;

    /**
     * Constructor.
     *
     * @param id                Id of the challenge.
     * @param title             Title of the challenge.
     * @param description       Description of the challenge.
     * @param badgeId           Id of the badge image. If it is available, it will be used instead of imageId.
     * @param imageId           Id of the challenge image. Is used to construct the image url.
     * @param key               Key of the badge.
     * @param hasJoined         Indicates if the user has joined this challenge already.
     * @param hasEarned         Indicates that the user has earned the badge.
     * @param availableSinceDate Since when the challenge is available.
     * @param endDate           On which date the challenge expires. Null if no expiration.
     * @param points            Indicates how many points the user has earned.
     * @param unit              Value of the unit.
     * @param rulesDescription  Description of the rules involved.
     * @param rulesSummary      Description of the rules, but in a short way.
     * @param progressValue     Indicates the amount of value the user already realized.
     * @param targetValue       Indicates the amount of value the user needs to realize to complete the challenge.
     * @param baseImagePath Image base path.
     * @param sizeClass Image size class.
     * @param size Image size.
     * @param dpi The OS device dpi for the image.
     */
    public ChallengeDetail(@Nonnull String id, @Nonnull String title, @Nonnull String description, @Nullable String badgeId, @Nullable String imageId, @Nonnull String key, boolean hasJoined, boolean hasEarned, @Nonnull Date availableSinceDate, @Nullable Date endDate, int points, int unit, @Nonnull String rulesDescription, @Nonnull String rulesSummary, float progressValue, float targetValue,
                           @Nonnull String baseImagePath, @Nonnull BadgeImageSizeClass sizeClass, @Nonnull BadgeImageSize size, int dpi)
    {
        // badgeId is passed to the superclass as its imageId, so the superclass URL and getImageId
        // reflect badgeId. The URL is then rebuilt below.
        super(id,
                title, description,
                badgeId,
                hasEarned,
                key,
                availableSinceDate, endDate,
                points,
                baseImagePath, sizeClass, size, dpi);
        mHasJoined = hasJoined;
        mRulesDescription = rulesDescription;
        mRulesSummary = rulesSummary;
        mProgressValue = progressValue;
        mTargetValue = targetValue;
        mBadgeId = badgeId;
        mUnit = ChallengeUnit.fromGarminValue(unit);

        // Replaces the superclass URL. The lookup order is imageId, then badgeId, then id, which
        // differs from the order used by the Challenge constructor.
        mImageUrl = constructImageUrl(Challenge.getImageId(id, imageId, badgeId), baseImagePath, sizeClass, size, dpi);
    }


    // ------------------------------   Getters ------------------------------

    public boolean hasUserJoined()
    {
        return mHasJoined;
    }

    /**
     * Joining when not yet joined sets the "just joined" flag. Any later call, even with true
     * again, clears it. For example, false→true gives true, then true→true gives false.
     */
    public void setUserJoined(boolean userJoined)
    {
        mJustJoined = !mHasJoined && userJoined;
        mHasJoined = userJoined;
    }

    public boolean isJustJoined()
    {
        return mJustJoined;
    }

    @Nonnull
    public String getRulesDescription()
    {
        return mRulesDescription;
    }

    @Nonnull
    public String getRulesSummary()
    {
        return mRulesSummary;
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

    @Nullable
    public String getBadgeId()
    {
        return mBadgeId;
    }
}

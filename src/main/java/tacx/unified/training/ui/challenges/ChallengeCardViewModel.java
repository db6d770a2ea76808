/*
 * Turns one Challenge into the values a challenge card shows. All derived values are worked out
 * once in the constructor and stored in final fields: the state, the description text, the date
 * range and the progress. The getters only return them, so a card shows a snapshot of the
 * challenge as it was when the card was built. Equality and hashing use the challenge id alone,
 * while sorting defers to Challenge's own compareTo.
 */
package tacx.unified.training.ui.challenges;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.ui.badgeschallenges.challengedetail.ChallengeState;
import tacx.unified.training.util.challenge.ChallengeUtils;
import tacx.unified.ui.base.ViewModel;

/**
 * ViewModel for a Challenge Card / List Item
 */
public abstract class ChallengeCardViewModel extends ViewModel implements Comparable<ChallengeCardViewModel> {

    private final static String ACCEPTED_CHECKMARK_RES_ID = "ic_challenge_accepted";
    private final static String CYCLIST_ICON_RES_ID = "ic_cyclist";

    /**
     * Kept so that getTitle, getImageUrl, isProgressBarVisible and compareTo can read the
     * challenge directly instead of using a cached value.
     */
    private final Challenge mChallenge;

    private final String mGarminChallengeId;
    /**
     * A target value of zero or less means a yes/no challenge with no measurable progress; for
     * example, a target of 0 is binary and a target of 500 is not.
     */
    private final boolean mIsBinaryGarminChallenge;
    private final boolean mIsCompletedGarminChallenge;

    private final ChallengeState mGarminChallengeState;
    private final String mDescription;
    private final String mGarminChallengeDateRange;
    private final float mGarminChallengeProgress;

    protected ChallengeCardViewModel(@Nonnull final Challenge aChallenge,
                                     @Nonnull final ResourceManager aResourceManager,
                                     @Nonnull final LocalizationManager aLocalizationManager,
                                     @Nonnull final UnitSettingManager aUnitSettingManager) {
        this.mChallenge = aChallenge;

        // The order here matters: generateDescription reads mGarminChallengeState,
        // mIsBinaryGarminChallenge and mIsCompletedGarminChallenge. Those fields must therefore be
        // assigned before it runs, or it would see null and false defaults.
        this.mGarminChallengeId = aChallenge.getId();
        this.mIsBinaryGarminChallenge = aChallenge.getTargetValue() <= 0;
        this.mIsCompletedGarminChallenge = aChallenge.hasEarned();
        this.mGarminChallengeState = generateChallengeState(aChallenge);
        this.mDescription = generateDescription(aChallenge, aResourceManager, aLocalizationManager, aUnitSettingManager);
        this.mGarminChallengeDateRange = generateDateRange(aChallenge, aResourceManager,
                aLocalizationManager, aUnitSettingManager);
        this.mGarminChallengeProgress = generateProgress(aChallenge, aResourceManager,
                aLocalizationManager, aUnitSettingManager);
    }

    /**
     * Picks one of three texts. If the challenge is neither joined nor earned, it returns the
     * plain description. If it is joined, not earned and not binary, it returns the progress text
     * from ChallengeUtils. If it is earned, or joined and binary, it returns the string keyed by
     * the state's resource id. For example, a joined challenge with target 500 shows its progress,
     * while a joined one with target 0 shows the JOINED text. Subclasses may override this, but it
     * runs from the base constructor, before their own fields are set.
     */
    @Nonnull
    protected String generateDescription(@Nonnull final Challenge aChallenge,
                                         @Nonnull final ResourceManager aResourceManager,
                                         @Nonnull final LocalizationManager aLocalizationManager,
                                         @Nonnull final UnitSettingManager aUnitSettingManager) {
        String description;

        // When called from the constructor the state has already been set and is never null, so
        // this branch applies only if the method is called otherwise.
        if (mGarminChallengeState == null) {
            description = aChallenge.getDescription();
            return description;
        }

        boolean isJoinedBinaryGarminChallenge;
        isJoinedBinaryGarminChallenge = mGarminChallengeState.equals(ChallengeState.JOINED) && mIsBinaryGarminChallenge;

        boolean isJoinedNonBinaryGarminChallenge;
        isJoinedNonBinaryGarminChallenge = mGarminChallengeState.equals(ChallengeState.JOINED) && !mIsBinaryGarminChallenge;

        // The two joined flags together equal "state is JOINED", so this returns the raw
        // description for states other than JOINED when the challenge has not been earned.
        if(!isJoinedBinaryGarminChallenge && !isJoinedNonBinaryGarminChallenge && !mIsCompletedGarminChallenge) {
            description = aChallenge.getDescription();

            return description;
        }

        if (!mIsCompletedGarminChallenge && !isJoinedBinaryGarminChallenge) {
            ChallengeUtils challengeUtils =
                    new ChallengeUtils(aChallenge, aLocalizationManager, aResourceManager, aUnitSettingManager);
            description = challengeUtils.getFormattedProgress(true);
        } else {
            description = aResourceManager.getStringByKey(mGarminChallengeState.getResourceId());
        }

        return description;
    }

    private String generateDateRange(@Nonnull final Challenge aChallenge,
                                     @Nonnull final ResourceManager aResourceManager,
                                     @Nonnull final LocalizationManager aLocalizationManager,
                                     @Nonnull final UnitSettingManager aUnitSettingManager) {
        // Challenges with no end date get a null range, which is why the getter is @Nullable.
        if (aChallenge.getEndDate() == null) return null;

        ChallengeUtils challengeUtils =
                new ChallengeUtils(aChallenge, aLocalizationManager, aResourceManager, aUnitSettingManager);

        return challengeUtils.getFormattedDateRange();
    }

    private float generateProgress(@Nonnull final Challenge aChallenge,
                                   @Nonnull final ResourceManager aResourceManager,
                                   @Nonnull final LocalizationManager aLocalizationManager,
                                   @Nonnull final UnitSettingManager aUnitSettingManager) {
        final ChallengeUtils challengeUtils =
                new ChallengeUtils(aChallenge, aLocalizationManager, aResourceManager, aUnitSettingManager);

        return challengeUtils.getProgressPercentage();
    }

    /**
     * Checks are made in order: joined without earned gives JOINED, and joined with earned gives
     * COMPLETED. A challenge that is not joined is AVAILABLE even if it is earned.
     */
    private ChallengeState generateChallengeState(@Nullable Challenge aChallenge) {
        if (aChallenge == null) {
            return ChallengeState.UNAVAILABLE;
        } else if (!aChallenge.hasJoined()) {
            return ChallengeState.AVAILABLE;
        } else if (!aChallenge.hasEarned()) {
            return ChallengeState.JOINED;
        }

        return ChallengeState.COMPLETED;
    }

    @Nonnull
    public String getTitle() {
        return mChallenge.getTitle();
    }

    @Nonnull
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getImageUrl() {
        return mChallenge.getImageUrl();
    }

    @Nullable
    public String getGarminChallengeId() {
        return mGarminChallengeId;
    }

    @Nullable
    public String getCyclistIconResId() {
        // The cyclist icon appears for JOINED and COMPLETED cards, while AVAILABLE and UNAVAILABLE
        // get null.
        if (mGarminChallengeState == null) return null;

        if (!mGarminChallengeState.equals(ChallengeState.JOINED) &&
                !mGarminChallengeState.equals(ChallengeState.COMPLETED)) return null;

        return CYCLIST_ICON_RES_ID;
    }

    //Shows only for joined challenges
    @Nullable
    public String getJoinedCheckmarkResId() {
        if (mGarminChallengeState == null) return null;

        // COMPLETED cards get the cyclist icon but no checkmark.
        if (!mGarminChallengeState.equals(ChallengeState.JOINED)) return null;

        return ACCEPTED_CHECKMARK_RES_ID;
    }

    public boolean isCompletedGarminChallenge() {
        return mIsCompletedGarminChallenge;
    }

    @Nullable
    public String getGarminChallengeDateRange() {
        return mGarminChallengeDateRange;
    }

    public double getGarminChallengeProgress() {
        return mGarminChallengeProgress;
    }

    public int getGarminChallengeProgressInt() {
        // Scales the stored fraction and rounds to the nearest whole number; for example, 0.456
        // becomes 45.6, which rounds to 46.
        return Math.round(mGarminChallengeProgress * 100);
    }

    @Nonnull
    public ChallengeState getGarminChallengeState() {
        return mGarminChallengeState;
    }

    public boolean isBinaryGarminChallenge() {
        return mIsBinaryGarminChallenge;
    }

    public boolean isProgressBarVisible() {
        // This is the same condition that makes generateDescription show progress text, but it is
        // read live from the challenge rather than from the cached state.
        return mChallenge.hasJoined() && !mChallenge.hasEarned() && !mIsBinaryGarminChallenge;
    }

    @Nonnull
    public String getChallengeId() {
        return mGarminChallengeId;
    }

    @Nonnull
    public Challenge getChallenge() {
        return mChallenge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ChallengeCardViewModel)) {
            return false;
        }

        final ChallengeCardViewModel that = (ChallengeCardViewModel) o;

        // Two cards are equal when their challenge ids match, even if their state or text differ,
        // so collections treat a rebuilt card for the same challenge as a duplicate.
        return Objects.equals(mGarminChallengeId, that.mGarminChallengeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mGarminChallengeId);
    }

    @Override
    public int compareTo(@Nonnull ChallengeCardViewModel aOther) {
        // Ordering comes from Challenge.compareTo and is separate from equality, which looks only
        // at the id.
        return getChallenge().compareTo(aOther.getChallenge());
    }
}

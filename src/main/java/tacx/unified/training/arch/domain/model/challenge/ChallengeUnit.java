package tacx.unified.training.arch.domain.model.challenge;

import javax.annotation.Nonnull;

/**
 * Contains all values of the challenge units.
 */
public enum ChallengeUnit
{
    /**
     * Each number is the unit code matched by fromGarminValue. The string is a translation key.
     * Codes must stay unique, because the first match wins.
     */
    UNKNOWN(0, "badge_unit_unknown"),
    KM(1, "badge_unit_kilometer"),
    M(2, "badge_unit_meter"),
    ACTIVITIES_COUNT(3, "badge_unit_activities_count"),
    DAYS(4, "badge_unit_days"),
    STEPS(5, "badge_unit_steps"),
    MI(6, "badge_unit_mile"),
    SECONDS(7, "badge_unit_seconds"),
    CHALLENGES(8, "badge_unit_challenges");

    private final int mValue;
    @Nonnull
    private final String mLocalizedKey;

    ChallengeUnit(int value, @Nonnull String localizedKey)
    {
        mValue = value;
        mLocalizedKey = localizedKey;
    }

    /**
     * Converts a value to a unit. This is based on the Garmin Values.
     *
     * @param value Garmin representation of the unit.
     * @return Challenge unit.
     */
    @Nonnull
    public static ChallengeUnit fromGarminValue(int value)
    {
        for (ChallengeUnit challengeUnit : ChallengeUnit.values())
        {
            if (challengeUnit.mValue == value)
            {
                return challengeUnit;
            }
        }
        return ChallengeUnit.UNKNOWN;
    }

    @Nonnull
    /**
     * Getter for the unit. The string can be fetched from the locale file.
     */
    public String getLocalizedKey()
    {
        return mLocalizedKey;
    }
}

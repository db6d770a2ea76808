/*
 * Turns a challenge's dates, progress and target into display strings and a progress ratio. Each
 * constructor copies the values it needs into final fields, reading them from a Challenge, a
 * ChallengeDetail or a BaseBadgeDetail. The formatting methods fetch a template by resource key
 * from the ResourceManager and fill its named placeholders through getPhrase. Month names use the
 * language from the LocalizationManager, and distances use the measurement system from the
 * UnitSettingManager. The package-visible static converters do the unit maths on their own and are
 * also used by the progress helpers.
 */
package tacx.unified.training.util.challenge;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.Unit;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.arch.domain.model.basebadge.BaseBadgeDetail;
import tacx.unified.training.arch.domain.model.challenge.Challenge;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;
import tacx.unified.training.arch.domain.model.challenge.ChallengeUnit;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.localization.matcher.LocalizationMatcherImpl;
import tacx.unified.training.util.math.MathUtils;

/**
 * Utils to help with the Challenge model.
 */
public class ChallengeUtils {

    // Constants.

    private static final String DEFAULT_TME_ZONE = "UTC";

    /**
     * Placeholder name for the month in the same-month date range template; it is filled with the
     * end date's month name.
     */
    private static final String MONTH_RES_ID = "month";

    /**
     * Decimal places kept by getKmValue and getMeterValue when rounding.
     */
    private static final int NUMBER_OF_DECIMALS = 1;

    /**
     * Divisor that turns meters into kilometers in getKmValue.
     */
    private static final int METER_PER_KM = 1000;


    // Resources.

    /** The resource id for progress range. */
    private static final String PROGRESS_FORMAT_LONG_RES_ID = "challenge_progress_range";

    /** The resource id for progress range. */
    private static final String PROGRESS_FORMAT_SHORT_RES_ID = "challenge_progress_range_short";

    /** The key for start range in resources. */
    private static final String RANGE_START_RES_ID = "range_start";

    /** The key for end range in resources. */
    private static final String RANGE_END_RES_ID = "range_end";

    /** The key for unit range in resources. */
    private static final String RANGE_UNIT_RES_ID = "range_unit";

    /** The key for range in same month in resources. */
    private static final String DATE_RANGE_SAME_MONTH_RES_ID = "challenge_range_same_month";

    /** The key for range in a different month in resources. */
    private static final String DATE_RANGE_DIFF_MONTH_RES_ID = "challenge_range_diff_months";

    /** The key for the start day in resources. */
    private static final String START_DAY_RES_ID = "start_day";

    /** The key for the end day in resources. */
    private static final String END_DAY_RES_ID = "end_day";

    /** The key for the start month in resources. */
    private static final String START_MONTH_RES_ID = "start_month";

    /** The key for the end month in resources. */
    private static final String END_MONTH_RES_ID = "end_month";

    /** The key for the meter unit in resources. */
    private static final String SIZE_METERS = "size_description_meter";

    /** The key for the feet unit in resources. */
    private static final String SIZE_FEET = "size_description_feet";

    /** The key for the kilometer unit in resources. */
    private static final String SIZE_KM = "distance_description_kilometer";

    /** The key for the miles unit in resources. */
    private static final String SIZE_MILES = "distance_description_imperial";

    /** The key for the activities unit in resources. */
    private static final String SIZE_ACTIVITIES = "badge_unit_activities_count";


    // Fields.

    private final Date mStartDate;
    private final Date mEndDate;
    /**
     * Progress and target share mChallengeUnit. The helpers treat them as meters for both M and
     * KM, and as a count for ACTIVITIES_COUNT.
     */
    private final float mProgressValue;
    private final float mTargetValue;
    private final ChallengeUnit mChallengeUnit;
    private final LocalizationManager mLocalizationManager;
    private final ResourceManager mResourceManager;
    private final UnitSettingManager mUnitSettingManager;


    // Constructors.

    public ChallengeUtils(@Nonnull Challenge challenge,
                          @Nonnull LocalizationManager localizationManager,
                          @Nonnull ResourceManager resourceManager,
                          @Nonnull UnitSettingManager unitSettingManager) {
        // Either date may come back null, in which case getFormattedDateRange returns an empty
        // string.
        this.mStartDate = challenge.getAvailableSinceDate();
        this.mEndDate = challenge.getEndDate();
        this.mProgressValue = challenge.getProgressValue();
        this.mTargetValue = challenge.getTargetValue();
        this.mChallengeUnit = challenge.getUnit();
        this.mLocalizationManager = localizationManager;
        this.mResourceManager = resourceManager;
        this.mUnitSettingManager = unitSettingManager;
    }

    /**
     * Same field mapping as the Challenge constructor, read from the detail model.
     */
    public ChallengeUtils(@Nonnull ChallengeDetail challengeDetail,
                          @Nonnull LocalizationManager localizationManager,
                          @Nonnull ResourceManager resourceManager,
                          @Nonnull UnitSettingManager unitSettingManager) {
        this.mStartDate = challengeDetail.getAvailableSinceDate();
        this.mEndDate = challengeDetail.getEndDate();
        this.mProgressValue = challengeDetail.getProgressValue();
        this.mTargetValue = challengeDetail.getTargetValue();
        this.mChallengeUnit = challengeDetail.getUnit();
        this.mLocalizationManager = localizationManager;
        this.mResourceManager = resourceManager;
        this.mUnitSettingManager = unitSettingManager;
    }

    public ChallengeUtils(@Nonnull BaseBadgeDetail badgeDetail,
                          @Nonnull LocalizationManager localizationManager,
                          @Nonnull ResourceManager resourceManager,
                          @Nonnull UnitSettingManager unitSettingManager) {
        this.mStartDate = badgeDetail.getAvailableSinceDate();
        this.mEndDate = badgeDetail.getEndDate();
        // A badge has no progress here, so getProgressPercentage returns 0 and both ends of the
        // formatted range are zero.
        this.mProgressValue = 0.0f;
        this.mTargetValue = 0.0f;
        // With unit M, getFormattedProgress formats the zero values as meters or feet depending on
        // the current unit setting.
        this.mChallengeUnit = ChallengeUnit.M;
        this.mLocalizationManager = localizationManager;
        this.mResourceManager = resourceManager;
        this.mUnitSettingManager = unitSettingManager;
    }

    @Nonnull
    private Locale getLocale() {
        // Starts from the fallback language and switches to the manager's current language only
        // when both the manager and that language are non-null. The Locale gets a language and no
        // country.
        String language = LocalizationMatcherImpl.getFallbackLanguageCode();
        if (mLocalizationManager != null && mLocalizationManager.getCurrentLanguage() != null) {
            language = mLocalizationManager.getCurrentLanguage();
        }
        return new Locale(language);
    }


    // Logic.

    /** Get the formatted date range. */
    @Nonnull
    public String getFormattedDateRange() {
        // Stays empty when either date is null.
        String result = "";
        if (mStartDate != null && mEndDate != null) {
            Locale locale = getLocale();
            Calendar calendar = Calendar.getInstance();
            // Day and month are read in UTC, not the device time zone, so a date near midnight
            // gives the same day on every device.
            calendar.setTimeZone(TimeZone.getTimeZone(DEFAULT_TME_ZONE));
            calendar.setTime(mStartDate);
            int startMonth = calendar.get(Calendar.MONTH);
            // LONG style gives the full month name in the chosen locale, for example March in
            // English.
            String startMonthString = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale);
            int startDay = calendar.get(Calendar.DAY_OF_MONTH);

            // The same Calendar is reused and setTime overwrites the start date, so every start
            // value must be read before this line.
            calendar.setTime(mEndDate);
            int endMonth = calendar.get(Calendar.MONTH);
            String endMonthString = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale);
            int endDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Compares the Calendar.MONTH indices, which run from 0 for January to 11 for
            // December.
            boolean isInSameMonth = startMonth == endMonth;

            if (isInSameMonth) {
                // For example, March 3 to March 17 fills start_day=3, end_day=17 and month=March.
                String templateString = mResourceManager.getStringByKey(DATE_RANGE_SAME_MONTH_RES_ID);
                result = mResourceManager.getPhrase(templateString,
                        START_DAY_RES_ID, String.valueOf(startDay),
                        END_DAY_RES_ID, String.valueOf(endDay),
                        MONTH_RES_ID, endMonthString);
            } else {
                // For example, March 28 to April 4 fills start_day=28, start_month=March,
                // end_day=4 and end_month=April.
                String templateString = mResourceManager.getStringByKey(DATE_RANGE_DIFF_MONTH_RES_ID);
                result = mResourceManager.getPhrase(templateString,
                        START_DAY_RES_ID, String.valueOf(startDay),
                        START_MONTH_RES_ID, startMonthString,
                        END_DAY_RES_ID, String.valueOf(endDay),
                        END_MONTH_RES_ID, endMonthString);
            }
        }
        return result;
    }

    /** Get the normalized progress (zero if target is zero). */
    public float getProgressPercentage() {
        float result;
        // A zero target returns 0 instead of dividing, which for floats would give Infinity or
        // NaN. Otherwise the result is a fraction, not scaled by 100, and it is not capped. For
        // example, 2500 of 10000 gives 0.25, and 15000 of 10000 gives 1.5.
        if (mTargetValue == 0) {
            result = 0;
        } else {
            result = (mProgressValue / mTargetValue);
        }

        return result;
    }

    /** Get the formatted progress. */
    @Nonnull
    public String getFormattedProgress(boolean isShortFormat) {
        // Stays empty when mChallengeUnit matches none of the cases below.
        String result = "";

        final String templateString;
        if (isShortFormat) {
            // Both templates take the same range_start, range_end and range_unit placeholders, so
            // the helpers work with either one.
            templateString = mResourceManager.getStringByKey(PROGRESS_FORMAT_SHORT_RES_ID);
        } else {
            templateString = mResourceManager.getStringByKey(PROGRESS_FORMAT_LONG_RES_ID);
        }
        // The current measurement system picks both the unit label and the conversion factor in
        // the helpers below.
        Unit unit = mUnitSettingManager.getCurrentUnit();
        // mChallengeUnit must be non-null, because switching on a null enum throws
        // NullPointerException.
        switch (mChallengeUnit) {
            case M:
                result = getMeterProgressFormatted(templateString, unit);
                break;
            case KM:
                result = getKmProgressFormatted(templateString, unit);
                break;
            case ACTIVITIES_COUNT:
                result = getActivitiesProgressFormatted(templateString);
                break;
        }

        return result;
    }

    static double getKmValue(double meters, Unit unit) {
        // Treats the value as meters: it divides by 1000, scales by the unit's distance factor and
        // rounds to one decimal. For example, with a factor of 1, 12345 m gives 12.345 and then
        // 12.3.
        return MathUtils.round((meters / METER_PER_KM) * unit.getDistanceConversion(), NUMBER_OF_DECIMALS);
    }

    @Nonnull
    private String getKmProgressFormatted(String templateString, Unit unit) {
        String rangeUnit;
        // Only METRIC_SYSTEM gets the kilometer label; every other Unit gets the miles label.
        if (unit == Unit.METRIC_SYSTEM) {
            ChallengeUnit.KM.name();
            rangeUnit = mResourceManager.getStringByKey(SIZE_KM);
        } else {
            rangeUnit = mResourceManager.getStringByKey(SIZE_MILES);
        }
        // Progress and target both go through getKmValue, so both ends of the range share the same
        // conversion and rounding.
        double startValue = getKmValue(mProgressValue, unit);
        double endValue = getKmValue(mTargetValue, unit);
        // String.valueOf on a double keeps a decimal point, so a whole value prints as, for
        // example, 12.0.
        return mResourceManager.getPhrase(templateString,
                RANGE_START_RES_ID, String.valueOf(startValue),
                RANGE_END_RES_ID, String.valueOf(endValue),
                RANGE_UNIT_RES_ID, rangeUnit);
    }

    static double getMeterValue(double meters, Unit unit) {
        // Scales meters by the unit's size factor and rounds to one decimal. For example, 250.26 m
        // with a factor of 1 gives 250.3.
        return MathUtils.round(meters * unit.getSizeConversion(), NUMBER_OF_DECIMALS);
    }

    @Nonnull
    private String getMeterProgressFormatted(String templateString, Unit unit) {
        String rangeUnit;
        // Only METRIC_SYSTEM gets the meter label; every other Unit gets the feet label.
        if (unit == Unit.METRIC_SYSTEM) {
            rangeUnit = mResourceManager.getStringByKey(SIZE_METERS);
        } else {
            rangeUnit = mResourceManager.getStringByKey(SIZE_FEET);
        }

        // No division here, unlike the kilometer helper: the stored values are shown directly as
        // meters, or converted to feet.
        double startValue = getMeterValue(mProgressValue, unit);
        double endValue = getMeterValue(mTargetValue, unit);

        return mResourceManager.getPhrase(templateString,
                RANGE_START_RES_ID, String.valueOf(startValue),
                RANGE_END_RES_ID, String.valueOf(endValue),
                RANGE_UNIT_RES_ID, rangeUnit);
    }

    private String getActivitiesProgressFormatted(String templateString) {
        // Math.round on a float returns an int, so counts show without decimals and halves round
        // up; for example, 2.5 gives 3.
        return mResourceManager.getPhrase(templateString,
                RANGE_START_RES_ID, String.valueOf(Math.round(mProgressValue)),
                RANGE_END_RES_ID, String.valueOf(Math.round(mTargetValue)),
                RANGE_UNIT_RES_ID, mResourceManager.getStringByKey(SIZE_ACTIVITIES));
    }
}

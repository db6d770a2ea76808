/*
 * Turns a challenge's data into the strings, colour names and state that the challenge detail
 * screen shows. getState derives a ChallengeState from the inherited baseBadgeDetail and the
 * current clock, and most text getters switch on it. Each call therefore re-evaluates the state,
 * and the result can change as time passes. A second badge object, set through setBadge, is read
 * only by the earned-date and available-since getters, which return empty text until it is set.
 * Date range and progress text come from a ChallengeUtils built on each call from the same
 * managers.
 */
package tacx.unified.training.ui.badgeschallenges.challengedetail;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.settings.UnitSettingManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;
import tacx.unified.training.arch.domain.model.challenge.ChallengeUnit;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.localization.matcher.LocalizationMatcherImpl;
import tacx.unified.training.ui.badgeschallenges.basebadge.BaseBadgeDetailResourcesImpl;
import tacx.unified.training.util.challenge.ChallengeUtils;

public class ChallengeDetailResourcesImpl extends BaseBadgeDetailResourcesImpl implements ChallengeDetailResources {
    private static final String ACCEPTED_CHECKMARK_RES_ID = "ic_challenge_accepted";

    private static final String ACCEPTED_DESCRIPTION_RES_ID = "challenge_accepted_description";

    private static final String ACCEPTED_TIME_REMAINING_RES_ID = "time_remaining";

    /**
     * Names passed to getPhrase together with the time_remaining format string, paired with the
     * day count and the unit word.
     */
    private static final String ACCEPTED_TIME_REMAINING_TIME = "time";

    private static final String ACCEPTED_TIME_REMAINING_UNIT = "timeunit";

    private static final String ACCEPTED_TITLE_RES_ID = "challenge_accepted";

    private static final String AVAILABLE_SINCE_DATE_RES_ID = "formatted_available_since_date_badge_detail";

    private static final String BOTTOM_BUTTON_TITLE_COLOR_ID = "tacx_blue";

    private static final String BOTTOM_BUTTON_TITLE_DO_IT_RES_ID = "lets_do_it_label";

    private static final String BOTTOM_BUTTON_TITLE_JOIN_RES_ID = "challenge_action_join";

    private static final String CHALLENGE_DATE_RANGE_COLOR_ID = "white_70";

    private static final String CHALLENGE_PROGRESS_FORMATTED_COLOR_ID = "white_70";

    private static final String DESCRIPTION_COLOR_ID = "white_70";

    private static final String EARNED_DATE_FORMAT_RES_ID = "formatted_earned_date_badge_detail";

    private static final String ERROR_JOIN_RES_ID = "error_joining_challenge";

    private static final String ERROR_LEAVE_RES_ID = "error_leaving_challenge";

    private static final String ERROR_LOADING_RES_ID = "error_loading_challenge";

    private static final String LEAVE_BUTTON_TITLE_RES_ID = "leave_label";

    private static final String LEAVE_CONFIRMATION_CANCEL_RES_ID = "cancel";

    private static final String LEAVE_CONFIRMATION_CONFIRM_RES_ID = "leave_challenge";

    private static final String LEAVE_CONFIRMATION_MESSAGE_RES_ID = "leave_challenge_confirmation";

    private static final String PAGE_TITLE_COMPLETED_RES_ID = "title_challenge_completed";

    private static final String PAGE_TITLE_JOINED_RES_ID = "challenge_detail_screen_title_joined";

    private static final String PAGE_TITLE_JOIN_RES_ID = "challenge_detail_screen_title_join";

    private static final String PROGRESS_BACKGROUND_COLOR_ID = "tacx_grey";

    private static final String PROGRESS_DRAWABLE_COLOR_ID = "tacx_green";

    private static final String RETRY_TITLE_RES_ID = "try_again_label";

    private static final String TIME_UNIT_DAYS_RES_ID = "days";

    private static final String TIME_UNIT_DAY_RES_ID = "day";

    /**
     * Separate from the inherited baseBadgeDetail that getState reads; it is written only by
     * setBadge and read only by the earned-date and available-since getters.
     */
    @Nullable private BadgeDetail badgeDetail;

    private final UnitSettingManager unitSettingManager;

    /**
     * Takes the resource, localization and unit setting managers from the app-wide instance
     * managers; the other constructor accepts them directly.
     */
    public ChallengeDetailResourcesImpl() {
        this(InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getLocalizationManager(),
                InstanceManager.unitSettingManager()
        );
    }

    public ChallengeDetailResourcesImpl(@Nonnull final ResourceManager pResourceManager, @Nonnull final LocalizationManager pLocalizationManager,
            @Nonnull final UnitSettingManager pUnitSettingManager
    ) {
        // The resource and localization managers go to the base class; the unit setting manager is
        // kept here only to build ChallengeUtils.
        super(pResourceManager, pLocalizationManager);
        unitSettingManager = pUnitSettingManager;
    }

    /*
     * UNAVAILABLE for: no end date, or end date already passed
     * AVAILABLE for: not joined
     * ACCEPTED for: just joined
     * JOINED for: joined && (progress < target || no unit and no target)
     * COMPLETED for: joined && progress >= target > 0
     * UNKNOWN for: something went wrong
     */
    @Nonnull @Override public ChallengeState getState() {
        // Any detail that is not a ChallengeDetail, null included, yields UNKNOWN, so every getter
        // that depends on the state falls back to its empty or default result.
        if (!(baseBadgeDetail instanceof ChallengeDetail)) {
            return ChallengeState.UNKNOWN;
        }

        final ChallengeDetail challengeDetail = (ChallengeDetail)baseBadgeDetail;

        final Date today = new Date();
        // Checked before the join checks, so even a joined or finished challenge whose end date is
        // before now reports UNAVAILABLE. before() is strict, so an end date equal to now still
        // passes.
        if (challengeDetail.getEndDate() == null || challengeDetail.getEndDate().before(today)) {
            return ChallengeState.UNAVAILABLE;
        }

        if (!challengeDetail.hasUserJoined()) {
            return ChallengeState.AVAILABLE;
        }

        if (challengeDetail.isJustJoined()) {
            return ChallengeState.ACCEPTED;
        }

        // && binds tighter than ||, so this reads as progress < target, or (unit UNKNOWN and
        // target 0). Example: progress 5 with target 10 gives JOINED; progress 0 with target 0 and
        // an unknown unit also gives JOINED.
        if (challengeDetail.getProgressValue() < challengeDetail.getTargetValue() ||
                challengeDetail.getUnit() == ChallengeUnit.UNKNOWN &&
                        challengeDetail.getTargetValue() == 0) {
            return ChallengeState.JOINED;
        }

        // Example: progress 10 with target 10 gives COMPLETED. A target of 0 with a known unit
        // fails both this test and the one above, so it falls through to UNKNOWN.
        if (challengeDetail.getProgressValue() >= challengeDetail.getTargetValue() && challengeDetail.getTargetValue() > 0) {
            return ChallengeState.COMPLETED;
        }

        return ChallengeState.UNKNOWN;
    }

    @Nonnull @Override public String getPageTitle() {
        if (!(baseBadgeDetail instanceof ChallengeDetail)) {
            return "";
        }

        // AVAILABLE and ACCEPTED share the join title; UNAVAILABLE and UNKNOWN get an empty title.
        switch (getState()) {
        case AVAILABLE:
        case ACCEPTED:
            return mResourceManager.getStringByKey(PAGE_TITLE_JOIN_RES_ID);
        case JOINED:
            return mResourceManager.getStringByKey(PAGE_TITLE_JOINED_RES_ID);
        case COMPLETED:
            return mResourceManager.getStringByKey(PAGE_TITLE_COMPLETED_RES_ID);
        default:
            return "";
        }
    }

    @Nullable @Override public String getBottomButtonTitle() {
        if(!(baseBadgeDetail instanceof ChallengeDetail)) {
            return null;
        }

        // Only AVAILABLE (join) and ACCEPTED have a button title; null signals that there is no
        // button text in every other state.
        switch (getState()) {
        case AVAILABLE:
            return mResourceManager.getStringByKey(BOTTOM_BUTTON_TITLE_JOIN_RES_ID);
        case ACCEPTED:
            return mResourceManager.getStringByKey(BOTTOM_BUTTON_TITLE_DO_IT_RES_ID);
        default:
            return null;
        }
    }

    /**
     * Colour getters return identifier strings such as tacx_blue, not resolved colour values.
     */
    @Nonnull @Override public String getBottomButtonTitleColor() {
        return BOTTOM_BUTTON_TITLE_COLOR_ID;
    }

    @Nonnull @Override public String getErrorMessageLoadingFailed() {
        return mResourceManager.getStringByKey(ERROR_LOADING_RES_ID);
    }

    @Nonnull @Override public String getErrorMessageJoinFailed() {
        return mResourceManager.getStringByKey(ERROR_JOIN_RES_ID);
    }

    @Nonnull @Override public String getRetryButtonTitle() {
        return mResourceManager.getStringByKey(RETRY_TITLE_RES_ID);
    }

    @Nonnull @Override public String getDescriptionColor() {
        return DESCRIPTION_COLOR_ID;
    }

    @Nonnull @Override public String getFormattedDescription() {
        //if user is in 'accepted' state, use the different description
        //otherwise use the base description
        if (getState() == ChallengeState.ACCEPTED) {
            return getAcceptedStateDescription();
        }

        return super.getFormattedDescription();
    }

    /**
     * Builds the accepted description followed by the remaining number of days.
     */
    private String getAcceptedStateDescription() {
        final String descriptionResourceString = mResourceManager.getStringByKey(ACCEPTED_DESCRIPTION_RES_ID);

        // Without an end date no day count can be computed, so only the plain description is
        // returned.
        if (baseBadgeDetail == null || baseBadgeDetail.getEndDate() == null) {
            return descriptionResourceString;
        }

        final long fromMs;
        final String descriptionAndRemainingDays =
                descriptionResourceString.concat("\n\n");

        final String timeRemainingFormatString = mResourceManager.getStringByKey(ACCEPTED_TIME_REMAINING_RES_ID);
        final Date now = new Date();
        // Counting starts at the later of now and the available-since date, so a challenge that
        // has not opened yet counts its full span.
        if (now.getTime() <= baseBadgeDetail.getAvailableSinceDate().getTime()) {
            fromMs = baseBadgeDetail.getAvailableSinceDate().getTime();
        } else {
            fromMs = now.getTime();
        }
        // Clamped at zero so that an end date already passed gives 0 days rather than a negative
        // count.
        final long diffMs = Math.max(0, baseBadgeDetail.getEndDate().getTime() - fromMs);
        // Divides by the milliseconds in a day (86,400,000) and rounds to the nearest whole day.
        // For example, 36 hours gives 1.5 and rounds to 2, and 12 hours gives 0.5 and rounds to 1.
        final int numberOfDays = (int)Math.round(diffMs / ((double)(1000 * 60 * 60 * 24)));
        // Only exactly 1 takes the singular key; 0 and 2 both use the plural.
        final String unitKey = (numberOfDays != 1) ? TIME_UNIT_DAYS_RES_ID : TIME_UNIT_DAY_RES_ID;
        final String daysText = mResourceManager.getStringByKey(unitKey);

        // The formatted remaining-time phrase is appended after the description and a blank line.
        return descriptionAndRemainingDays.concat(mResourceManager.getPhrase(timeRemainingFormatString,
                ACCEPTED_TIME_REMAINING_TIME, String.valueOf(numberOfDays), ACCEPTED_TIME_REMAINING_UNIT, daysText
        ));
    }

    @Nonnull @Override public String getTitle() {
        // Only the ACCEPTED state replaces the inherited title.
        if (getState() == ChallengeState.ACCEPTED) {
            return mResourceManager.getStringByKey(ACCEPTED_TITLE_RES_ID);
        }

        return super.getTitle();
    }

    @Nonnull @Override public String getChallengeDateRange() {
        // The date range is shown only while JOINED and is empty in every other state.
        if (baseBadgeDetail == null || getState() != ChallengeState.JOINED || baseBadgeDetail.getEndDate() == null) {
            return "";
        }

        // A new ChallengeUtils is built on each call from the current detail and managers, and
        // nothing is cached.
        final ChallengeUtils challengeUtils = new ChallengeUtils(baseBadgeDetail, mLocalizationManager, mResourceManager, unitSettingManager);

        return challengeUtils.getFormattedDateRange();
    }

    @Nonnull @Override public String getDateRangeColor() {
        return CHALLENGE_DATE_RANGE_COLOR_ID;
    }

    @Nonnull @Override public String getChallengeProgressFormatted() {
        // Unlike the date range, progress text is produced in any state once the detail is a
        // ChallengeDetail.
        if (!(baseBadgeDetail instanceof ChallengeDetail)) {
            return "";
        }

        final ChallengeUtils challengeUtils =
                new ChallengeUtils((ChallengeDetail)baseBadgeDetail, mLocalizationManager, mResourceManager, unitSettingManager);

        return challengeUtils.getFormattedProgress(false);
    }

    /**
     * Uses the current language code, or the fallback code when none is set, to build a
     * language-only Locale for date formatting.
     */
    private Locale getLocale() {
        final String localeIso;
        if (mLocalizationManager.getCurrentLanguage() != null) {
            localeIso = mLocalizationManager.getCurrentLanguage();
        } else {
            localeIso = LocalizationMatcherImpl.getFallbackLanguageCode();
        }

        return new Locale(localeIso);
    }

    @Nonnull @Override public String getFormattedEarnedDate() {
        // Needs the inherited detail to be a ChallengeDetail, a badge from setBadge with a
        // non-null earned date, and the COMPLETED state; otherwise it returns empty.
        if (!(baseBadgeDetail instanceof ChallengeDetail) || badgeDetail == null || badgeDetail.getEarnedDate() == null ||
                getState() != ChallengeState.COMPLETED) {
            return "";
        }

        final String dateFormat = mResourceManager.getStringByKey(EARNED_DATE_FORMAT_RES_ID);
        // SHORT style gives the locale's compact date form, and a new formatter is created on each
        // call.
        final DateFormat sdf = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());

        // The formatted date is passed to getPhrase under the name date, together with the format
        // resource.
        return mResourceManager.getPhrase(dateFormat, "date", sdf.format(badgeDetail.getEarnedDate()));
    }

    @Nonnull @Override public String getEarnedDateColor() {
        return "white_100";
    }

    @Nonnull @Override public String getFormattedAvailableSince() {
        // The date comes from the inherited detail, but this still returns empty until setBadge
        // has supplied a badge, and it returns text only in the COMPLETED state.
        if (!(baseBadgeDetail instanceof ChallengeDetail) || badgeDetail == null || getState() != ChallengeState.COMPLETED) {
            return "";
        }

        final String dateFormat = mResourceManager.getStringByKey(AVAILABLE_SINCE_DATE_RES_ID);
        final DateFormat sdf = DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
        //noinspection ConstantConditions
        return mResourceManager.getPhrase(dateFormat, "date", sdf.format(baseBadgeDetail.getAvailableSinceDate()));
    }

    @Nonnull @Override public String getAvailableSinceDateColor() {
        return "white_70";
    }

    @Nonnull @Override public String getChallengeProgressFormattedColor() {
        return CHALLENGE_PROGRESS_FORMATTED_COLOR_ID;
    }

    @Nonnull @Override public String getProgressBackgroundColor() {
        return PROGRESS_BACKGROUND_COLOR_ID;
    }

    @Nonnull @Override public String getProgressDrawableColor() {
        return PROGRESS_DRAWABLE_COLOR_ID;
    }

    /**
     * Stores the badge as given, null included. It leaves the detail that getState reads
     * untouched, so it changes only the earned-date and available-since output.
     */
    @Override public void setBadge(@Nullable final BadgeDetail pBadgeDetail) {
        badgeDetail = pBadgeDetail;
    }

    @Nonnull @Override public String getLeaveButtonTitle() {
        return mResourceManager.getStringByKey(LEAVE_BUTTON_TITLE_RES_ID);
    }

    @Nonnull @Override public String getLeaveConfirmationDialogMessage() {
        return mResourceManager.getStringByKey(LEAVE_CONFIRMATION_MESSAGE_RES_ID);
    }

    @Nonnull @Override public String getLeaveConfirmationCancelTitle() {
        return mResourceManager.getStringByKey(LEAVE_CONFIRMATION_CANCEL_RES_ID);
    }

    @Nonnull @Override public String getLeaveConfirmationConfirmTitle() {
        return mResourceManager.getStringByKey(LEAVE_CONFIRMATION_CONFIRM_RES_ID);
    }

    @Nonnull @Override public String getErrorMessageLeaveFailed() {
        return mResourceManager.getStringByKey(ERROR_LEAVE_RES_ID);
    }

    /**
     * Returns the drawable resource name of the checkmark used in the accepted state.
     */
    @Nonnull @Override public String getAcceptedStateIcon() {
        return ACCEPTED_CHECKMARK_RES_ID;
    }
}

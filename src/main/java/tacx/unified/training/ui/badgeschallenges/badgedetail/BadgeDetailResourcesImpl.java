/*
 * Supplies the localized strings and color names for a badge detail screen, built from the object
 * in the inherited baseBadgeDetail field. Callers fill that field through setData before reading
 * any getter. The page title depends on whether the held object is a BadgeDetail and whether the
 * user has earned it. The earned-date title is empty for anything that is not an earned
 * BadgeDetail with an earned date. Dates are formatted as short dates in the current app language,
 * which falls back to the matcher's default language when it is empty. The formatted date is
 * substituted into a resource template under the placeholder name date.
 */
package tacx.unified.training.ui.badgeschallenges.badgedetail;

import java.text.DateFormat;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.arch.domain.model.badge.BadgeDetail;
import tacx.unified.training.arch.domain.model.challenge.ChallengeDetail;
import tacx.unified.training.localization.LocalizationManager;
import tacx.unified.training.localization.matcher.LocalizationMatcherImpl;
import tacx.unified.training.ui.badgeschallenges.basebadge.BaseBadgeDetailResourcesImpl;
import tacx.unified.util.TextUtils;

/**
 * Default Implementation for the commonly needed resources of Badge Detail Fragment.
 */
public class BadgeDetailResourcesImpl extends BaseBadgeDetailResourcesImpl implements BadgeDetailResources {

    private static final String AVAILABLE_SINCE_TITLE_RES_ID = "available_badge_screen_title";
    private static final String EARNED_BADGE_TITLE_RES_ID = "earned_badge_screen_title";
    private static final String EARNED_DATE_FORMAT_RES_ID = "formatted_earned_date_badge_detail";
    private static final String AVAILABLE_SINCE_DATE_RES_ID = "formatted_available_since_date_badge_detail";
    private static final String ERROR_LOADING_RES_ID = "error_loading_badge";
    private static final String RETRY_TITLE_RES_ID = "try_again_label";

    public BadgeDetailResourcesImpl() {
        this(InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getLocalizationManager());
    }

    public BadgeDetailResourcesImpl(@Nonnull final ResourceManager resourceManager, @Nonnull final LocalizationManager localizationManager) {
        super(resourceManager, localizationManager);
    }

    /**
     * This overload takes challenge details and fills the same field. After it, getPageTitle and
     * getEarnedDateTitle return an empty string unless the object is also a BadgeDetail.
     */
    public void setData(@Nullable ChallengeDetail data) {
        baseBadgeDetail = data;
    }

    @Nonnull
    @Override
    public String getPageTitle() {
        // This check also covers null, because instanceof is false for null.
        if (!(baseBadgeDetail instanceof BadgeDetail)) {
            return "";
        }
        // Earned badges get the earned-badge title, and every other badge gets the available-since
        // title.
        if (baseBadgeDetail.hasUserEarnedBadge()) {
            return mResourceManager.getStringByKey(EARNED_BADGE_TITLE_RES_ID);
        }
        return mResourceManager.getStringByKey(AVAILABLE_SINCE_TITLE_RES_ID);
    }

    @Nonnull
    @Override
    public String getEarnedDateTitle() {
        if (!(baseBadgeDetail instanceof BadgeDetail)) {
            return "";
        }
        final BadgeDetail badgeDetail = (BadgeDetail) baseBadgeDetail;
        // Text is produced only when both the earned flag and the earned date are present, so the
        // formatter below never receives a null date.
        if (!badgeDetail.hasUserEarnedBadge() || badgeDetail.getEarnedDate() == null) {
            return "";
        }
        final String formattedEarnedDateTitle = mResourceManager.getStringByKey(EARNED_DATE_FORMAT_RES_ID);
        // An empty current language falls back to the matcher's fallback code, because the Locale
        // below is built from this string.
        final String language = TextUtils.isEmpty(mLocalizationManager.getCurrentLanguage()) ? LocalizationMatcherImpl.getFallbackLanguageCode() :
                mLocalizationManager.getCurrentLanguage();
        // The Locale is built from the language alone, with no country, so the short date style
        // comes from the language's defaults.
        final String dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(language)).format(badgeDetail.getEarnedDate());
        // Replaces the date placeholder in the template with the formatted date.
        return mResourceManager.getPhrase(formattedEarnedDateTitle, "date", dateFormat);
    }

    @Nonnull
    @Override
    public String getFormattedAvailableSinceTitle() {
        // Unlike the earned title, this works for any detail type, including challenge details, as
        // long as an available-since date exists.
        if (baseBadgeDetail == null || baseBadgeDetail.getAvailableSinceDate() == null) {
            return "";
        }
        if (baseBadgeDetail instanceof BadgeDetail) {
            final BadgeDetail badgeDetail = (BadgeDetail) baseBadgeDetail;
            // The earned date is checked for null first, so after() is never called with a null
            // argument.
            if (badgeDetail.isRecurring() && (badgeDetail.getEarnedDate() == null || badgeDetail.getAvailableSinceDate().after(badgeDetail.getEarnedDate()))) {
                //Recurring badges show no available since date when not earned yet or when that date is later than the earned date.
                return "";
            }
        }

        final String formattedEarnedDateTitle = mResourceManager.getStringByKey(AVAILABLE_SINCE_DATE_RES_ID);
        final String language = TextUtils.isEmpty(mLocalizationManager.getCurrentLanguage()) ? LocalizationMatcherImpl.getFallbackLanguageCode() :
                mLocalizationManager.getCurrentLanguage();
        // Uses the same language fallback and short date style as the earned-date title.
        final String dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, new Locale(language)).format(baseBadgeDetail.getAvailableSinceDate());

        return mResourceManager.getPhrase(formattedEarnedDateTitle, "date", dateFormat);
    }

    @Nonnull
    @Override
    public String getErrorMessageLoadingFailed() {
        return mResourceManager.getStringByKey(ERROR_LOADING_RES_ID);
    }

    @Nonnull
    @Override
    public String getRetryButtonTitle() {
        return mResourceManager.getStringByKey(RETRY_TITLE_RES_ID);
    }

    @Nonnull
    @Override
    public String getAvailableSinceDateColor() {
        // Returns a color resource name, not a resolved color. Available-since text uses the 70
        // key and the earned date uses the 100 key.
        return TEXT_WHITE_COLOR_70_RES_ID;
    }

    @Nonnull
    @Override
    public String getEarnedDateColor() {
        return TEXT_WHITE_COLOR_100_RES_ID;
    }
}

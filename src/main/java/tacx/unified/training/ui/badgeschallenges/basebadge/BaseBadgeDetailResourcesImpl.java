/*
 * Holds one badge or challenge detail and turns it into the text and color names that a detail
 * screen shows. The detail is set through setData, and the getters read it at call time. The title
 * and description return empty text while it is null. Strings come from the resource manager by
 * key, and the color getters return color resource names rather than colors. The page title, date
 * range and progress getters throw an exception until a subclass overrides them.
 */
package tacx.unified.training.ui.badgeschallenges.basebadge;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.arch.domain.model.basebadge.BaseBadgeDetail;
import tacx.unified.training.localization.LocalizationManager;

/**
 * Implementation for the commonly needed resources of Badge Detail Fragment.
 */
public class BaseBadgeDetailResourcesImpl implements BaseBadgeDetailResources {

    /**
     * These are resource keys, not resolved values, and subclasses return them directly.
     */
    protected static final String TEXT_WHITE_COLOR_70_RES_ID = "white_70";
    protected static final String TEXT_WHITE_COLOR_100_RES_ID = "white_100";
    protected static final String POINT_RES_ID = "pt";
    protected static final String POINTS_RES_ID = "pts";
    /**
     * Bullet character placed between the points and the description.
     */
    protected static final String DELIMITER = "\u2022";
    protected static final String SPACE = " ";

    /**
     * Subclasses read this field directly. It stays null until setData is called with data.
     */
    @Nullable
    protected BaseBadgeDetail baseBadgeDetail;
    protected final LocalizationManager mLocalizationManager;
    protected final ResourceManager mResourceManager;

    /**
     * The public constructor takes both managers from the global instance managers, while the
     * protected one lets subclasses pass their own.
     */
    public BaseBadgeDetailResourcesImpl() {
        this(InstanceManager.resourceManager(), TrainingInstanceManager.getInstance().getLocalizationManager());
    }

    protected BaseBadgeDetailResourcesImpl(@Nonnull final ResourceManager resourceManager, @Nonnull final LocalizationManager localizationManager) {
        mResourceManager = resourceManager;
        mLocalizationManager = localizationManager;
    }

    @Override
    public void setData(@Nullable BaseBadgeDetail data) {
        baseBadgeDetail = data;
    }

    /**
     * {@inheritDoc}
     * Need to be overridden to implement the specific text that will be in the Toolbar Title
     */
    @Nonnull
    @Override
    public String getPageTitle() throws Exception {
        // Throws instead of returning a placeholder, so a subclass that misses the override fails
        // at the first call.
        throw new Exception("Please override in your actual implementation.");
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public String getFormattedDescription() {
        if (baseBadgeDetail == null) {
            return "";
        }
        // Only a value of exactly 1 uses the singular key; 0 and every other value use the plural
        // key.
        final boolean shouldUseSinglePointsString = baseBadgeDetail.getPoints() == 1;
        String pointsTitle = mResourceManager.getStringByKey(shouldUseSinglePointsString ? POINT_RES_ID : POINTS_RES_ID);
        String formattedPointsAndDescription = String.valueOf(baseBadgeDetail.getPoints()).concat(SPACE).concat(pointsTitle);
        String badgeDescription = baseBadgeDetail.getDescription() != null ? baseBadgeDetail.getDescription() : "";
        // For example, 3 points and the description Ride 50 km give 3, a space, the pts string, a
        // space, the bullet, a space, then Ride 50 km. A null description leaves the string ending
        // in the bullet and a space.
        formattedPointsAndDescription = formattedPointsAndDescription.concat(SPACE).concat(DELIMITER).concat(SPACE).concat(badgeDescription);
        return formattedPointsAndDescription;
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public String getTitle() {
        if (baseBadgeDetail == null) {
            return "";
        }
        // Returns the detail's own title with no resource lookup.
        return baseBadgeDetail.getTitle();
    }

    /**
     * {@inheritDoc}
     * Need to be overridden to implement the specific text that will be in the date range.
     */
    @Nonnull
    @Override
    public String getChallengeDateRange() throws Exception {
        throw new Exception("Please override in your actual implementation.");
    }

    /**
     * {@inheritDoc}
     * Need to be overridden to implement the specific progress text for different badges or challenges.
     */
    @Nonnull
    @Override
    public String getChallengeProgressFormatted() throws Exception {
        throw new Exception("Please override in your actual implementation.");
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public String getDescriptionColor() {
        // Description text uses the 70 key, while the title uses the 100 key.
        return TEXT_WHITE_COLOR_70_RES_ID;
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public String getTitleColor() {
        return TEXT_WHITE_COLOR_100_RES_ID;
    }
}

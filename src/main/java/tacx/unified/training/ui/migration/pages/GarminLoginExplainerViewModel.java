package tacx.unified.training.ui.migration.pages;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.authentication.prelogin.GarminLoginViewModelObservable;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseNavigationViewModel;
import tacx.unified.util.TextUtils;

/**
 * The View Model for the Garmin login explainer page.
 */
public class GarminLoginExplainerViewModel extends BaseNavigationViewModel<GarminLoginExplainerViewModelNavigation, GarminLoginViewModelObservable> {

    private static final String ARROW_IMAGE_KEY = "arrow_migration";
    private static final String GARMIN_CONNECT_IMAGE_KEY = "ic_garmin_connect";
    private static final String TACX_TRAINING_IMAGE_KEY = "migration_tacx_logo";
    private static final String PAGE_TITLE_KEY = "garmin_login_explainer_title_key";
    private static final String PAGE_DESCRIPTION_KEY = "garmin_login_explainer_description_key";
    private static final String PAGE_HEADING_KEY = "garmin_login_explainer_heading_key";
    /**
     * Placeholder name filled with the user's full name in the heading phrase; it must match the
     * placeholder used in that phrase.
     */
    private static final String PAGE_HEADING_NAME_KEY = "full_name";
    private static final String CONTINUE_BUTTON_KEY = "migration_explainer_continue_button";
    private static final String GARMIN_LOGO_TEXT = "garmin_connect_app";
    private static final String TACX_LOGO_TEXT = "tacx_training_app";
    private static final String DEFER_BUTTON_TEXT_KEY = "garmin_login_explainer_defer_button";
    private static final String DEFER_BUTTON_DESCRIPTION_KEY = "garmin_login_explainer_defer_button_description";

    private final UserManager mUserManager;
    private final GarminMigrationManager mMigrationManager;
    private final ResourceManager mResourceManager;
    private final TrainingFeatureManager mTrainingFeatureManager;
    /**
     * When true, onBackButtonPressed does nothing.
     */
    private final boolean mDisableBackNavigation;

    /**
     * Debug gesture: this many clicks on the hidden button force migrations to fail.
     */
    private static final int MAKE_MERGE_FAIL_BUTTON_NUM_CLICKS = 5;
    /**
     * Held only in this instance, so a new view model starts counting from zero.
     */
    private int mMergeFailButtonClickCount = 0;

    /**
     * Creates a new instance of {@link GarminLoginExplainerViewModel}
     *
     * @param navigation               the view model navigation
     * @param observable               the observable
     * @param disableBackNavigation    true if back navigation should be disabled, false otherwise
     */
    public GarminLoginExplainerViewModel(final GarminLoginExplainerViewModelNavigation navigation,
                                         final GarminLoginViewModelObservable observable,
                                         final boolean disableBackNavigation) {
        // Managers come from the shared TrainingInstanceManager and InstanceManager; the long form
        // lets them be injected.
        this(navigation,
             observable,
             TrainingInstanceManager.getInstance().getGarminMigrationManager(),
             InstanceManager.resourceManager(),
             TrainingInstanceManager.getInstance().getUserManager(),
             TrainingInstanceManager.getInstance().trainingFeatureManager(),
             disableBackNavigation);
    }

    /**
     * Creates a new instance of {@link GarminLoginExplainerViewModel}.
     *
     * @param navigation               the view model navigation
     * @param observable               the login view model observable
     * @param migrationManager         the migration manager
     * @param resourceManager          the resource manager
     * @param userManager              the user manager
     * @param trainingFeatureManager   the training feature manager
     * @param disableBackNavigation    true if back navigation should be disabled, false otherwise
     */
    public GarminLoginExplainerViewModel(final GarminLoginExplainerViewModelNavigation navigation,
                                         final GarminLoginViewModelObservable observable,
                                         final GarminMigrationManager migrationManager,
                                         final ResourceManager resourceManager,
                                         final UserManager userManager,
                                         final TrainingFeatureManager trainingFeatureManager,
                                         final boolean disableBackNavigation) {
        super(navigation, observable);
        this.mMigrationManager = migrationManager;
        this.mResourceManager = resourceManager;
        this.mUserManager = userManager;
        mTrainingFeatureManager = trainingFeatureManager;
        mDisableBackNavigation = disableBackNavigation;
    }

    /**
     * Gets the title of the page.
     *
     * @return the page title
     */
    public String getPageTitle() {
        return mResourceManager.getStringByKey(PAGE_TITLE_KEY);
    }

    /**
     * Gets the resource ID for the Tacx logo
     *
     * @return the resource ID for the Tacx logo
     */
    public String getTacxTrainingImageId() {
        return mResourceManager.getStringByKey(TACX_TRAINING_IMAGE_KEY);
    }

    /**
     * Gets the resource ID for the arrow image
     *
     * @return the resource ID for the arrow image
     */
    public String getArrowImageId() {
        return mResourceManager.getStringByKey(ARROW_IMAGE_KEY);
    }

    /**
     * Gets the resource ID for the Garmin Connect logo
     *
     * @return the resource ID for the Garmin Connect logo
     */
    public String getGarminConectImageId() {
        return mResourceManager.getStringByKey(GARMIN_CONNECT_IMAGE_KEY);
    }

    /**
     * Gets the text description for the Tacx logo
     *
     * @return the text description for the Tacx logo
     */
    public String getTacxLogoText() {
        return mResourceManager.getStringByKey(TACX_LOGO_TEXT);
    }

    /**
     * Gets the text description for the Garmin Connect logo
     *
     * @return the text description for the Garmin Connect logo
     */
    public String getGarminLogoText() {
        return mResourceManager.getStringByKey(GARMIN_LOGO_TEXT);
    }

    /**
     * Gets the description of the page.
     *
     * @return the page description
     */
    public String getDescription() {
        return mResourceManager.getStringByKey(PAGE_DESCRIPTION_KEY);
    }

    /**
     * Flag that specifies whether the migration to Garmin can be deferred, allowing the user to
     * skip migration if they want.
     *
     * @return true if migration can be deferred, otherwise false
     */
    public boolean getCanDeferMigration() {
        // Deferring is offered only while the force-login-with-Garmin feature is off.
        return !mTrainingFeatureManager.isForceLoginWithGarminEnabled();
    }

    /**
     * Gets the heading of the page.
     *
     * @return the page heading
     */
    public String getPageHeading() {
        // An empty name gives an empty heading rather than a welcome phrase with no name in it.
        final String name = mUserManager.getUserProfile().getFullName();

        if (!TextUtils.isEmpty(name)) {
            final String welcome = mResourceManager.getStringByKey(PAGE_HEADING_KEY);
            // The heading text is looked up first, then the name is substituted for
            // PAGE_HEADING_NAME_KEY.
            return mResourceManager.getPhrase(welcome, PAGE_HEADING_NAME_KEY, name);
        }

        return "";
    }

    /**
     * Gets the text used on the continue button.
     *
     * @return the continue button text
     */
    public String getContinueButtonText() {
        return mResourceManager.getStringByKey(CONTINUE_BUTTON_KEY);
    }

    /**
     * Gets the text used on the defer button
     *
     * @return the defer button text
     */
    public String getDeferButtonText() {
        return mResourceManager.getStringByKey(DEFER_BUTTON_TEXT_KEY);
    }

    /**
     * Gets the description used for the defer button
     *
     * @return the defer button description
     */
    public String getDeferButtonDescription() {
        return mResourceManager.getStringByKey(DEFER_BUTTON_DESCRIPTION_KEY);
    }

    /**
     * Invoked when the Next button is clicked.
     */
    public void onNextButtonClicked() {
        notifyNavigation(GarminLoginExplainerViewModelNavigation::openGarminLogin);
    }

    /**
     * Invoked when the defer button is clicked.
     */
    public void onDeferButtonClicked() {
        // The deferral is recorded before navigating home.
        mMigrationManager.deferMigration();
        notifyNavigation(GarminLoginExplainerViewModelNavigation::openHomeScreen);
    }

    /**
     * Invoked when the user clicks the debug button used to force merge failure.
     */
    public void onForceMergeFailureBtnClicked() {
        // Manually force migrations to fail.
        // Migrations will fail until the app is closed.
        mMergeFailButtonClickCount++;

        // On the fifth click the fail flag is set and a notice shown. The notice strings are
        // literals, not resource keys.
        if (mMergeFailButtonClickCount >= MAKE_MERGE_FAIL_BUTTON_NUM_CLICKS) {
            // Tell the migration manager to force migrations to fail.
            mMigrationManager.setMakeMigrationFail(true);

            // Notify the user what the menu option does.
            notifyObserver(observable -> observable.onNotificationChanged("Migration",
                                                                          "Migrations will fail until you close the app.",
                                                                          "Continue"));

            // Reset so another five clicks show the notice again; the fail flag stays set.
            mMergeFailButtonClickCount = 0;
        }
    }

    /**
     * Back is honoured only when back navigation was not disabled at construction.
     */
    public void onBackButtonPressed() {
        if (!mDisableBackNavigation) {
            notifyNavigation(navigation -> navigation.back());
        }
    }
}

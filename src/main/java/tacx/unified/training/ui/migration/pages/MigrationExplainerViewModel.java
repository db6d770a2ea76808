package tacx.unified.training.ui.migration.pages;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.training.ui.authentication.prelogin.GarminLoginViewModelObservable;
import tacx.unified.training.ui.linkinfo.LinkInfo;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.ui.base.BaseNavigationViewModel;

/**
 * The View Model for the migration explainer message screen.
 */
public class MigrationExplainerViewModel extends BaseNavigationViewModel<MigrationExplainerViewModelNavigation, GarminLoginViewModelObservable> {

    private static final String PAGE_TITLE_KEY = "migration_explainer_title";
    private static final String PAGE_HEADING_KEY = "migration_explainer_heading";
    private static final String UPPER_DESCRIPTION_KEY = "migration_explainer_upper_description";
    private static final String LOWER_DESCRIPTION_KEY = "migration_explainer_lower_description";
    private static final String PRIVACY_POLICY_TITLE_KEY = "privacy_policy";
    private static final String TACX_LOGO_ICON_RES_ID = "migration_explainer_image";
    private static final String GARMIN_TACX_PRIVACY_POLICY_URL_KEY = "garmin_tacx_privacy_url";
    private static final String CONTINUE_BUTTON_KEY = "migration_explainer_continue_button";
    private static final String SKIP_BUTTON_KEY = "migration_explainer_skip_button";
    /**
     * Counted only outside the production environment.
     */
    private static final int NUMBER_OF_PRESSES_TO_DISPLAY_MOCK_MIGRATION_SETUP = 5; // Number of times the debug button has to be pressed to display the mock migration setup screen.

    private final ResourceManager mResourceManager;
    private final GarminMigrationManager mMigrationManager;
    private final EnvironmentManager mEnvironmentManager;
    private int mDebugButtonClickCount = 0; // Records how many times the debug button has been pressed.
    /**
     * Not final: cleared after its first display so it is shown at most once per instance.
     */
    private String mInitialNotificationMessage;

    /**
     * Constructs a new instance of {@link MigrationExplainerViewModel}
     *
     * @param navigation               the view model navigation
     * @param observable               the view model observable
     * @param initialNotificationMessage property to display an initial notification to the user,
     *         ignored if null.
     */
    public MigrationExplainerViewModel(final MigrationExplainerViewModelNavigation navigation,
                                       final GarminLoginViewModelObservable observable,
                                       final String initialNotificationMessage) {
        this(navigation,
             observable,
             TrainingInstanceManager.getInstance().getGarminMigrationManager(),
             InstanceManager.resourceManager(),
             TrainingInstanceManager.getInstance().getEnvironmentManager(),
             initialNotificationMessage);
    }

    /**
     * Constructs a new instance of {@link MigrationExplainerViewModel}
     *
     * @param navigation                  the view model navigation
     * @param observable                  the observable
     * @param migrationManager            the migration manager
     * @param resourceManager             the resource manager
     * @param environmentManager          the environment manager
     * @param initialNotificationMessage property to display an initial notification to the user.
     */
    public MigrationExplainerViewModel(final MigrationExplainerViewModelNavigation navigation,
                                       final GarminLoginViewModelObservable observable,
                                       final GarminMigrationManager migrationManager,
                                       final ResourceManager resourceManager,
                                       final EnvironmentManager environmentManager,
                                       final String initialNotificationMessage) {
        super(navigation, observable);
        mEnvironmentManager = environmentManager;
        mResourceManager = resourceManager;
        mMigrationManager = migrationManager;
        mInitialNotificationMessage = initialNotificationMessage;

        // Side effect: every construction of this view model starts a migration through the
        // manager.
        mMigrationManager.startMigration();
    }

    /**
     * Gets the title for the skip button.
     *
     * @return the skip button title
     */
    public String getSkipButtonTitle() {
        return mResourceManager.getStringByKey(SKIP_BUTTON_KEY);
    }

    /**
     * Gets the page title.
     *
     * @return the page title
     */
    public String getPageTitle() {
        return mResourceManager.getStringByKey(PAGE_TITLE_KEY);
    }

    /**
     * Gets the page heading.
     *
     * @return the page heading
     */
    public String getPageHeading() {
        return mResourceManager.getStringByKey(PAGE_HEADING_KEY);
    }

    /**
     * Gets the upper description.
     *
     * @return the upper description string
     */
    public String getUpperDescription() {
        return mResourceManager.getStringByKey(UPPER_DESCRIPTION_KEY);
    }

    /**
     * Gets the lower description.
     *
     * @return the lower description string
     */
    public String getLowerDescription() {
        return mResourceManager.getStringByKey(LOWER_DESCRIPTION_KEY);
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
     * Determines if the skip button should be shown or not.
     *
     * @return true if the skip button should be displayed
     */
    public boolean getShowSkipButton() {
        // Logged-in users get no skip button; they can only continue to the Garmin login
        // explainer.
        return !mMigrationManager.getUserIsLoggedIn();
    }

    /**
     * Gets the screen message link model, including the title and URL.
     *
     * @return the screen message link model
     */
    public LinkInfo getScreenMessageLink() {
        final String title = mResourceManager.getStringByKey(PRIVACY_POLICY_TITLE_KEY);
        final String url = mResourceManager.getStringByKey(GARMIN_TACX_PRIVACY_POLICY_URL_KEY);
        return new LinkInfo(title, url);
    }

    /**
     * Gets the ID of the resource associated with the icon that will be shown on the screen.
     *
     * @return the icon resource ID
     */
    public String getIconID() {
        // Unlike the other getters, this returns the key itself without resolving it through the
        // ResourceManager.
        return TACX_LOGO_ICON_RES_ID;
    }

    @Override
    protected void onStart() {
        super.onStart();

        //if an initial notification is needed, then notify the user now.
        if (mInitialNotificationMessage != null) {
            // Title and button text are resolved from the "login" and
            // "default_dialog_positive_button" keys; the message is shown as passed in.
            notifyObserver(observable -> observable.onNotificationChanged(
                    mResourceManager.getStringByKey("login"),
                    mInitialNotificationMessage,
                    mResourceManager.getStringByKey("default_dialog_positive_button")));

            // Cleared so a later onStart, such as returning to this screen, does not show it
            // again.
            mInitialNotificationMessage = null;
        }
    }

    /**
     * Invoked when the continue button is clicked.
     */
    public void onContinueButtonClicked() {
        // Logged-in users go to the Garmin login explainer; everyone else goes to funnel
        // selection.
        if (mMigrationManager.getUserIsLoggedIn()) {
            notifyNavigation(MigrationExplainerViewModelNavigation::openGarminLoginExplainer);
        } else {
            notifyNavigation(MigrationExplainerViewModelNavigation::openFunnelSelection);
        }
    }

    /**
     * Invoked when the skip button is clicked.
     */
    public void onSkipButtonClicked() {
        notifyNavigation(navigation -> navigation.openSkipConfirmationDialog());
    }

    /**
     * Called when the hidden debug button support panel is clicked.
     */
    public void onDebugButtonClicked() {
        // In production presses are ignored entirely and not even counted.
        if (mEnvironmentManager.isProductionEnvironment()) {
            return;
        }

        // Count the debug button presses.
        mDebugButtonClickCount++;

        // The fifth press opens the mock migration setup screen and resets the count, so five more
        // presses reopen it.
        if (mDebugButtonClickCount >= NUMBER_OF_PRESSES_TO_DISPLAY_MOCK_MIGRATION_SETUP) {
            // Reset the number of button presses.
            mDebugButtonClickCount = 0;

            // Launch the mocking screen for setting up mock migration scenarios.
            notifyNavigation(MigrationExplainerViewModelNavigation::openMockMigrationSetupScreen);
        }

    }

    /**
     * Called when the privacy policy link is pressed.
     */
    public void onPrivacyPolicyLinkPressed() {
        // The link is rebuilt on each press, so the URL is read from the resource key every time.
        notifyNavigation(navigation -> navigation.openLink(getScreenMessageLink().getURL()));
    }
}

package tacx.unified.training.ui.migration.pages;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;

/**
 * The View Model for the migration existing Garmin user explainer page.
 */
public class ExistingUserGarminLoginExplainerViewModel extends BaseMigrationPageViewModel<ExistingUserGarminLoginExplainerViewModelNavigation> {

    /**
     * These are resource keys, not display text; each getter resolves its key through the
     * ResourceManager on every call.
     */
    private static final String PAGE_TITLE_KEY = "existing_user_garmin_login_explainer_page_title";
    private static final String PAGE_DESCRIPTION_KEY = "existing_user_garmin_login_explainer_description";
    private static final String PAGE_HEADING_NAME_KEY = "existing_user_garmin_login_explainer_page_heading";
    /**
     * getImageId returns the value stored under this key, not the key itself.
     */
    private static final String MIGRATION_GARMIN_USER_IMAGE_ID = "ic_garmin_connect";
    private static final String CONTINUE_BUTTON_KEY = "existing_user_garmin_login_explainer_continue_button";

    /**
     * Creates a new instance of {@link ExistingUserGarminLoginExplainerViewModel}
     *
     * @param navigation the viewmodel navigation
     */
    public ExistingUserGarminLoginExplainerViewModel(ExistingUserGarminLoginExplainerViewModelNavigation navigation) {
        // The short form pulls the migration manager and resource manager from shared singletons;
        // the three-argument form lets both be injected.
        this(navigation,
             TrainingInstanceManager.getInstance().getGarminMigrationManager(),
             InstanceManager.resourceManager());
    }

    /**
     * Creates a new instance of {@link ExistingUserGarminLoginExplainerViewModel}.
     *
     * @param navigation       the view model navigation
     * @param migrationManager the migration manager
     * @param resourceManager  the resource manager
     */
    public ExistingUserGarminLoginExplainerViewModel(ExistingUserGarminLoginExplainerViewModelNavigation navigation,
                                                     GarminMigrationManager migrationManager,
                                                     ResourceManager resourceManager) {
        super(navigation, migrationManager, resourceManager);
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
     * Gets the text used to explain to the user what the migration screen entails.
     *
     * @return the page description
     */
    public String getDescription() {
        return mResourceManager.getStringByKey(PAGE_DESCRIPTION_KEY);
    }

    /**
     * Gets the page heading.
     *
     * @return the page heading
     */
    public String getPageHeading() {
        return mResourceManager.getStringByKey(PAGE_HEADING_NAME_KEY);
    }

    /**
     * Gets the ID of the resource associated with the icon used to visually represent this page.
     *
     * @return the icon resource ID
     */
    public String getImageId() {
        return mResourceManager.getStringByKey(MIGRATION_GARMIN_USER_IMAGE_ID);
    }

    /**
     * Gets the text used on the Garmin continue button.
     *
     * @return the continue button text
     */
    public String getContinueButtonText() {
        return mResourceManager.getStringByKey(CONTINUE_BUTTON_KEY);
    }

    /**
     * Invoked when the continue button is clicked.
     */
    public void onContinueButtonClicked() {
        // Only navigates. Migration state is not changed here.
        notifyNavigation(ExistingUserGarminLoginExplainerViewModelNavigation::openGarminLogin);
    }
}

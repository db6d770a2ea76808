package tacx.unified.training.ui.migration.pages;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;

/**
 * Explainer shown to new users before the Garmin login. Its only action is to continue to that
 * login.
 */
public class NewUserGarminLoginExplainerViewModel extends BaseMigrationPageViewModel<NewUserGarminLoginExplainerViewModelNavigation>
{
    private static final String PAGE_TITLE_KEY = "new_garmin_login_explainer_page_title";
    private static final String PAGE_HEADING_NAME_KEY = "new_user_garmin_login_explainer_page_heading";
    private static final String PAGE_DESCRIPTION_KEY = "new_user_garmin_login_explainer_description";
    private static final String CONTINUE_BUTTON_KEY = "new_user_garmin_login_explainer_continue_button";
    /**
     * Unlike the literal logo ids in the funnel screen, this id is passed through the resource
     * manager. The image id the view receives is therefore whatever that key maps to.
     */
    private static final String MIGRATION_NEW_USER_IMAGE_ID = "ic_garmin_connect";

    /**
     * Creates an instance of the New User Garmin Login Explainer View Model
     *
     * @param navigation the navigation
     */
    public NewUserGarminLoginExplainerViewModel(NewUserGarminLoginExplainerViewModelNavigation navigation)
    {
        // Uses the shared manager instances. The second constructor lets tests inject their own.
        this(navigation,
                TrainingInstanceManager.getInstance().getGarminMigrationManager(),
                InstanceManager.resourceManager());
    }

    /**
     * Test Constructor
     * @param navigation        The navigation
     * @param migrationManager  The migration manager
     * @param resourceManager   The resource manager
     */
    public NewUserGarminLoginExplainerViewModel(NewUserGarminLoginExplainerViewModelNavigation navigation,
                                                GarminMigrationManager migrationManager,
                                                ResourceManager resourceManager)
    {
        super(navigation, migrationManager, resourceManager);
    }

    /**
     * @return The localized page title
     */
    public String getPageTitle()
    {
        return mResourceManager.getStringByKey(PAGE_TITLE_KEY);
    }

    /**
     * @return The localized description
     */
    public String getDescription()
    {
        return mResourceManager.getStringByKey(PAGE_DESCRIPTION_KEY);
    }

    /**
     * @return The localized page heading
     */
    public String getPageHeading()
    {
        return mResourceManager.getStringByKey(PAGE_HEADING_NAME_KEY);
    }

    /**
     * @return The image id looked up by the resource manager
     */
    public String getImageId()
    {
        return mResourceManager.getStringByKey(MIGRATION_NEW_USER_IMAGE_ID);
    }

    /**
     * @return The continue button text
     */
    public String getContinueButtonText()
    {
        return mResourceManager.getStringByKey(CONTINUE_BUTTON_KEY);
    }

    /**
     * Sends the user to the Garmin login
     */
    public void onContinueButtonClicked()
    {
        // This method changes no migration status. It only forwards the user to the Garmin login.
        notifyNavigation((navigation) -> navigation.openGarminLogin());
    }
}

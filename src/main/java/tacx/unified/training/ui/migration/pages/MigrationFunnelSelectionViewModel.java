package tacx.unified.training.ui.migration.pages;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.migration.MigrationStatus;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;

/**
 * Funnel screen with three choices. Each click handler records a migration status on the manager
 * before notifying navigation, so that status is already set when the navigation callback runs.
 */
public class MigrationFunnelSelectionViewModel extends BaseMigrationPageViewModel<MigrationFunnelSelectionViewModelNavigation>
{
    /**
     * These logo ids are returned as literals, not resolved through the resource manager as the
     * texts are.
     */
    private static final String MIGRATION_GARMIN_USER_IMAGE_ID = "ic_chain_links";
    private static final String MIGRATION_NEW_USER_IMAGE_ID = "migration_new_user_logo";
    private static final String MIGRATION_TACX_USER_IMAGE_ID = "migration_tacx_logo";

    /**
     * Localization keys. Every getter resolves its key through the resource manager on each call,
     * and nothing is cached.
     */
    private static final String PAGE_TITLE_KEY = "migration_funnel_title";
    private static final String PAGE_HEADING_KEY = "migration_funnel_heading";
    private static final String DESCRIPTION_KEY = "migration_funnel_description";
    private static final String I_AM_NEW_LINE1_KEY = "migration_funnel_i_am_new_line1";
    private static final String I_AM_NEW_LINE2_KEY = "migration_funnel_i_am_new_line2";
    private static final String CONNECT_YOUR_ACCOUNTS_LINE1_KEY = "migration_funnel_connect_your_accounts_line1";
    private static final String CONNECT_YOUR_ACCOUNTS_LINE2_KEY = "migration_funnel_connect_your_accounts_line2";
    private static final String ALREADY_CONNECTED_LINE1_KEY = "migration_funnel_already_connected_line1";
    private static final String ALREADY_CONNECTED_LINE2_KEY = "migration_funnel_already_connected_line2";

    /**
     * Creates an instance of the Migration Funnel Selection View Model
     *
     * @param navigation the navigation
     */
    public MigrationFunnelSelectionViewModel(MigrationFunnelSelectionViewModelNavigation navigation)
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
    public MigrationFunnelSelectionViewModel(MigrationFunnelSelectionViewModelNavigation navigation,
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
     * @return The localized page heading
     */
    public String getPageHeading()
    {
        return mResourceManager.getStringByKey(PAGE_HEADING_KEY);
    }

    /**
     * @return The localized description
     */
    public String getDescription()
    {
        return mResourceManager.getStringByKey(DESCRIPTION_KEY);
    }

    /**
     * @return The first line of text for the I am new button
     */
    public String getIAmNewLine1()
    {
        return mResourceManager.getStringByKey(I_AM_NEW_LINE1_KEY);
    }

    /**
     * @return The second line of text for the I am new button
     */
    public String getIAmNewLine2()
    {
        return mResourceManager.getStringByKey(I_AM_NEW_LINE2_KEY);
    }

    /**
     * @return The first line of text for the connect your accounts button
     */
    public String getConnectYourAccountsLine1()
    {
        return mResourceManager.getStringByKey(CONNECT_YOUR_ACCOUNTS_LINE1_KEY);
    }

    /**
     * @return The second line of text for the connect your accounts button
     */
    public String getConnectYourAccountsLine2()
    {
        return mResourceManager.getStringByKey(CONNECT_YOUR_ACCOUNTS_LINE2_KEY);
    }

    /**
     * @return The first line of text for the already connected button
     */
    public String getAlreadyConnectedLine1()
    {
        return mResourceManager.getStringByKey(ALREADY_CONNECTED_LINE1_KEY);
    }

    /**
     * @return The second line of text for the already connected button
     */
    public String getAlreadyConnectedLine2()
    {
        return mResourceManager.getStringByKey(ALREADY_CONNECTED_LINE2_KEY);
    }

    /**
     * Alerts View Model that the already connected button was clicked
     */
    public void onAlreadyConnectedClicked()
    {
        // An already connected user is marked MIGRATED before being sent to the existing-user
        // explainer.
        mMigrationManager.setMigrationStatus(MigrationStatus.MIGRATED);
        notifyNavigation((navigation) -> navigation.showExistingUserGarminLoginExplainer());
    }

    /**
     * Alerts View Model that the connect your accounts button was clicked
     */
    public void onStillNeedToConnect()
    {
        // Connecting accounts marks the migration STARTED and then opens the Tacx login.
        mMigrationManager.setMigrationStatus(MigrationStatus.STARTED);
        notifyNavigation((navigation) -> navigation.showTacxLogin());
    }

    /**
     * Alerts View Model the I am a new user button was clicked
     */
    public void onIAmNewClicked()
    {
        // A new user is marked DECLINED, because there is no Tacx account to migrate, and then
        // goes to the new-user explainer.
        mMigrationManager.setMigrationStatus(MigrationStatus.DECLINED);
        notifyNavigation((navigation) -> navigation.showNewUserGarminLoginExplainer());
    }

    /**
     * @return The drawable id for the garmin user logo
     */
    public String getGarminUserLogoId()
    {
        return MIGRATION_GARMIN_USER_IMAGE_ID;
    }

    /**
     * @return The drawable id for the new user logo
     */
    public String getNewUserLogoId()
    {
        return MIGRATION_NEW_USER_IMAGE_ID;
    }

    /**
     * @return The drawable id for the tacx user logo
     */
    public String getTacxUserLogoId()
    {
        return MIGRATION_TACX_USER_IMAGE_ID;
    }
}

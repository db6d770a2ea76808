package tacx.unified.training.ui.migration.manager.tasks.callbacks;

import tacx.unified.training.authentication.exceptions.AuthenticationException;
import tacx.unified.training.data.user.UserInfo;

/**
 * Callback used by {@link tacx.unified.training.ui.migration.manager.tasks.StartMigrationTaskImpl}
 * to update clients with the progress of validating values required to start a migration.
 */
public interface StartMigrationCallback {

    /**
     * Called when the Garmin user already exists for a local Tacx account.
     */
    void onGarminUserAlreadyExists();

    /**
     * Called when the Garmin and Tacx user info is successfully retrieved and the migration is
     * ready to be started.
     */
    void onMigrationReadyToStart(UserInfo garminUserInfo, String tacxToken);

    /**
     * Called when an error occurs.
     */
    void onError(AuthenticationException exception);
}

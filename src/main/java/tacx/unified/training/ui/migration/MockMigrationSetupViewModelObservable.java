/*
 * Callbacks through which MockMigrationSetupViewModel echoes each of its six switch flags to the
 * view, including flags it changes itself to keep paired settings consistent.
 */
package tacx.unified.training.ui.migration;

import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Defines what can be observed from the view model.
 */
public interface MockMigrationSetupViewModelObservable extends BaseViewModelObservable {

    void onGarminUserIsExistingChanged(boolean isExisting);

    void onGarminUserIsLoggedInChanged(boolean isLoggedIn);

    void onMakeGarminUserLookupFailChanged(boolean makeCheckFail);

    void onMakeTacxUserLookupFailChanged(boolean makeCheckFail);

    void onTacxUserIsLoggedInChanged(boolean isLoggedIn);

    void onTacxUserIsMigratedChanged(boolean isMigrated);
}

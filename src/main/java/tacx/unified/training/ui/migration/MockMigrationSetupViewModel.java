/*
 * Debug view model that lets a tester choose the starting state of the Tacx and Garmin accounts
 * before the migration flow runs. Each switch updates one of six flags, echoes it to the observer,
 * and may correct a paired flag to keep the combination consistent. Building it enables the
 * migration flow and clears the current user. The next button copies the flags into
 * GarminMigrationManager.setupMocks and opens startup. Labels are fixed English strings rather
 * than resource lookups.
 */
package tacx.unified.training.ui.migration;

import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.ui.migration.manager.GarminMigrationManager;
import tacx.unified.training.user.UserManager;
import tacx.unified.ui.base.BaseNavigationViewModel;

public class MockMigrationSetupViewModel extends BaseNavigationViewModel<MockMigrationSetupViewModelNavigation,
    MockMigrationSetupViewModelObservable> {

    private final UserManager mUserManager;
    private final GarminMigrationManager mMigrationManager;

    /**
     * All six flags start false, and these defaults go to setupMocks unless a switch changes them.
     */
    private boolean mIsTacxUserMigrated = false;
    private boolean mIsTacxUserLoggedIn = false;
    private boolean mIsGarminUserExists = false;
    private boolean mIsGarminUserLoggedIn = false;
    private boolean mMakeTacxUserCheckFail = false;
    private boolean mMakeGarminUserCheckFail = false;

    public MockMigrationSetupViewModel(final MockMigrationSetupViewModelNavigation navigation,
                                        final MockMigrationSetupViewModelObservable viewModelObservable) {
        this(navigation, viewModelObservable,
            TrainingInstanceManager.getInstance().getUserManager(),
            TrainingInstanceManager.getInstance().getGarminMigrationManager() );
    }

    public MockMigrationSetupViewModel(final MockMigrationSetupViewModelNavigation navigation,
                                        final MockMigrationSetupViewModelObservable observable,
                                        final UserManager userManager,
                                        final GarminMigrationManager migrationManager) {
        super(navigation, observable);
        mUserManager = userManager;
        mMigrationManager = migrationManager;
        // These side effects run as soon as the view model is built, before any switch is touched.
        mMigrationManager.setMigrationFlowEnabled(true);
        mUserManager.setUserInfo(null);
    }

    public void onTacxUserIsMigratedChanged(boolean isMigrated) {
        mIsTacxUserMigrated = isMigrated;
        notifyObserver(observable -> observable.onTacxUserIsMigratedChanged(isMigrated));
        // Migrated and logged-in are kept exclusive for the Tacx user: turning migrated on forces
        // logged-in off and notifies; turning it off leaves logged-in as it was.
        if (isMigrated) {
            mIsTacxUserLoggedIn = false;
            notifyObserver(observable -> observable.onTacxUserIsLoggedInChanged(mIsTacxUserLoggedIn));
        }
    }

    public void onTacxUserIsLoggedInChanged(boolean isLoggedIn) {
        mIsTacxUserLoggedIn = isLoggedIn;
        notifyObserver(observable -> observable.onTacxUserIsLoggedInChanged(isLoggedIn));
        // Mirror of the migrated rule: logging in forces migrated off.
        if (isLoggedIn) {
            mIsTacxUserMigrated = false;
            notifyObserver(observable -> observable.onTacxUserIsMigratedChanged(mIsTacxUserMigrated));
        }
    }

    public void onGarminUserIsExistingChanged(boolean isExisting) {
        mIsGarminUserExists = isExisting;
        notifyObserver(observable -> observable.onGarminUserIsExistingChanged(isExisting));
        // A Garmin user cannot be logged in without existing, so clearing existing also logs out,
        // notifying only when the user was logged in.
        if (!isExisting && mIsGarminUserLoggedIn) {
            mIsGarminUserLoggedIn = false;
            notifyObserver(observable -> observable.onGarminUserIsLoggedInChanged(mIsGarminUserLoggedIn));
        }
    }

    public void onGarminUserIsLoggedInChanged(boolean isLoggedIn) {
        mIsGarminUserLoggedIn = isLoggedIn;
        notifyObserver(observable -> observable.onGarminUserIsLoggedInChanged(isLoggedIn));

        // Logging in implies the account exists, so existing is raised and echoed if it was off.
        if (isLoggedIn && ! mIsGarminUserExists) {
            mIsGarminUserExists = true;
            notifyObserver(observable -> observable.onGarminUserIsExistingChanged( mIsGarminUserExists ));
        }

        // Runs on every toggle: logging in installs the mocked Garmin user, logging out clears the
        // user.
        mUserManager.setUserInfo(isLoggedIn ? GarminMigrationManager.getMockedGarminUserInfo() : null);
    }

    public void onMakeTacxUserLookupFailChanged(boolean makeCheckFail) {
        // The two lookup-fail flags are independent and never adjust any other flag.
        mMakeTacxUserCheckFail = makeCheckFail;
        notifyObserver(observable -> observable.onMakeTacxUserLookupFailChanged(makeCheckFail));
    }

    public void onMakeGarminUserLookupFailChanged(boolean makeCheckFail) {
        mMakeGarminUserCheckFail = makeCheckFail;
        notifyObserver(observable -> observable.onMakeGarminUserLookupFailChanged(makeCheckFail));
    }

    public void onNextButtonClicked() {
        // Settings are pushed before navigating so the startup flow sees the mocked state.
        updateSettings();
        notifyNavigation(MockMigrationSetupViewModelNavigation::openStartup);
    }

    private void updateSettings() {
        // Arguments are positional booleans, so this order must match the setupMocks parameter
        // order.
        mMigrationManager.setupMocks (
                mIsTacxUserMigrated,
                mIsTacxUserLoggedIn,
                mIsGarminUserExists,
                mIsGarminUserLoggedIn,
                mMakeTacxUserCheckFail,
                mMakeGarminUserCheckFail );
    }

    public String getDebuggingSectionInfoText() {
        return "Switches below this line are simply for debugging purposes.";
    }

    public String getGarminUserTitle() {
        return "Garmin User";
    }

    public String getIsGarminUserExistingLabel() {
        return "Existing";
    }

    public String getIsGarminUserLoggedInLabel() {
        return "Logged In";
    }

    public String getIsTacxUserLoggedInLabel() {
        return "Logged In";
    }

    public String getIsTacxUserMigratedLabel() {
        return "Migrated";
    }

    public String getMakeGarminUserLookuoFailLabel() {
        return "Make Garmin User Check Fail";
    }

    public String getMakeTacxUserLookupFailLabel() { return "Make Tacx User Check Fail"; }

    public String getNextButtonText() { return "Next"; }

    public String getPageTitle() {
        return "Mock setup";
    }

    public String getTacxUserTitle() {
        return "Tacx User";
    }
}

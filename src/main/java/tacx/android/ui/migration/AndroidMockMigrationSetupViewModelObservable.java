/*
 * Mirrors the mock migration setup view model's six boolean flags into ObservableBoolean fields,
 * so a data-binding layout can read them through the getters. The view model pushes each new value
 * through the matching callback, which only sets its field. ObservableBoolean notifies bound views
 * only when the value actually changes.
 */
package tacx.android.ui.migration;

import androidx.databinding.ObservableBoolean;

import tacx.unified.training.ui.migration.MockMigrationSetupViewModelObservable;

public class AndroidMockMigrationSetupViewModelObservable implements MockMigrationSetupViewModelObservable {

  /**
   * Each field starts false, the ObservableBoolean default, until the view model reports a value,
   * and is final so bindings keep the same instance.
   */
  private final ObservableBoolean mTacxUserIsMigrated = new ObservableBoolean();
  private final ObservableBoolean mTacxUserIsLoggedIn = new ObservableBoolean();
  private final ObservableBoolean mGarminUserIsExisting = new ObservableBoolean();
  private final ObservableBoolean mGarminUserIsLoggedIn = new ObservableBoolean();
  private final ObservableBoolean mMakeTacxUserCheckFail = new ObservableBoolean();
  private final ObservableBoolean mMakeGarminUserCheckFail = new ObservableBoolean();

  public ObservableBoolean getTacxUserIsMigrated() {
    return mTacxUserIsMigrated;
  }

  public ObservableBoolean getTacxUserIsLoggedIn() {
    return mTacxUserIsLoggedIn;
  }

  public ObservableBoolean getGarminUserIsExisting() {
    return mGarminUserIsExisting;
  }

  public ObservableBoolean getGarminUserIsLoggedIn() {
    return mGarminUserIsLoggedIn;
  }

  public ObservableBoolean getMakeTacxUserCheckFail() {
    return mMakeTacxUserCheckFail;
  }

  public ObservableBoolean getMakeGarminUserCheckFail() {
    return mMakeGarminUserCheckFail;
  }

  @Override
  public void onTacxUserIsMigratedChanged(boolean tacxUserIsMigrated) {
    mTacxUserIsMigrated.set(tacxUserIsMigrated);
  }

  @Override
  public void onTacxUserIsLoggedInChanged(boolean tacxUserIsLoggedIn) {
    mTacxUserIsLoggedIn.set(tacxUserIsLoggedIn);
  }

  @Override
  public void onGarminUserIsExistingChanged(boolean garminUserIsExisting) {
    mGarminUserIsExisting.set(garminUserIsExisting);
  }

  @Override
  public void onGarminUserIsLoggedInChanged(boolean garminUserIsLoggedIn) {
    mGarminUserIsLoggedIn.set(garminUserIsLoggedIn);
  }

  /**
   * The lookup-fail callbacks write into the fields exposed by the CheckFail getters, so layouts
   * must bind to the CheckFail names.
   */
  @Override
  public void onMakeTacxUserLookupFailChanged(boolean makeTacxUserLookupFail) {
    mMakeTacxUserCheckFail.set(makeTacxUserLookupFail);
  }

  @Override
  public void onMakeGarminUserLookupFailChanged(boolean makeGarminUserLookupFail) {
    mMakeGarminUserCheckFail.set(makeGarminUserLookupFail);
  }
}

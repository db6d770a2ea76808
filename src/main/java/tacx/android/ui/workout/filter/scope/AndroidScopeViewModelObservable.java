/*
 * Holds the selected scope tab as an ObservableInt that data binding can watch, updated from the
 * shared view model's selection callback.
 */
package tacx.android.ui.workout.filter.scope;

import androidx.databinding.ObservableInt;

import tacx.unified.training.ui.workout.filter.scope.ScopeViewModelObservable;

public class AndroidScopeViewModelObservable implements ScopeViewModelObservable {
  private final ObservableInt mSelectedTab = new ObservableInt();

  @Override public void onSelectionChanged(int position) {
    mSelectedTab.set(position);
  }

  public ObservableInt getSelectedTab() {
    return mSelectedTab;
  }
}

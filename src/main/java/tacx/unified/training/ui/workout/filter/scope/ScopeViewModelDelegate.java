/*
 * Callback receiving the tab a user newly picked in a scope model.
 */
package tacx.unified.training.ui.workout.filter.scope;

public interface ScopeViewModelDelegate<T> {
    void onTypeChanged(final T selectedTab);
}

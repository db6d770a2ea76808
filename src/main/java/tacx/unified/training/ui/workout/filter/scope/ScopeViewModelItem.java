/*
 * Tab entry that supplies the resource key used to look up its title.
 */
package tacx.unified.training.ui.workout.filter.scope;

public interface ScopeViewModelItem {
    String getTitleKey();
}

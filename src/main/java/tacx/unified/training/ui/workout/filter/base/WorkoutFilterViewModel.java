/*
 * Shared base for workout filter view models. It resolves the title text once from its key at
 * construction and exposes the resource and filter managers to subclasses for further lookups and
 * filter state.
 */
package tacx.unified.training.ui.workout.filter.base;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.ui.base.BaseViewModelObservable;

public abstract class WorkoutFilterViewModel<T extends BaseViewModelObservable> extends BaseViewModel<T> {

    private final String mTitle;
    protected final ResourceManager mResourceManager;
    protected final FilterManager mFilterManager;

    protected WorkoutFilterViewModel(String titleKey, ResourceManager resourceManager, FilterManager filterManager) {
        mTitle = resourceManager.getStringByKey(titleKey);
        mResourceManager = resourceManager;
        mFilterManager = filterManager;
    }

    public String getTitle() {
        return mTitle;
    }
}

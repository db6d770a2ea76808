/*
 * Tab selector over all FilterStructuredType values. It starts on the type currently stored in the
 * filter manager and writes each newly picked tab back to it through the onSelectedTabChanged
 * hook.
 */
package tacx.unified.training.ui.workout.filter.scope;

import java.util.Arrays;

import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.manager.FilterStructuredType;

public class FilterStructuredTypeScopeViewModel extends ScopeViewModel<FilterStructuredType> {

    private final FilterManager mFilterManager;

    public FilterStructuredTypeScopeViewModel(FilterManager filterManager) {
        super(filterManager.getStructuredType(), Arrays.asList(FilterStructuredType.values()));

        mFilterManager = filterManager;
    }

    @Override
    protected void onSelectedTabChanged(FilterStructuredType type) {
        mFilterManager.setStructuredType(type);
    }
}

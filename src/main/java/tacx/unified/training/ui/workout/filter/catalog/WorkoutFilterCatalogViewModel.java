/*
 * Shows one catalog filter as a row whose text summarizes the chosen items, and passes taps to a
 * delegate along with its catalog type. While started, it listens to the filter manager. Every
 * selection change for its own type rebuilds a case-insensitively sorted list of titles and pushes
 * the joined text to the observer.
 */
package tacx.unified.training.ui.workout.filter.catalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.catalog.CatalogObject;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.training.ui.workout.filter.manager.FilterManagerListener;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

public class WorkoutFilterCatalogViewModel extends WorkoutFilterViewModel<WorkoutFilterCatalogObservable> {

    /**
     * Static nested listener; notifyOwner routes filter changes of every type to updateSelection,
     * which drops those for other types.
     */
    private static class FilterManagerListenerImpl extends BaseInnerClass<WorkoutFilterCatalogViewModel> implements FilterManagerListener {

        public FilterManagerListenerImpl(WorkoutFilterCatalogViewModel outerClass) {
            super(outerClass);
        }

        @Override
        public void onCatalogSelectionChanged(CatalogObjectType catalogType, Set<CatalogObject> selection) {
            notifyOwner(owner -> owner.updateSelection(catalogType, selection));
        }
    }

    public interface Delegate {

        void onCatalogSelected(CatalogObjectType catalogObjectType);
    }

    /**
     * Resource key looked up for the text when nothing is selected.
     */
    private static final String ALL_KEY = "all";
    private static final String SEPARATOR = ", ";

    private final List<String> mSelectedCatalogItems = new ArrayList<>();
    private final CatalogObjectType mCatalogType;
    private final Delegate mDelegate;
    private final FilterManagerListenerImpl mFilterManagerListener = new FilterManagerListenerImpl(this);

    public WorkoutFilterCatalogViewModel(CatalogObjectType catalogObjectType, ResourceManager resourceManager,
            FilterManager filterManager, Delegate delegate) {
        super(catalogObjectType.getFilterTitleKey(), resourceManager, filterManager);
        mCatalogType = catalogObjectType;
        mDelegate = delegate;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFilterManager.subscribe(mFilterManagerListener);
        // Subscribing alone would not show the selection made before start, so the current state
        // is pulled once right after.
        updateSelection(mFilterManager.getCatalog(mCatalogType));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Changes made while stopped are not heard, but the next onStart pulls them again.
        mFilterManager.unsubscribe(mFilterManagerListener);
    }

    @Override
    public void setViewModelObservable(WorkoutFilterCatalogObservable viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);

        // Before start the title list has not been filled yet, so pushing now would show the
        // empty-selection text; onStart sends the real text instead.
        if (isStarted()) {
            updateText();
        }
    }

    public void select() {
        mDelegate.onCatalogSelected(mCatalogType);
    }

    private void updateSelection(CatalogObjectType catalogType, Set<CatalogObject> selection) {
        if (catalogType != mCatalogType) {
            return;
        }

        updateSelection(selection);
    }

    private void updateSelection(Set<CatalogObject> selectedCatalogItems) {
        mSelectedCatalogItems.clear();
        // Titles are not deduplicated, so two objects with the same title appear twice; titles "b"
        // and "A" give the text "A, b".
        CollectionUtils.map(selectedCatalogItems, CatalogObject::getTitle, mSelectedCatalogItems);
        Collections.sort(mSelectedCatalogItems, String.CASE_INSENSITIVE_ORDER);

        updateText();
    }

    private String buildText() {
        // An empty selection shows the resolved all text rather than an empty string.
        if (mSelectedCatalogItems.size() == 0) {
            return mResourceManager.getStringByKey(ALL_KEY);
        }

        return TextUtils.join(SEPARATOR, mSelectedCatalogItems);
    }

    private void updateText() {
        String text = buildText();
        notifyObserver(observable -> observable.onTextChanged(text));
    }
}

/*
 * Lists every catalog object of one type as a selectable row and writes the user's choice back to
 * the filter manager. At construction it seeds its selection set from the filter manager, then
 * builds rows sorted by title, marking those already selected. Each row toggle reaches this class
 * through a delegate that calls updateSelection. That method edits the set and pushes the whole
 * set to the matching filter setter.
 */
package tacx.unified.training.ui.workout.filter.catalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.DataSources;
import tacx.unified.training.data.catalog.CatalogObject;
import tacx.unified.training.data.catalog.CatalogObjectType;
import tacx.unified.training.data.catalog.repository.CatalogRepository;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.util.functional.CollectionUtils;

public class WorkoutFilterCatalogPickerViewModel extends WorkoutFilterViewModel<BaseViewModelObservable>
        implements HasNavigation<WorkoutFilterCatalogPickerNavigation> {

    /**
     * Static nested class that forwards row toggles to the owning picker through notifyOwner.
     */
    private static class ItemDelegateImpl extends BaseInnerClass<WorkoutFilterCatalogPickerViewModel> implements SelectableItemViewModel.Delegate<CatalogObject> {

        public ItemDelegateImpl(WorkoutFilterCatalogPickerViewModel outerClass) {
            super(outerClass);
        }

        @Override
        public void onSelectionChanged(CatalogObject value, boolean isSelected) {
            notifyOwner(owner -> owner.updateSelection(value, isSelected));
        }
    }

    private final List<SelectableItemViewModel<?>> mCatalogItems = new ArrayList<>();
    /**
     * Hash-based, so membership depends on CatalogObject equality; duplicates collapse and order
     * is not kept.
     */
    private final Set<CatalogObject> mSelectedCatalogItems = new HashSet<>();
    private final CatalogObjectType mCatalogType;
    private final CatalogRepository mCatalogRepository;
    private final WorkoutFilterCatalogPickerViewModel.ItemDelegateImpl mItemDelegateImpl;
    private final NavigationHolder<WorkoutFilterCatalogPickerNavigation> mNavigationHolder;

    public WorkoutFilterCatalogPickerViewModel(CatalogObjectType catalogType, WorkoutFilterCatalogPickerNavigation navigation) {
        this(catalogType, navigation, FilterManager.getInstance(), InstanceManager.resourceManager(), DataSources.catalogRepository());
    }

    public WorkoutFilterCatalogPickerViewModel(CatalogObjectType catalogType, WorkoutFilterCatalogPickerNavigation navigation, FilterManager filterManager, ResourceManager resourceManager,
                                               CatalogRepository catalogRepository) {
        super(catalogType.getFilterTitleKey(), resourceManager, filterManager);
        mCatalogType = catalogType;
        mCatalogRepository = catalogRepository;
        mItemDelegateImpl = new WorkoutFilterCatalogPickerViewModel.ItemDelegateImpl(this);
        mNavigationHolder = new NavigationHolder<>(navigation);

        // Must run before createItemViewModels, because wrapItem reads this set to decide each
        // row's initial state; in the reverse order every row would start unselected.
        fillSelectedItems();
        createItemViewModels();
    }

    @Override
    public WorkoutFilterCatalogPickerNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public List<SelectableItemViewModel<?>> getCatalogItems() {
        return mCatalogItems;
    }

    /**
     * Closing only dispatches to navigation; the selection has already been written to the filter
     * manager on each toggle.
     */
    public void close() {
        notifyNavigation(navigation -> navigation.close());
    }

    private void fillSelectedItems() {
        mSelectedCatalogItems.addAll(mFilterManager.getCatalog(mCatalogType));
    }

    private void createItemViewModels() {
        mCatalogItems.clear();

        List<CatalogObject> catalogItems = mCatalogRepository.getCatalog(mCatalogType);
        // Sorts the returned list in place, ignoring case, so titles "b", "A", "c" appear as rows
        // A, b, c.
        Collections.sort(catalogItems, (item1, item2) -> item1.getTitle().compareToIgnoreCase(item2.getTitle()));
        List<SelectableItemViewModel<CatalogObject>> viewModels = CollectionUtils.map(catalogItems, this::wrapItem, new ArrayList<>());
        mCatalogItems.addAll(viewModels);
    }

    private SelectableItemViewModel<CatalogObject> wrapItem(CatalogObject object) {
        boolean isObjectSelected = mSelectedCatalogItems.contains(object);
        // The object's title goes in as the title key, so it is resolved through the resource
        // manager for display and also kept as the row's value.
        return new SelectableItemViewModel<>(object, object.getTitle(), isObjectSelected, mItemDelegateImpl, mResourceManager);
    }

    private void updateSelection(CatalogObject catalogObject, boolean isSelected) {
        // Add and remove are idempotent on the set, so a repeated event for the same object leaves
        // the set unchanged.
        if (isSelected) {
            mSelectedCatalogItems.add(catalogObject);
        } else {
            mSelectedCatalogItems.remove(catalogObject);
        }

        updateSearchSpec();
    }

    private void updateSearchSpec() {
        // Sends the full current selection, not the single change; types other than TAG and
        // COUNTRY fall through and leave the filter manager untouched.
        switch (mCatalogType) {
            case TAG:
                mFilterManager.setTags(mSelectedCatalogItems); break;
            case COUNTRY:
                mFilterManager.setCountries(mSelectedCatalogItems); break;
            default:
        }
    }
}

/*
 * Lists every creator option as a selectable item and writes each selection change straight back
 * to the filter manager. The constructor seeds the selected set from the manager's current
 * creators before building the items, so each item starts with the manager's state. Toggling an
 * item reaches updateSelection through the item delegate, which edits the set and passes the whole
 * set to the manager. The item list is built once, during construction, and is not rebuilt when
 * the feature flag changes later.
 */
package tacx.unified.training.ui.workout.filter.creator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.TrainingInstanceManager;
import tacx.unified.training.feature.TrainingFeatureManager;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.ui.workout.filter.base.WorkoutFilterViewModel;
import tacx.unified.training.ui.workout.filter.manager.FilterCreator;
import tacx.unified.training.ui.workout.filter.manager.FilterManager;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.BaseViewModelObservable;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.util.functional.CollectionUtils;

public class WorkoutFilterCreatorPickerViewModel extends WorkoutFilterViewModel<BaseViewModelObservable>
    implements HasNavigation<WorkoutFilterCreatorPickerNavigation> {

    private static final String HEADER_TITLE_KEY = "workout_filter_creator_picker_title";

    private final NavigationHolder<WorkoutFilterCreatorPickerNavigation> mNavigationHolder;
    private final List<SelectableItemViewModel<?>> mItems = new ArrayList<>();
    private final TrainingFeatureManager mTrainingFeatureManager;
    private final ItemDelegateImpl mItemDelegate = new ItemDelegateImpl(this);
    /**
     * Working selection: what the manager held at construction plus later toggles, handed to the
     * manager after every change.
     */
    private final Set<FilterCreator> mSelectedCreators = new HashSet<>();

    WorkoutFilterCreatorPickerViewModel(final WorkoutFilterCreatorPickerNavigation navigation,
                                        final FilterManager filterManager,
                                        final ResourceManager resourceManager,
                                        final TrainingFeatureManager trainingFeatureManager) {
        super(HEADER_TITLE_KEY, resourceManager, filterManager);
        mTrainingFeatureManager = trainingFeatureManager;
        mNavigationHolder = new NavigationHolder<>(navigation);
        // Must run before createItemViewModels, because wrapItem reads this set to decide each
        // item's initial selected state.
        mSelectedCreators.addAll(filterManager.getCreators());
        createItemViewModels();
    }

    /**
     * Convenience constructor that wires in the shared singleton managers.
     */
    public WorkoutFilterCreatorPickerViewModel(final WorkoutFilterCreatorPickerNavigation navigation) {
        this(navigation,
                FilterManager.getInstance(),
                InstanceManager.resourceManager(),
                TrainingInstanceManager.getInstance().trainingFeatureManager());
    }

    public WorkoutFilterCreatorPickerNavigation getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    public List<SelectableItemViewModel<?>> getItems() {
        return mItems;
    }

    public void close() {
        notifyNavigation(WorkoutFilterCreatorPickerNavigation::close);
    }

    /**
     * Adding a creator that is already present or removing one that is absent leaves the set
     * unchanged, but the manager is still updated.
     */
    private void updateSelection(final FilterCreator creator, final boolean selected) {
        if (selected) {
            mSelectedCreators.add(creator);
        } else {
            mSelectedCreators.remove(creator);
        }
        updateSearchSpec();
    }

    private void updateSearchSpec() {
        // Passes the picker's own set, so the manager receives the full current selection on each
        // toggle rather than a single change.
        mFilterManager.setCreators(mSelectedCreators);
    }

    private void createItemViewModels() {
        mItems.clear();
        // Whether followed users are enabled decides which options FilterCreator.possibleValues
        // returns, and so how many items appear.
        final boolean followedUsers = mTrainingFeatureManager.areFollowedUsersEnabled();
        final List<SelectableItemViewModel<?>> creators = CollectionUtils.map(
                new ArrayList<>(FilterCreator.possibleValues(followedUsers)),
                this::wrapItem,
                new ArrayList<>());

        mItems.addAll(creators);
    }

    private SelectableItemViewModel<?> wrapItem(final FilterCreator creator) {
        final boolean selected = mSelectedCreators.contains(creator);
        return new SelectableItemViewModel<>(creator, creator.getTitleKey(), selected, mItemDelegate, mResourceManager);
    }

    /**
     * Routes item selection changes back to the owning picker through notifyOwner instead of
     * calling it directly.
     */
    private static class ItemDelegateImpl extends BaseInnerClass<WorkoutFilterCreatorPickerViewModel>
        implements SelectableItemViewModel.Delegate<FilterCreator> {

        public ItemDelegateImpl(final WorkoutFilterCreatorPickerViewModel owner) {
            super(owner);
        }

        @Override
        public void onSelectionChanged(final FilterCreator creator, final boolean selected) {
            notifyOwner(viewModel -> viewModel.updateSelection(creator, selected));
        }
    }
}

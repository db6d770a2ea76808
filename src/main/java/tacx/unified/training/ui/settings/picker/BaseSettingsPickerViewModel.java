package tacx.unified.training.ui.settings.picker;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.workout.filter.base.SelectableItemViewModel;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseInnerClass;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ViewModel;
import tacx.unified.util.functional.CollectionUtils;

/**
 * ViewModel that takes care of handling both single and multiple selections picker.
 *
 */
public abstract class BaseSettingsPickerViewModel<T, U> extends ViewModel implements HasNavigation<BaseSettingsPickerNavigation> {

    protected final ResourceManager mResourceManager;
    private final NavigationHolder<BaseSettingsPickerNavigation> mNavigationHolder;

    /**
     * Cleared and refilled in place, so a reference obtained from getItemViewModels sees the
     * rebuilt items.
     */
    private final List<SelectableItemViewModel<T>> mItemViewModels = new ArrayList<>();
    /**
     * A single delegate is shared by all item view models. It routes every item's selection change
     * to updateSingleSelection.
     */
    private final ItemDelegateImpl<T> mItemDelegateImpl;
    /**
     * Contains saved selection
     */
    protected U mSelection;

    public BaseSettingsPickerViewModel(final BaseSettingsPickerNavigation navigation, final ResourceManager resourceManager) {

        mResourceManager = resourceManager;
        mNavigationHolder = new NavigationHolder<>(navigation);
        mItemDelegateImpl = new ItemDelegateImpl<>(this);
    }

    /**
     * @return the title for this screen
     */
    public abstract String getTitle();

    /**
     * @return a list of the items to pick from
     */
    protected abstract List<T> getItems();

    /**
     * Returns the {@link SpannableString} for the provided item.
     *
     * @param item item
     * @return {@link SpannableString} for the provided item
     */
    protected abstract SpannableString getItemTitle(final T item);

    /**
     * Returns the description for the provided item. By default null is returned.
     *
     * @param item item
     * @return {@link SpannableString} for the provided item
     */
    protected @Nullable SpannableString getItemDescription(final T item) {

        return null;
    }

    /**
     * Returns the name of the item icon resource id. By default null is returned.
     *
     * @param item item
     * @return name of the icon resource id
     */
    protected @Nullable String getItemIcon(final T item) {

        return null;
    }

    protected abstract boolean isItemSelected(final T item);

    protected abstract void updateSingleSelection(T item, boolean isSelected);

    /**
     * Read saved selection
     */
    protected abstract U readSavedSelection();

    /**
     * Will save checked settings
     */
    protected abstract void saveSelection(final U selection);

    /**
     * Returns the value to display on the right side of this item.
     *
     * @param item item
     * @return the value for this item
     */
    protected String getItemValue(final T item) {

        // By default the value shown is the plain text of the item title.
        return getItemTitle(item).toString();
    }

    @Override
    protected void onStart() {

        super.onStart();

        // Each start re-reads the saved selection and rebuilds all item view models, discarding
        // any unsaved item state.
        updateSettings();
    }

    public void close() {

        notifyNavigation(BaseSettingsPickerNavigation::close);
    }

    public List<SelectableItemViewModel<T>> getItemViewModels() {

        return mItemViewModels;
    }

    @Override
    public BaseSettingsPickerNavigation getNavigation() {

        return mNavigationHolder.getNavigation();
    }

    private void createItemViewModels() {

        mItemViewModels.clear();

        // Item view models keep the order returned by getItems.
        final List<SelectableItemViewModel<T>> models = CollectionUtils.map(getItems(), this::wrapItem, new ArrayList<>());

        mItemViewModels.addAll(models);
    }

    private SelectableItemViewModel<T> wrapItem(final T item) {

        final boolean isSelected = isItemSelected(item);
        final SpannableString title = getItemTitle(item);
        final SpannableString description = getItemDescription(item);
        final String icon = getItemIcon(item);
        final String value = getItemValue(item);

        return new SelectableItemViewModel<>(item, title, description, icon, value, isSelected, mItemDelegateImpl);
    }

    protected void updateSettings() {

        // Must precede createItemViewModels, because isItemSelected implementations read
        // mSelection while items are wrapped.
        mSelection = readSavedSelection();

        /* Make sure the view is actually created / updated! */
        createItemViewModels();
    }

    private static class ItemDelegateImpl<T> extends BaseInnerClass<BaseSettingsPickerViewModel<T, ?>> implements SelectableItemViewModel.Delegate<T> {

        ItemDelegateImpl(final BaseSettingsPickerViewModel<T, ?> owner) {

            super(owner);
        }

        @Override
        public void onSelectionChanged(final T item, final boolean isSelected) {

            notifyOwner(model -> model.updateSingleSelection(item, isSelected));
        }
    }
}

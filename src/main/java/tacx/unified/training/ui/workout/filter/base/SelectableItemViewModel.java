/*
 * Wraps one item of any type as a toggleable row with a title, optional description, icon and
 * value. The selection state lives here. Each toggle is pushed first to a weakly held delegate and
 * then to the attached observer. A newly attached observer immediately receives the current state.
 */
package tacx.unified.training.ui.workout.filter.base;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.util.SpannableString;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.Optional;

public class SelectableItemViewModel<T> extends BaseViewModel<SelectableItemViewModelObserver> {

    public interface Delegate<T> {

        void onSelectionChanged(T value, boolean isSelected);
    }

    private final T mItem;
    private final SpannableString mTitle;
    private final String mValue;
    private final SpannableString mDescription;
    private final String mIcon;
    private boolean mIsSelected;
    /**
     * Held weakly, so the row does not keep its delegate alive; once the delegate has been
     * collected, toggles reach only the observer.
     */
    private final WeakReference<Delegate> mDelegate;

    public SelectableItemViewModel(T item, @Nonnull String titleKey, boolean isSelected, Delegate delegate, @Nonnull ResourceManager resourceManager) {
        // The title key is looked up for the displayed title and is also kept unchanged as the
        // value; description and icon stay null.
        this(item, new SpannableString().appendSpan(resourceManager.getStringByKey(titleKey)), null, null, titleKey, isSelected, delegate);
    }

    public SelectableItemViewModel(T item, @Nonnull String titleKey, @Nullable String icon, boolean isSelected, Delegate delegate, @Nonnull ResourceManager resourceManager) {
        this(item, new SpannableString().appendSpan(resourceManager.getStringByKey(titleKey)), null, icon, titleKey, isSelected, delegate);
    }

    /**
     * Here title and description are used as given, not looked up, and the value may differ from
     * the title.
     */
    public SelectableItemViewModel(T item, @Nonnull SpannableString title, @Nullable SpannableString description, @Nullable String icon, String value, boolean isSelected,
            Delegate delegate) {
        mItem = item;
        mTitle = title;
        mDescription = description;
        mIcon = icon;
        mValue = value;
        mDelegate = new WeakReference<>(delegate);
        mIsSelected = isSelected;
    }

    public T getItem() {
        return mItem;
    }

    @Nonnull
    public SpannableString getTitle() {
        return mTitle;
    }

    @Nullable
    public SpannableString getDescription() {
        return mDescription;
    }

    public String getIcon() {
        return mIcon;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    @Override
    public void setViewModelObservable(SelectableItemViewModelObserver viewModelObservable) {
        super.setViewModelObservable(viewModelObservable);
        // Replays the current selection, so a view attached after construction or after a toggle
        // still shows the right state.
        viewModelObservable.onSelectionStateChanged(mIsSelected);
    }

    public void toggleSelection() {
        mIsSelected = !mIsSelected;
        // The delegate hears first, with the already flipped state, so an owner such as the
        // catalog picker updates its selection before the observer is told.
        Optional.ofNullable(mDelegate.get()).ifPresent(delegate -> delegate.onSelectionChanged(mItem, mIsSelected));
        notifyObserver(observer -> observer.onSelectionStateChanged(mIsSelected));
    }
}

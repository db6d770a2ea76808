package tacx.unified.training.ui.common;

import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.Optional;

/**
 * Checkbox view model.
 */
public class CheckboxViewModel extends BaseViewModel<CheckboxViewModelObservable> {

    // region Members

    // Data
    private final String mTitle;

    private final String mDescription;

    /**
     * While disabled, toggle does nothing, but setIsChecked still changes the state.
     */
    private boolean mIsEnabled = true;

    /**
     * Checked state of the checkbox.
     */
    private boolean mIsChecked = false;

    /**
     * Delegate.
     */
    private final Delegate mDelegate;

    // endregion

    // region Constructors

    /**
     * Constructor.
     *
     * @param title       Title of the checkbox.
     * @param description Description label of the checkbox.
     * @param delegate    Delegate of the viewmodel.
     */
    public CheckboxViewModel(final String title,
                             final String description,
                             final Delegate delegate) {
        super();
        this.mTitle = title;
        this.mDescription = description;
        this.mDelegate = delegate;
    }

    // endregion

    // region Accessors
    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * Notifies the observer even when the value is unchanged. It never calls the delegate; only
     * toggle does.
     */
    public void setIsChecked(final boolean value) {
        this.mIsChecked = value;
        notifyObserver(observable -> observable.onValueChanged(mIsChecked));
    }

    public void setIsEnabled(final boolean enabled) {
        this.mIsEnabled = enabled;
        notifyObserver(observable -> observable.onEnabledChanged(enabled));
    }

    // endregion

    // region Actions

    public void toggle() {
        if (!mIsEnabled) {
            return;
        }
        // The observer is updated first, and the delegate then receives the new state.
        setIsChecked(!mIsChecked);

        // The delegate may be null, in which case toggling only updates the observer.
        Optional.ofNullable(mDelegate)
                .ifPresent(delegate -> delegate.checkboxChanged(mIsChecked));
    }

    // endregion

    // region Helper types

    /**
     * Used to pass the check box state.
     */
    public interface Delegate {

        void checkboxChanged(final boolean checked);
    }

    // endregion
}

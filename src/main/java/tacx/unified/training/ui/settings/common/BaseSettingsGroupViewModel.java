package tacx.unified.training.ui.settings.common;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.base.ViewModelCollection;

/**
 * <p>
 * This generic ViewModel is used to build a ViewModel with a title and a list of simple clickable menu items (without any extra input field).
 * </p>
 * <p>
 * They have a list of {@link SettingItemViewModel}, and it's navigation takes an argument which needs to be of the given {@link SettingItemType} type. They also have
 * {@link #onChildSettingItemPressed(SettingItemViewModel)}, which will call the navigation to notify the parent view model.
 * </p>
 * 
 */
public abstract class BaseSettingsGroupViewModel<N extends BaseSettingsGroupViewModelNavigation<S>, S extends SettingItemType, SVM extends SettingItemViewModel<S>>
        extends BaseSettingViewModel<N> {

    // region fields

    // A list of child settings.
    protected final ViewModelCollection<SVM> mChildSettings = new ViewModelCollection<>();

    // endregion fields

    // region constructor

    protected BaseSettingsGroupViewModel(@Nonnull ResourceManager resourceManager) {
        super(resourceManager);
    }

    // endregion constructor

    // region public API

    /**
     * Needs to be called manually, so all classes can call super first without any problem.
     */
    protected void createChildSettings() {
        // Clearing first keeps repeated calls from appending duplicate children.
        mChildSettings.removeAll(); // Clear the existing children
        // Subclass implementations may read their own fields here. Those fields would not yet be
        // set if this ran from the base constructor.
        createChildSettings(mChildSettings, mResourceManager); // Now fill the children
    }

    /**
     * Returns a list of child settings. Should only be used in a getter for the Adapter.
     *
     * @return a list of children.
     */
    @Nonnull
    public List<SVM> getChildSettings() {
        return mChildSettings.getViewModels();
    }

    /**
     * Returns the title for this view model, resolved from {@link #getTitleResId()}.
     *
     * @return the title.
     */
    @Nonnull
    @Override
    public String getTitle() {
        // Resolves the key on every call instead of returning the title cached by the base
        // constructor.
        return mResourceManager.getStringByKey(getTitleResId());
    }

    /**
     * Gets called when an item of this setting gets called. This will call the navigation with the pressed child so the owner can react on the pressed item.
     *
     * @param item the pressed item.
     */
    public void onChildSettingItemPressed(SVM item) {
        // Disabled items are ignored and never reach the navigation.
        if (!item.isEnabled()) {
            return;
        }
        N navigation = getNavigation();

        if (navigation == null) {
            return;
        }

        // Passes the item's setting type, not the item view model, so the parent can act on the
        // type.
        navigation.openChildSetting(item.getSetting());
    }

    // endregion public API

    // region private helper

    protected abstract void createChildSettings(@Nonnull ViewModelCollection<SVM> childSettings, @Nonnull ResourceManager resourceManager);

    // endregion private helper
}

package tacx.unified.training.ui.settings.common;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.ui.base.ViewModelCollection;
import tacx.unified.ui.base.HasNavigation;
import tacx.unified.ui.base.NavigationHolder;
import tacx.unified.ui.base.ViewModel;

/**
 * <p>
 * This ViewModel is meant to be the base for all 'Setting' related ViewModels.
 * It is essentially a {@link ViewModelCollection} which has been extended so that it holds a {@link NavigationHolder}.
 * It also holds a title field, so that setting pages can easily display a title
 * </p>
 * <p>
 * Settings don't have a concept of observers. Instead they are linked to their parent settings with the usage of a {@link BaseSettingViewModelNavigation}.
 * Through the usage of the navigation point a Setting can send data to it's parent.
 * </p>
 *
 */
public abstract class BaseSettingViewModel<N extends BaseSettingViewModelNavigation> extends ViewModelCollection<ViewModel> implements HasNavigation<N> {
    // region holder

    protected final ResourceManager mResourceManager;

    /**
     * Starts as an empty holder, so getNavigation can be called before setNavigation. Callers
     * still check its result for null.
     */
    private NavigationHolder<N> mNavigationHolder = NavigationHolder.empty();

    // endregion holder

    // region fields

    private final String mTitle;

    // endregion fields

    // region constructor

    protected BaseSettingViewModel(@Nonnull ResourceManager resourceManager) {
        super();

        // This runs inside the superclass constructor, before subclass fields are initialised, so
        // getTitleResId must not read instance state. It uses the parameter because
        // mResourceManager is only assigned on the next line.
        this.mTitle = resourceManager.getStringByKey(getTitleResId());
        this.mResourceManager = resourceManager;
    }

    // endregion constructor

    // region navigation

    @Override
    public N getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    // endregion navigation

    // region abstract

    /**
     * Returns the TitleResId for this setting page.
     * 
     * @return the key of the settings page.
     */
    @Nullable
    protected abstract String getTitleResId();

    // endregion abstract

    // region public API

    @Nonnull
    public String getTitle() {
        // The title is resolved once in the constructor. Subclasses may override this to resolve
        // it on every call instead.
        return mTitle;
    }

    /**
     * Tells the navigation to go back. Does nothing when no navigation is set.
     */
    public void onBackButtonPressed() {
        N navigation = getNavigation();

        if (navigation == null) {
            return;
        }

        navigation.back();
    }

    // endregion public API

    // region navigation setter

    /**
     * Sets the {@link NavigationHolder}.
     *
     * @param navigation the navigation.
     */
    public void setNavigation(N navigation) {
        // Each call wraps the navigation in a new holder, replacing the previous one.
        this.mNavigationHolder = new NavigationHolder<>(navigation);
    }

    // endregion navigation setter
}

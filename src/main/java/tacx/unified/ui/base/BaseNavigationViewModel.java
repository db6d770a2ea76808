package tacx.unified.ui.base;

import javax.annotation.Nullable;

/**
 * Base class for view models that allows for navigation to happen.
 * It allows to directly reference the navigation instance it's tied to.
 *
 */
public class BaseNavigationViewModel<N extends BaseNavigation, O extends BaseViewModelObservable> extends BaseViewModel<O> implements HasNavigation<N> {

    private NavigationHolder<N> mNavigationHolder;

    public BaseNavigationViewModel(@Nullable final N navigation) {
        this(navigation, null);
    }

    public BaseNavigationViewModel(@Nullable final N navigation, @Nullable final O observable) {
        super(observable);
        // A holder is always created, even for null navigation, so getNavigation never meets a
        // null holder.
        setNavigation(navigation);
    }

    @Nullable
    @Override
    public N getNavigation() {
        return mNavigationHolder.getNavigation();
    }

    /**
     * Sets the navigation holder to hold the navigation given.  The navigation is only held weakly, so it must be referenced elsewhere to stay usable.
     *
     * @param navigation The navigation to be set.
     */
    public void setNavigation(@Nullable final N navigation) {
        // Replaces the holder instead of changing it; passing null clears the navigation.
        mNavigationHolder = new NavigationHolder<>(navigation);
    }

}

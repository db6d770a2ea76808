package tacx.unified.ui.base;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

/**
 * Class that holds a weak reference of the {@link BaseNavigation} being provided as external parameter.  The navigation is only provided as weak reference since
 * it's possible it gets garbage collected as the user navigates the app to another place.
 *
 */
public class NavigationHolder<N extends BaseNavigation> implements HasNavigation<N> {

    private final WeakReference<N> mNavigation;

    public NavigationHolder(@Nullable final N navigation) {
        // A weak reference to null is allowed; getNavigation then returns null, as it does after
        // collection.
        mNavigation = new WeakReference<>(navigation);
    }

    /**
     * Returns a new instance on each call.
     */
    public static <O extends BaseNavigation> NavigationHolder<O> empty() {
        return new NavigationHolder<>(null);
    }

    @Override
    @Nullable
    public N getNavigation() {
        return mNavigation.get();
    }

}

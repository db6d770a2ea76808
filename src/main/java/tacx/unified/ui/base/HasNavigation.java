package tacx.unified.ui.base;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

/**
 * Interface that allows for a reference to the {@link BaseNavigation} associated with the position of a screen in the whole app.  It also provides a
 * method to make interaction with the navigation layer easier.
 *
 */
public interface HasNavigation<N extends BaseNavigation> {

    /**
     * @return The instance of navigation tied to this object.
     */
    @Nullable
    N getNavigation();

    /**
     * Runs the given operation on the navigation tied to this object, if there is one.
     *
     * @param operation Any operation to be performed on the navigation.
     */
    default void notifyNavigation(@Nonnull final Consumer<N> operation) {
        // A null navigation makes this a no-op rather than an error.
        Optional.ofNullable(getNavigation())
                .ifPresent(operation);
    }

}

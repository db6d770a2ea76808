/*
 * Keeps a weak link to an owner, so actions can call back into it without keeping it alive.
 * notifyOwner skips the operation once the owner has been collected or was null from the start.
 */
package tacx.unified.ui.base;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;

import tacx.unified.util.functional.Consumer;
import tacx.unified.util.functional.Optional;

public class BaseInnerClass<O> {

    private final WeakReference<O> mOwner;

    public BaseInnerClass(final O owner) {
        mOwner = new WeakReference<>(owner);
    }

    public O getOwner() {
        return mOwner.get();
    }

    public void notifyOwner(@Nonnull final Consumer<O> operation) {
        Optional.ofNullable(getOwner())
                .ifPresent(operation);
    }

}

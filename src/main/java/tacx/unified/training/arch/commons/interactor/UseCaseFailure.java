package tacx.unified.training.arch.commons.interactor;

import javax.annotation.Nonnull;

/**
 * Contract for use the use cases failures
 *
 * <E> - the error type
 */

@FunctionalInterface
public interface UseCaseFailure<E> {
    /**
     * On failure callback
     */
    void onFailure(@Nonnull E e);
}

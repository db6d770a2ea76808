package tacx.unified.training.arch.commons.interactor;

import javax.annotation.Nonnull;

/**
 * Contract for use the use cases successful results
 *
 * <T> - the response object type
 */

@FunctionalInterface
public interface UseCaseSuccess<T> {

    /**
     * On success callback
     */
    void onSuccess(@Nonnull T response);
}

package tacx.unified.training.ui.challenges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.ui.base.BaseViewModelObservable;

/**
 * Contract between {@link ChallengeFeedViewModel} and its observer.
 */
public interface ChallengeFeedViewModelObservable extends BaseViewModelObservable {

    /**
     * Callback called when the retrieval of the challenges list was successful.
     *
     * @param feedItems List of {@link ChallengeFeedItemViewModel} to display.
     */
    void onChallengeFeedLoaded(@Nonnull List<ChallengeFeedItemViewModel> feedItems);

    /**
     * Callback called when the retrieval of the challenge list failed.
     *
     * @param exception Exception containing the error message.
     */
    void onChallengeFeedFailed(@Nonnull RequestException exception);
}

package tacx.unified.training.arch.data.remote.challenges;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.arch.domain.model.challenge.Challenge;

/**
 * Callback to inform another layer about results of challenges loading.
 */
public interface ChallengesDataSourceCallback {

    /**
     * Called when there is any issue which prevents to load challenges.
     *
     * @param requestException Details of the error produced by the data source.
     */
    void onChallengesLoadError(@Nonnull final RequestException requestException);

    /**
     * Called when list of challenges is successfully loaded.
     *
     * @param challengeList List of challenges that was loaded.
     */
    void onChallengesLoaded(@Nonnull final List<Challenge> challengeList);
}

/*
 * Strategy that loads language resources from a remote endpoint. Each request wraps the strategy
 * callback in a fresh FutureCallback adapter and passes it to the endpoint. The adapter forwards
 * onSuccess as a loaded list and onError as a load error, passing the exception through unchanged.
 */
package tacx.unified.training.data.localization.repository.strategies;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.localization.endpoint.LanguageResourcesEndpoint;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.localization.LanguageResources;

public class LanguageResourcesNetworkStrategy implements LanguageResourcesRepositoryStrategy {

    private final LanguageResourcesEndpoint mLanguageResourcesEndpoint;

    public LanguageResourcesNetworkStrategy(LanguageResourcesEndpoint languageResourcesEndpoint) {
        mLanguageResourcesEndpoint = languageResourcesEndpoint;
    }

    @Override
    public void getLanguageResources(LanguageResourcesRepositoryStrategyCallback callback) {
        // A new adapter is made per request, so overlapping requests each keep their own target
        // callback.
        mLanguageResourcesEndpoint.requestLanguageResources(new LanguageResourcesRequestCallbackImpl(callback));
    }

    /**
     * Generic base holding the target strategy callback; R is the endpoint's result type, fixed to
     * a list of resources by the subclass below.
     */
    private abstract static class BaseLanguageResourcesRequestCallback<R> implements FutureCallback<R, RequestException> {

        final LanguageResourcesRepositoryStrategyCallback mLanguageResourcesRepositoryStrategyCallback;

        protected BaseLanguageResourcesRequestCallback(LanguageResourcesRepositoryStrategyCallback strategyCallback) {
            mLanguageResourcesRepositoryStrategyCallback = strategyCallback;
        }
    }

    private static class LanguageResourcesRequestCallbackImpl extends BaseLanguageResourcesRequestCallback<List<LanguageResources>> {

        LanguageResourcesRequestCallbackImpl(LanguageResourcesRepositoryStrategyCallback strategyCallback) {
            super(strategyCallback);
        }

        @Override
        public void onSuccess(List<LanguageResources> result) {
            // The list is forwarded as received, with no filtering or null check.
            mLanguageResourcesRepositoryStrategyCallback.onLanguageResourcesLoaded(result);

        }

        @Override
        public void onError(RequestException exception) {
            mLanguageResourcesRepositoryStrategyCallback.onLanguageResourcesLoadError(exception);
        }
    }
}

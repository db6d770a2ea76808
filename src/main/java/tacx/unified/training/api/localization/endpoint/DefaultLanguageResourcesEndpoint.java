/*
 * Implements LanguageResourcesEndpoint so that every request fails at once and no resources are
 * loaded. requestLanguageResources calls onError directly with code -1, the value of
 * RequestException.CANCELLED.
 */
package tacx.unified.training.api.localization.endpoint;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.localization.LanguageResources;

public class DefaultLanguageResourcesEndpoint implements LanguageResourcesEndpoint {

    @Override
    public void requestLanguageResources(FutureCallback<List<LanguageResources>, RequestException> callback) {
        callback.onError(new RequestException(-1, "Request Not Implemented"));
    }
}

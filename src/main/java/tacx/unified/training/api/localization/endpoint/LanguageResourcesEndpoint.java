/*
 * Declares one asynchronous call that delivers the available LanguageResources as a List, or a
 * RequestException, through its FutureCallback.
 */
package tacx.unified.training.api.localization.endpoint;

import java.util.List;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.localization.LanguageResources;

public interface LanguageResourcesEndpoint {

    void requestLanguageResources(FutureCallback<List<LanguageResources>, RequestException> callback);
}

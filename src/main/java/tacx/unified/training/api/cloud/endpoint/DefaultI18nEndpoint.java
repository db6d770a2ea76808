package tacx.unified.training.api.cloud.endpoint;

import java.util.Map;

import tacx.unified.training.api.callback.DefaultFutureCallback;
import tacx.unified.training.api.result.RequestException;

public class DefaultI18nEndpoint implements I18nEndpoint {

    private static final int CODE = -1;
    private static final String MESSAGE = "Request Not Implemented";

    /**
     * language is ignored, and no translation Map is delivered, not even an empty one.
     */
    @Override
    public void requestTranslation(String language, DefaultFutureCallback<Map<String, String>> callback) {
        callback.onError(new RequestException(CODE, MESSAGE));
    }
}

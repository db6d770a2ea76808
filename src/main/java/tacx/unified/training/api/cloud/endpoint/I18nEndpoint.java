package tacx.unified.training.api.cloud.endpoint;

import java.util.Map;

import tacx.unified.training.api.callback.DefaultFutureCallback;

/**
 * The callback must be a DefaultFutureCallback, not just any FutureCallback.
 */
public interface I18nEndpoint {

    /**
     * Requests the translations.
     *
     * @param language the language
     * @param callback the callback
     */
    void requestTranslation(String language, DefaultFutureCallback<Map<String, String>> callback);
}

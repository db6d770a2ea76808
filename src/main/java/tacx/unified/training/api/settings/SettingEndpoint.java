/*
 * Declares asynchronous create, read and update of a user's UserDeviceSettings, each taking an
 * access token and reporting through a FutureCallback. Create and update report only Void on
 * success.
 */
package tacx.unified.training.api.settings;

import javax.annotation.Nonnull;

import tacx.unified.data.device.UserDeviceSettings;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;

public interface SettingEndpoint {

    void createSettings(@Nonnull String accessToken, @Nonnull UserDeviceSettings settings, @Nonnull FutureCallback<Void, RequestException> callback);

    void requestSettings(@Nonnull String accessToken, @Nonnull FutureCallback<UserDeviceSettings, RequestException> callback);

    void updateSettings(@Nonnull String accessToken, @Nonnull UserDeviceSettings settings, @Nonnull FutureCallback<Void, RequestException> callback);
}

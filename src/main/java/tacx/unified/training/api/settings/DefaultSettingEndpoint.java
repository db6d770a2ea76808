/*
 * Implements SettingEndpoint with empty bodies. None of the three methods reads its access token
 * or settings, and none calls its callback, so no result or error is ever delivered to the caller.
 */
package tacx.unified.training.api.settings;

import javax.annotation.Nonnull;

import tacx.unified.data.device.UserDeviceSettings;
import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;

public class DefaultSettingEndpoint implements SettingEndpoint {

    @Override
    public void createSettings(@Nonnull String accessToken, @Nonnull UserDeviceSettings settings, @Nonnull FutureCallback<Void, RequestException> callback) {

    }

    @Override
    public void requestSettings(@Nonnull String accessToken, @Nonnull FutureCallback<UserDeviceSettings, RequestException> callback) {

    }

    @Override
    public void updateSettings(@Nonnull String accessToken, @Nonnull UserDeviceSettings settings, @Nonnull FutureCallback<Void, RequestException> callback) {

    }
}

/*
 * Declares asynchronous firmware lookups: the full list, or one item chosen by a single string
 * that may hold either a product identifier or a correlation id.
 */
package tacx.unified.training.api.firmware.endpoint;

import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.training.api.callback.FutureCallback;
import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.firmware.FirmwareDataItem;

public interface FirmwareEndpoint {

    void requestAllFirmware(@Nonnull FutureCallback<List<FirmwareDataItem>, RequestException> callback);

    void requestFirmwareByProductIdentifierOrCorrelationId(@Nonnull String productIdentifierOrCorrelationId, @Nonnull FutureCallback<FirmwareDataItem, RequestException> callback);
}

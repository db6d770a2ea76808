/*
 * Receives the outcome of a firmware lookup: either the loaded item or the request error.
 */
package tacx.unified.training.data.firmware.repository;

import tacx.unified.training.api.result.RequestException;
import tacx.unified.training.data.firmware.FirmwareDataItem;

public interface FirmwareRepositoryCallBack {
    void onFirmwareDataLoaded(FirmwareDataItem dataItem);
    void onFirmwareDataLoadError(RequestException e);
}

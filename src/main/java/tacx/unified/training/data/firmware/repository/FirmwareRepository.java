/*
 * Contract for looking up firmware data by a single id, with the outcome delivered through a
 * callback.
 */
package tacx.unified.training.data.firmware.repository;

public interface FirmwareRepository {

    void requestFirmwareByProductIdentifierOrCorrelationId(FirmwareRepositoryCallBack callBack, String id);
}

package tacx.unified.training.settings.hardware;

/**
 * A listener for firmware info API failures; the callback carries no details about the error.
 */
public interface ModernFirmwareManagerDelegate
{
    /**
     * Called when an API error occurs.
     */
    void onFirmwareInfoApiError();
}

package tacx.unified.communication.mock;

import tacx.unified.settings.DefaultDeviceSettingsManager;

/**
 * The bike and rider settings of the default set-up, kept in memory.
 */
public class MockDeviceSettingsManager extends DefaultDeviceSettingsManager {

    public MockDeviceSettingsManager() {
        setBasicSettingsManager(new MockBasicSettingsManager());
    }
}

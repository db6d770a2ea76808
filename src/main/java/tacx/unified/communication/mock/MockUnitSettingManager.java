package tacx.unified.communication.mock;

import tacx.unified.settings.DefaultUnitSettingsManager;

/**
 * The unit setting of the default set-up, kept in memory.
 */
public class MockUnitSettingManager extends DefaultUnitSettingsManager {

    public MockUnitSettingManager() {
        setBasicSettingsManager(new MockBasicSettingsManager());
    }
}

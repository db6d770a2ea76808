/*
 * Checks that UnitInfo turns typed strings into stored metric values and picks unit resource keys
 * for the unit system chosen in settings. Before each test, a fresh InstanceManager gets a unit
 * settings manager that reads the mock basic settings. Writing the measurement units field into
 * those settings then switches the system for the calls that follow it. When nothing is written,
 * the expected results are metric.
 */
package tacx.unified.settings;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tacx.unified.InstanceManager;
import tacx.unified.base.UnitType;
import tacx.unified.communication.mock.MockBasicSettingsManager;

/** Values entered in the selected unit system are stored in the metric units the app works in, and get the unit of that system. */
public class UnitInfoConversionTest {

    /**
     * JUnit makes a new test instance per method, so each test starts with empty settings; the
     * unit settings manager reads the display system from them.
     */
    private final MockBasicSettingsManager mSettings = new MockBasicSettingsManager();

    @Before
    public void setUp() {
        // Cleared before wiring so that shared instances from an earlier test do not carry over.
        InstanceManager.clear();
        final DefaultUnitSettingsManager unitSettingManager = new DefaultUnitSettingsManager();
        unitSettingManager.setBasicSettingsManager(mSettings);
        InstanceManager.emptySharedInstance().setUnitSettingManager(unitSettingManager);
        // clearFormatter is static, so UnitInfo holds formatter state across tests; it is reset
        // together with the instance manager.
        UnitInfo.clearFormatter();
    }

    @After
    public void tearDown() {
        InstanceManager.clear();
    }

    @Test
    public void metricEntriesAreStoredInMetres() {
        // 36 km/h divided by 3.6 gives 10, so speed is stored in metres per second; 2.5 km gives
        // 2500 m.
        assertEquals(10, UnitInfo.infoForUnitType(UnitType.SPEED).valueFromString("36"), 0.0001);
        // Distances are entered in kilometres.
        assertEquals(2500, UnitInfo.infoForUnitType(UnitType.DISTANCE).valueFromString("2.5"), 0.0001);
        assertEquals("plot_speed_description_metric", UnitInfo.infoForUnitType(UnitType.SPEED_MAX).getUnitKeyForValue(10));
        assertEquals("plot_pace_metric", UnitInfo.infoForUnitType(UnitType.PACE).getUnitKeyForValue(300));
        // The sign of the value picks the key: -5 gets the "behind" duration key.
        assertEquals("duration_behind", UnitInfo.infoForUnitType(UnitType.TIME_DIFFERENCE).getUnitKeyForValue(-5));
    }

    @Test
    public void imperialEntriesAreConvertedToMetric() {
        mSettings.putString(SettingsFields.MEASUREMENT_UNITS_FOR_DISPLAY.getName(), Unit.IMPERIAL_SYSTEM.getName());
        // 22.369362920544025 mph times 0.44704 gives 10 m/s; 1 mile is 1609.344 m; 100 lb times
        // 0.45359237 gives 45.359 kg.
        assertEquals(10, UnitInfo.infoForUnitType(UnitType.SPEED).valueFromString("22.369362920544025"), 0.0001);
        assertEquals(1609.344, UnitInfo.infoForUnitType(UnitType.DISTANCE).valueFromString("1"), 0.001);
        assertEquals(45.359, UnitInfo.infoForUnitType(UnitType.SETTING_BODY_WEIGHT).valueFromString("100"), 0.001);
        assertEquals("pref_weight_unit_imperial", UnitInfo.infoForUnitType(UnitType.SETTING_BIKE_WEIGHT).getUnitKeyForValue(10));
        assertEquals("pref_size_unit_imperial", UnitInfo.infoForUnitType(UnitType.TYRE_CIRCUMFERENCE).getUnitKeyForValue(2.1));
    }
}

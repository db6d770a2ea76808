/*
 * Gives the difference finder cloud settings with instant power and metric speed, and trainer
 * settings with a 3-second average and imperial speed. The settings it returns must carry both of
 * the trainer's values.
 */
package tacx.unified.training.ui.settings.trainer.common.update;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.DisplaySpeedUnit;
import tacx.unified.data.device.DeviceSettings;
import tacx.unified.data.device.DeviceSettingsBuilder;
import tacx.unified.data.device.TrainerDeviceDataBuilder;
import tacx.unified.data.device.TrainerFeature;
import tacx.unified.data.device.TrainerFeatureType;
import tacx.unified.training.settings.MockTrainingSettingsManager;

/** The settings saved to the cloud carry the values read from the trainer. */
public class DeviceSettingsDifferenceFinderImplTest {

    @Test
    public void changedTrainerValuesGoToTheCloud() {
        final DeviceSettings cloud = new DeviceSettingsBuilder()
                .setDisplayPowerAverage(DisplayPowerInterval.INSTANT).setDisplaySpeedUnit(DisplaySpeedUnit.METRIC).build();
        final SyncableDeviceSettings trainer = new SyncableDeviceSettings();
        trainer.setDisplayPowerAverage(DisplayPowerInterval.AVG_3S);
        trainer.setDisplaySpeedUnit(DisplaySpeedUnit.IMPERIAL);

        // The trainer data declares the DISPLAY feature with true as its third argument, and a
        // mock training settings manager is passed in; the returned object is the settings to
        // save.
        final DeviceSettings saved = new DeviceSettingsDifferenceFinderImpl().findDifference(cloud, trainer,
                new TrainerDeviceDataBuilder().setFeatures(List.of(new TrainerFeature(TrainerFeatureType.DISPLAY, null, true))).build(),
                new MockTrainingSettingsManager());

        // Both fields come from the trainer, not the cloud: AVG_3S over INSTANT, and IMPERIAL over
        // METRIC.
        assertEquals(DisplayPowerInterval.AVG_3S, saved.getDisplayPowerAverage());
        assertEquals(DisplaySpeedUnit.IMPERIAL, saved.getDisplaySpeedUnit());
    }
}

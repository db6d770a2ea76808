package tacx.unified.communication.peripherals.util;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.PeripheralType;

public class FirmwareVersionUtils {

    /**
     * <p>
     * Checks whether a pack file should be used for the given model number.
     * </p><p>
     * This is only the case for the model numbers of the Neo 2T, the Neo 2 and the Neo Smart Bike.
     * </p>
     * @param modelNumber Model number of the device.
     * @return true if packfile should be used.
     */
    static public boolean usePack (@Nonnull String modelNumber){
        // Compares against each model number's decimal string form, so input with leading zeros or
        // surrounding spaces matches none of the three.
        return   (modelNumber.equals(String.valueOf(PeripheralType.NEO_2T.modelNumber)))
              || (modelNumber.equals(String.valueOf(PeripheralType.NEO_2.modelNumber)))
              || (modelNumber.equals(String.valueOf(PeripheralType.NEO_SMART_BIKE.modelNumber)));
    }
}

/*
 * Tells whether a model number string names one of three specific peripheral types.
 */
package tacx.unified.training.settings.hardware;

import javax.annotation.Nonnull;

import tacx.unified.communication.peripherals.PeripheralType;

public class FirmwareUtils
{
    public static boolean usePack(@Nonnull final String pModelNumber)
    {
        // The match is on exact text, so the argument must equal String.valueOf of a modelNumber;
        // any other spelling returns false.
        return pModelNumber.equals(String.valueOf(PeripheralType.NEO_2T.modelNumber))
            || pModelNumber.equals(String.valueOf(PeripheralType.NEO_2.modelNumber))
            || pModelNumber.equals(String.valueOf(PeripheralType.NEO_SMART_BIKE.modelNumber));
    }
}

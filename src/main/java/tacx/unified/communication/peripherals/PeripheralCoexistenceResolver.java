/*
 * Decides whether two peripherals may be used together by running five pairwise rules, all of
 * which must allow it. The pair is first ordered by select time, so the two rules that are not
 * symmetric always see the earlier selection as the first argument.
 */
package tacx.unified.communication.peripherals;

import java.util.EnumSet;

public class PeripheralCoexistenceResolver
{
    public static boolean canCoexist(final Peripheral oldPeripheral, final Peripheral newPeripheral)
    {
        // Example: old selected at 100 and new at 200 gives swap true and first = old. Old at 200
        // and new at 100 gives first = new. On a tie the new one comes first.
        final boolean swap = newPeripheral.getSelectTime() > oldPeripheral.getSelectTime();
        final Peripheral firstPeripheral = swap ? oldPeripheral : newPeripheral;
        final Peripheral secondPeripheral = swap ? newPeripheral : oldPeripheral;

        // The && chain stops at the first rule that refuses.
        return checkHeartRateSensorsCoexistence(firstPeripheral, secondPeripheral)
                && checkSensorsCoexistence(firstPeripheral, secondPeripheral)
                && checkTrainersCoexistence(firstPeripheral, secondPeripheral)
                && checkTrainerSensorCoexistence(firstPeripheral, secondPeripheral)
                && checkDemoCoexistence(firstPeripheral, secondPeripheral);
    }

    private static boolean checkHeartRateSensorsCoexistence(final Peripheral firstPeripheral,
                                                            final Peripheral secondPeripheral)
    {
        return !(PeripheralUtils.isHeartRateMonitor(firstPeripheral) &&
                PeripheralUtils.isHeartRateMonitor(secondPeripheral));
    }

    private static boolean checkTrainerSensorCoexistence(final Peripheral firstPeripheral,
                                                         final Peripheral secondPeripheral)
    {
        // Blocks only an earlier speed-and-cadence sensor followed by a trainer with GET_RPM; the
        // reverse order passes this rule.
        return !(PeripheralUtils.isSpeedAndCadence(firstPeripheral) &&
                PeripheralUtils.isTrainer(secondPeripheral) &&
                secondPeripheral.hasCapability(Capability.GET_RPM));
    }

    private static boolean checkTrainersCoexistence(final Peripheral firstPeripheral,
                                                    final Peripheral secondPeripheral)
    {
        return !(PeripheralUtils.isTrainer(firstPeripheral) && PeripheralUtils.isTrainer(secondPeripheral));
    }

    private static boolean checkSensorsCoexistence(final Peripheral firstPeripheral,
                                                   final Peripheral secondPeripheral)
    {
        // Two virtual trainers never coexist, whatever their capabilities.
        if (PeripheralUtils.isVirtualTrainer(firstPeripheral) && PeripheralUtils.isVirtualTrainer(secondPeripheral))
            return false;

        if (PeripheralUtils.isSpeedAndCadenceOrVirtual(firstPeripheral) &&
                PeripheralUtils.isSpeedAndCadenceOrVirtual(secondPeripheral))
        {

            // Both casts need the peripherals to be SpeedCadencePeripheral instances, or a
            // ClassCastException is thrown.
            final SpeedCadencePeripheral firstSensor = (SpeedCadencePeripheral)firstPeripheral;
            final SpeedCadencePeripheral secondSensor = (SpeedCadencePeripheral)secondPeripheral;

            final EnumSet<Capability> firstSensorCapabilities = firstSensor.getCachedOrCurrentCapabilities();
            final EnumSet<Capability> secondSensorCapabilities = secondSensor.getCachedOrCurrentCapabilities();

            // Refuses only when the later sensor has discovered capabilities that include all of
            // the earlier one's. For example, first {A} and second discovered {A, B} gives false,
            // while second {B} gives true.
            return !secondSensor.areCapabilitiesDiscovered() || !secondSensorCapabilities.containsAll(firstSensorCapabilities);
        }

        return true;
    }

    private static boolean checkDemoCoexistence(final Peripheral firstPeripheral,
                                                final Peripheral secondPeripheral)
    {
        // A demo peripheral on either side refuses coexistence with anything.
        return !(PeripheralUtils.isDemoPeripheral(firstPeripheral) || PeripheralUtils.isDemoPeripheral(secondPeripheral));
    }
}

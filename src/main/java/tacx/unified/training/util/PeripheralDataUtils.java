/*
 * Maps a peripheral to the score device types and score protocol types that describe it.
 * getScoreDeviceTypes turns the peripheral's capabilities into a list of device types.
 * getScoreProtocolType then picks a protocol for one of those types, checking in order: virtual
 * power trainers by product identifier, generic speed-and-cadence sensors, heart rate and speed
 * sources, and last the trainer's peripheral type. A null result means no protocol matched the
 * pair.
 */
package tacx.unified.training.util;

import com.evrevio.model.ScoreDeviceTypeProtos;
import com.evrevio.model.ScoreProtocolTypeProtos;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.communication.peripherals.Capability;
import tacx.unified.communication.peripherals.Peripheral;
import tacx.unified.communication.peripherals.PeripheralType;
import tacx.unified.communication.peripherals.PeripheralUtils;
import tacx.unified.communication.peripherals.VirtualTrainerPeripheral;

public class PeripheralDataUtils {

    /**
     * Gets the associated score peripheral types for the {@link Peripheral}
     * @param peripheral The peripheral we want to get the associated score peripheral types for
     * @return  The associated score peripheral types for the {@link Peripheral}
     */
    public static List<ScoreDeviceTypeProtos.ScoreDeviceType> getScoreDeviceTypes(final Peripheral peripheral) {
        final ArrayList<ScoreDeviceTypeProtos.ScoreDeviceType> scoreDeviceTypes = new ArrayList<>();
        // Each check adds at most one entry, and the order of the checks fixes the list order: a
        // peripheral with GET_SPEED and SET_POWER yields [SPEED, RESISTANCE].
        if (peripheral.hasCapability(Capability.GET_SPEED)) {
            scoreDeviceTypes.add(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_SPEED);
        }
        if (peripheral.hasCapability(Capability.GET_RPM)) {
            scoreDeviceTypes.add(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_CADENCE);
        }
        if (peripheral.hasCapability(Capability.GET_HEART_RATE)) {
            scoreDeviceTypes.add(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_HEARTRATE);
        }
        // Either settable force or settable power counts as resistance, and below, either real or
        // virtual watts counts as power, so each pair adds one entry at most.
        if(peripheral.hasCapability(Capability.SET_FORCE) || peripheral.hasCapability(Capability.SET_POWER))  {
            scoreDeviceTypes.add(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_RESISTANCE);
        }
        if (peripheral.hasCapability(Capability.GET_WATT) || peripheral.hasCapability(Capability.GET_VIRTUAL_WATT)) {
            scoreDeviceTypes.add(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_POWER);
        }

        // UNKNOWN is added only when no capability matched, so the returned list is never empty.
        if (scoreDeviceTypes.isEmpty()) {
            scoreDeviceTypes.add(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_UNKNOWN);
        }

        return scoreDeviceTypes;
    }

    /**
     * Gets the associated score protocol type for the given scoreDeviceType and then given this scoreProtocolType it uses the peripheral to identify the trainer.
     * The aim is to identify the trainer even if two different trainers can use the same protocol.
     * @param peripheral the peripheral to get the scoreProtocolType
     * @param scoreDeviceType the scoreDeviceType associated to the scoreProtocolType to return
     * @return the scoreProtocolType associated to the scoreDeviceType and {@link PeripheralType} if it is found, otherwise null.
     */
    public static ScoreProtocolTypeProtos.ScoreProtocolType getScoreProtocolType(final Peripheral peripheral, final ScoreDeviceTypeProtos.ScoreDeviceType scoreDeviceType) {
        // The instanceof test guards the cast below. Every other pairing, including POWER from any
        // other peripheral, goes to the else branch.
        if (scoreDeviceType.equals(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_POWER) && peripheral instanceof VirtualTrainerPeripheral && peripheral.getPeripheralType().equals(PeripheralType.VIRTUAL_TRAINER) ) {
            switch (((VirtualTrainerPeripheral) peripheral).getBasicTrainerProductIdentifier()) {
                case "T2600":
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_VIRTUAL_POWER_BLUE_MOTION;
                case "T2650":
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_VIRTUAL_POWER_BLUE_MATIC;
                case "T2675":
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_VIRTUAL_POWER_BLUE_TWIST;
                case "T2500":
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_VIRTUAL_POWER_BOOSTER;
                case "010-02419-01":
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_VIRTUAL_POWER_BOOST;
                // An identifier not listed here yields null rather than a generic protocol.
                default:
                    return null;
            }
        } else {
            // This case is handled first and returns in every branch, so such a sensor never
            // reaches the trainer switch. Asked for any device type other than cadence or speed,
            // it gets null.
            if (peripheral.getPeripheralType().equals(PeripheralType.GENERIC_SPEED_AND_CADENCE)) {
                if (scoreDeviceType.equals(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_CADENCE)) {
                    // The same sensor reports the combined speed-and-cadence protocol when it is
                    // the current speed source, and the cadence-only protocol otherwise.
                    if(PeripheralUtils.isCurrentSpeedPeripheral(peripheral)){
                        return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_SPEED_CADENCE_SENSOR;
                    }else{
                        return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_CADENCE_SENSOR;
                    }
                } else if (scoreDeviceType.equals(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_SPEED)) {
                    if(PeripheralUtils.isCurrentSpeedPeripheral(peripheral)){
                        return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_SPEED_CADENCE_SENSOR;
                    }else{
                        return null;
                    }
                } else {
                    return null;
                }
            }

            // Heart rate never falls through to the trainer switch: the peripheral gets the heart
            // rate sensor protocol only while PeripheralUtils.isCurrentHrPeripheral accepts it,
            // and null otherwise.
            if(scoreDeviceType.equals(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_HEARTRATE)) {
                if(PeripheralUtils.isCurrentHrPeripheral(peripheral)){
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_HEARTRATE_SENSOR;
                } else {
                    return null;
                }
            }

            // Speed reaches the trainer switch only from the current speed peripheral, so a
            // trainer asked for SPEED while another device is the speed source gets null. Other
            // device types go on to the switch without this check.
            if (scoreDeviceType.equals(ScoreDeviceTypeProtos.ScoreDeviceType.SCORE_DEVICE_TYPE_SPEED)) {
                if(!PeripheralUtils.isCurrentSpeedPeripheral(peripheral)){
                    return null;
                }
            }

            // From here the protocol depends on the peripheral type alone, not on the device type:
            // a FLUX peripheral gets the FLUX protocol for cadence, power or resistance alike.
            switch (peripheral.getPeripheralType()) {
                case VORTEX:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_VORTEX;
                case FLOW:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_FLOW;
                case FLUX:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_FLUX;
                case FLUX_2:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_FLUX_2;
                case BUSHIDO:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_BUSHIDO;
                case GENIUS:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_GENIUS;
                case SATORI:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_SATORI;
                case NEO:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_NEO;
                case NEO_2:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_NEO_2;
                case NEO_2T:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_NEO_2T;
                case NEO_SMART_BIKE:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_NEO_SMART_BIKE;
                case MAGNUM:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_MAGNUM;
                case GENERIC_FEC:
                    return ScoreProtocolTypeProtos.ScoreProtocolType.SCORE_PROTOCOL_TYPE_FEC_COMPATIBLE_TRAINER;
                // Any peripheral type not listed here yields null for every device type that
                // reaches this switch.
                default:
                    return null;
            }
        }
    }
}

/*
 * Describes an indoor bike data record for the antbytes mapping, where each measurement field is
 * paired with a boolean flag. Each field's @Dynamic value names the flag index that governs it,
 * and its order fixes where it falls among the optional fields. The getters and setters convert
 * speed and cadence between raw integers and scaled units through the resolution constants, while
 * power passes through unchanged. The cadence and power setters also raise the matching presence
 * flag, so a record built through them carries the value.
 */
package tacx.unified.communication.datamessages.ftms;

import houtbecke.rs.antbytes.Dynamic;
import houtbecke.rs.antbytes.Flag;
import houtbecke.rs.antbytes.LSBS16BIT;
import houtbecke.rs.antbytes.LSBU16BIT;
import houtbecke.rs.antbytes.LSBU24BIT;
import houtbecke.rs.antbytes.U8BIT;

public class IndoorBikeData {

    /**
     * Raw speed counts per unit returned by getInstantaneousSpeed: raw 3600 reads back as 10.0.
     */
    private static final double SPEED_RESOLUTION = 360d;
    /**
     * Raw cadence counts per unit: raw 180 reads as 90, and setting 90 stores 180.
     */
    private static final int CADENCE_RESOLUTION = 2;

    @Flag(0)
    public boolean moreDataPresent;

    /**
     * Unlike every other dynamic field, this one is marked inverse and is tied to flag 0
     * (moreDataPresent) rather than to a flag of its own.
     */
    @Dynamic(inverse = true, order = 0, value = 0)
    @LSBU16BIT(2)
    public int instantaneousSpeed;

    @Flag(1)
    public boolean averageSpeedPresent;

    @Dynamic(order = 1, value = 1)
    @LSBU16BIT(2)
    public int averageSpeed;

    @Flag(2)
    public boolean instantaneousCadencePresent;

    @Dynamic(order = 2, value = 2)
    @LSBU16BIT(2)
    public int instantaneousCadence;

    @Flag(3)
    public boolean averageCadencePresent;

    @Dynamic(order = 3, value = 3)
    @LSBU16BIT(2)
    public int averageCadence;

    @Flag(4)
    public boolean totalDistancePresent;

    @Dynamic(order = 4, value = 4)
    @LSBU24BIT(2)
    public int totalDistance;

    @Flag(5)
    public boolean resistanceLevelPresent;

    @Dynamic(order = 5, value = 5)
    @LSBS16BIT(2)
    public int resistanceLevel;

    @Flag(6)
    public boolean instantaneousPowerPresent;

    @Dynamic(order = 6, value = 6)
    @LSBS16BIT(2)
    public int instantaneousPower;

    @Flag(7)
    public boolean averagePowerPresent;

    @Dynamic(order = 7, value = 7)
    @LSBS16BIT(2)
    public int averagePower;

    @Flag(8)
    public boolean expendedEnergyPresent;

    @Dynamic(order = 8, value = 8)
    @LSBU16BIT(2)
    public int totalEnergy;

    /**
     * Total energy, energy per hour and energy per minute all use value 8, so the single
     * expendedEnergyPresent flag governs all three fields.
     */
    @Dynamic(order = 9, value = 8)
    @LSBU16BIT(2)
    public int energyPerHour;

    @Dynamic(order = 10, value = 8)
    @U8BIT(2)
    public int energyPerMinute;

    @Flag(9)
    public boolean heartRatepresent;

    @Dynamic(order = 11, value = 9)
    @U8BIT(2)
    public int heartRate;

    @Flag(10)
    public boolean metabolicEquivalentPresent;

    @Dynamic(order = 12, value = 10)
    @U8BIT(2)
    public int metabolicEquivalent;

    @Flag(11)
    public boolean elapsedTimePresent;

    @Dynamic(order = 13, value = 11)
    @LSBU16BIT(2)
    public int elapsedTime;

    @Flag(12)
    public boolean remainingTimePresent;

    @Dynamic(order = 14, value = 12)
    @LSBU16BIT(2)
    public int remainingTime;

    public double getInstantaneousSpeed() {
        return (double)instantaneousSpeed / SPEED_RESOLUTION;
    }

    public void setInstantaneousSpeed( int speed ) {
        instantaneousSpeed = (int)( (double)speed * SPEED_RESOLUTION );
    }

    /**
     * Integer division drops the half step, so raw 181 reads as 90.
     */
    public int getInstantaneousCadence() {
        return instantaneousCadence / CADENCE_RESOLUTION;
    }

    public void setInstantaneousCadence( int cadence ) {
        instantaneousCadencePresent = true;
        instantaneousCadence = cadence * CADENCE_RESOLUTION;
    }

    public int getInstantaneousPower() {
        return instantaneousPower;
    }

    public void setInstantaneousPower( int instantaneousPower ) {
        instantaneousPowerPresent = true;
        this.instantaneousPower = instantaneousPower;
    }
}

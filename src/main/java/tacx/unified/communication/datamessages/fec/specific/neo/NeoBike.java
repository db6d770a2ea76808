package tacx.unified.communication.datamessages.fec.specific.neo;

import houtbecke.rs.antbytes.LSBUXBIT;
import houtbecke.rs.antbytes.Page;
import houtbecke.rs.antbytes.U8BIT;

import javax.annotation.Nonnull;

import tacx.unified.communication.datamessages.Sample;
import tacx.unified.communication.domain.units.CrankPosition;
import tacx.unified.communication.domain.units.CrankType;
import tacx.unified.communication.domain.units.DisplayPowerInterval;
import tacx.unified.communication.domain.units.VentilationControl;
import tacx.unified.communication.domain.units.VentilationLevel;
import tacx.unified.settings.Unit;

/**
 * Page 251 bike settings: crank type, position and lefty mode in byte 4, units and power averaging
 * in bytes 2 and 3, sprockets in bytes 6 and 7, fan in byte 1.
 */
@Sample
public class NeoBike {

    @Page(251)
    @SuppressWarnings("unused")
    int page;

    /**
     * Position of the crank (angle).
     * <pre>
     *  000: CCW 135"
     *  001: CCW 110"
     *  010: CCW 90"
     *  011: CCW 45"
     *  100: Center
     *  101: CW 45"
     *  110: CW 90"
     *  111: CW 110"
     * </pre>
     */
    @LSBUXBIT(bitLength = 3, startBit = 3, value = 4)
    public int crankPosition;

    /**
     * Lefty mode switch.
     */
    @LSBUXBIT(bitLength = 1, startBit = 6, value = 4)
    public int sensorPosition;

    /**
     * The type of crank.
     * <pre>
     *  000: Stub crank
     *  001: Short crank
     *  010: Medium crank
     *  011: Long crank
     *  100: Extra long crank
     * </pre>
     */
    @LSBUXBIT(bitLength = 3, startBit = 0, value = 4)
    public int crankType;

    /**
     * Write enable flag.
     * Set whenever the crank position or crank type is changed.
     */
    @LSBUXBIT(bitLength = 1, startBit = 7, value = 4)
    public int writeEnable;

    /**
     * This field can be used to set metric/imperial distance units.
     */
    @U8BIT(2)
    public int measurementUnits;

    /**
     * Configure bike for power averaging.
     * <pre>
     *     0 or 0xFF: 1 s
     *     1: 3 s
     *     2: 5 s
     *     3: 10 s
     * </pre>
     */
    @U8BIT(3)
    public int powerAveraging;

    /**
     * Number of front sprockets.
     */
    @U8BIT(6)
    public int activeFrontSprocket;

    /**
     * Number of rear sprockets.
     */
    @U8BIT(7)
    public int activeRearSprockets;

    /**
     * Speed of ventilation fan.
     */
    @LSBUXBIT(bitLength = 4, startBit = 4, value = 1)
    public int ventilationSpeed;

    /**
     * Speed control of ventilation fan.
     * <pre>
     *  0: Manual
     *  1: Semi auto
     * </pre>
     */
    @LSBUXBIT(bitLength = 4, startBit = 0, value = 1)
    public int ventilationValue;

    @Nonnull
    public CrankPosition getCrankPosition() {
        return CrankPosition.getByValue(this.crankPosition);
    }

    public void setCrankPosition(@Nonnull CrankPosition crankPosition) {
        this.crankPosition = crankPosition.getValue();
        // Changing the crank position raises writeEnable. Nothing in this class clears it again,
        // and no other setter touches it.
        this.writeEnable = 1;
    }

    @Nonnull
    public CrankType getCrankType() {
        return CrankType.getByValue(this.crankType);
    }

    public void setCrankType(@Nonnull CrankType crankType) {
        this.crankType = crankType.getValue();
        // Changing the crank type raises writeEnable in the same way as a position change.
        this.writeEnable = 1;
    }

    @Nonnull
    public Unit getMeasurementUnits() {
        // Only a raw 1 reads as imperial. A raw 0 and any other value read as metric.
        return this.measurementUnits == 1 ? Unit.IMPERIAL_SYSTEM : Unit.METRIC_SYSTEM;
    }

    public void setMeasurementUnits(@Nonnull Unit units) {
        // Only imperial and metric are sent to the bike; other units leave the field unchanged.
        switch (units) {
            case IMPERIAL_SYSTEM:
                this.measurementUnits = 1;
                break;
            case METRIC_SYSTEM:
                this.measurementUnits = 0;
                break;
            default:
                break;
        }
    }

    @Nonnull
    public DisplayPowerInterval getDisplayPowerInterval(){
        // The raw byte is handed to DisplayPowerInterval as is. How 0xFF, listed above as 1 s like
        // 0, gets mapped depends on getByValue.
        return DisplayPowerInterval.getByValue(this.powerAveraging);
    }

    public void setDisplayPowerInterval(@Nonnull DisplayPowerInterval powerAverage){
        this.powerAveraging = powerAverage.getValue();
    }

    @Nonnull
    public VentilationLevel getVentilationSpeed(){
        // Fan speed sits in the high nibble of byte 1, so the raw value is 0 to 15.
        return VentilationLevel.getByValue(this.ventilationSpeed);
    }

    public void setVentilationSpeed(@Nonnull VentilationLevel ventilationSpeed){
        this.ventilationSpeed = ventilationSpeed.getValue();
    }

    @Nonnull
    public VentilationControl getVentilationValue(){
        // Fan control shares byte 1 with the speed, in the low nibble.
        return VentilationControl.getByValue(this.ventilationValue);
    }

    public void setVentilationValue(@Nonnull VentilationControl ventilationValue){
        this.ventilationValue = ventilationValue.getValue();
    }
}

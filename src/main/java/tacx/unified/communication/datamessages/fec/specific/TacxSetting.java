package tacx.unified.communication.datamessages.fec.specific;

import houtbecke.rs.antbytes.LSBUXBIT;
import houtbecke.rs.antbytes.Page;

import java.util.Objects;

import tacx.unified.communication.datamessages.Sample;

/**
 * TacxSetting is retrieved from the bike and it represents information
 * on the rider and tacx bike.
 */
@Sample
public class TacxSetting {
    // An invalid weight is represented as 4095.
    private static final int INVALID_VALUE = 4095;
    /**
     * Weights are held in tenths. setUserWeight(72.46) stores 725, and getUserWeight() then
     * returns 72.5.
     */
    private static final double WEIGHT_STEP = 10d;

    /**
     * Whether ANT is disabled.
     * It is represented in one bit.
     */
    @LSBUXBIT(bitLength = 1, startBit = 0, value = 7)
    private int antDisabled;

    /**
     * The weight of the user with a resolution of 0.1 standardized to be unsigned integer.
     */
    @LSBUXBIT(bitLength = 12, startBit = 0, value = 4)
    private int userWeight;

    /**
     * The weight of the bike with a resolution of 0.1 standardized to be unsigned integer.
     */
    @LSBUXBIT(bitLength = 12, startBit = 4, value = 5)
    private int bikeWeight;

    @Page(249)
    int page;

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean getAntDisabled() {
        // Only a raw 1 reads as disabled. Any other raw value reads as enabled.
        return this.antDisabled == 1;
    }

    public void setAntDisabled(boolean antDisabled) {
        this.antDisabled = antDisabled ? 1 : 0;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isValid() {
        // The settings are valid only if neither weight holds 4095, the raw marker for an invalid
        // weight. antDisabled plays no part in validity.
        return this.userWeight != INVALID_VALUE && this.bikeWeight != INVALID_VALUE;
    }

    public double getUserWeight() {
        return this.userWeight / WEIGHT_STEP;
    }

    public void setUserWeight(double weight) {
        // Rounds to the nearest tenth. The 12-bit field holds raw values 0 to 4095, and 4095 is
        // reserved as the invalid marker.
        this.userWeight = (int) Math.round(weight * WEIGHT_STEP);
    }

    public double getBikeWeight() {
        return this.bikeWeight / WEIGHT_STEP;
    }

    public void setBikeWeight(double weight) {
        this.bikeWeight = (int) Math.round(weight * WEIGHT_STEP);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this)
            return true;
        if(o == null || getClass() != o.getClass()) return false;
        TacxSetting settings = (TacxSetting)o;
        return this.antDisabled == settings.antDisabled &&
               this.userWeight == settings.userWeight &&
               this.bikeWeight == settings.bikeWeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(antDisabled, userWeight, bikeWeight);
    }
}

/*
 * Estimates power from a speed by linear interpolation on the power curve of the stand that
 * matches the current lever position. Callers set the stand list and the lever position first.
 * calculateWatt reads both and returns 0 whenever no usable curve segment applies.
 */
package tacx.unified.communication.peripherals.util;

import java.util.List;

import javax.annotation.Nullable;

import tacx.unified.data.device.PowerStand;
import tacx.unified.settings.Unit;

public class WattCalculator {
    @Nullable
    private List<PowerStand> mPowerStands;
    private int              mCurrentLeverPosition;

    public int getCurrentLeverPosition() {
        return mCurrentLeverPosition;
    }

    public void setCurrentLeverPosition(int currentLeverPosition) {
        mCurrentLeverPosition = currentLeverPosition;
    }

    public void setPowerStands(@Nullable List<PowerStand> powerStands) {
        mPowerStands = powerStands;
    }

    /**
     * Picks the first stand whose number equals the lever position, then finds the curve points on
     * either side of the converted speed. For example, points (10, 100) and (20, 200) at a
     * converted speed of 15 give a slope of 10 and a power of 100 + 10 × 5 = 150.
     */
    public double calculateWatt(double kmSpeed) {
        if (mPowerStands == null) {
            return 0;
        }

        double realKmSpeed = kmSpeed * Unit.METRIC_SYSTEM.getSpeedConversion();
        PowerStand correctPowerStand = null;

        for (PowerStand powerStand : mPowerStands) {
            if (powerStand.getStand() == mCurrentLeverPosition) {
                correctPowerStand = powerStand;
                break;
            }
        }

        if (correctPowerStand == null || correctPowerStand.getPowerCurves().isEmpty()) {
            return 0;
        }

        PowerStand.Curve lowerCurve = correctPowerStand.getPowerCurves().get(0);
        PowerStand.Curve upperCurve = correctPowerStand.getPowerCurves().get(0);

        // Past the last curve point both curves are the same, which yields NaN and thus 0
        for (PowerStand.Curve curve : correctPowerStand.getPowerCurves()) {
            upperCurve = curve;
            // A speed below the first point stops the loop on its first pass with both curves on
            // that point, so the result is NaN and then 0.
            if (!(curve.getSpeed() <= realKmSpeed)) {
                break;
            }
            lowerCurve = curve;
        }

        double proportion =
                (upperCurve.getPower() - lowerCurve.getPower())
                / (upperCurve.getSpeed() - lowerCurve.getSpeed());
        double power = lowerCurve.getPower() + proportion * (realKmSpeed - lowerCurve.getSpeed());

        return Double.isNaN(power) ? 0.0 : power;
    }
}

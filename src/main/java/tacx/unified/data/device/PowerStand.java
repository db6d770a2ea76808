package tacx.unified.data.device;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Power curves of a basic (non-smart) trainer at one resistance stand: the power the rider makes at a given speed. Built by
 * {@link PowerStandBuilder}.
 */
public class PowerStand {

    /**
     * One point of a power curve: the power (watt) at a speed (km/h).
     */
    public static class Curve {

        private final float mSpeed;

        private final float mPower;

        Curve(final float speed, final float power) {
            mSpeed = speed;
            mPower = power;
        }

        public float getSpeed() {
            return mSpeed;
        }

        public float getPower() {
            return mPower;
        }

    }

    private final int mStand;

    private final List<Curve> mPowerCurves;

    PowerStand(final int stand, @Nonnull final List<Curve> powerCurves) {
        mStand = stand;
        mPowerCurves = Collections.unmodifiableList(powerCurves);
    }

    public int getStand() {
        return mStand;
    }

    /**
     * @return The curve points in the order they were added.
     */
    @Nonnull
    public List<Curve> getPowerCurves() {
        return mPowerCurves;
    }

}

package tacx.unified.data.device;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a {@link PowerStand}; setters chain.
 */
public class PowerStandBuilder {

    private int mStand;

    private final List<PowerStand.Curve> mCurves = new ArrayList<>();

    public PowerStandBuilder setStand(final int stand) {
        mStand = stand;
        return this;
    }

    /**
     * Adds a curve point: the power (watt) at the speed (km/h).
     */
    public PowerStandBuilder addCurve(final float speed, final float power) {
        mCurves.add(new PowerStand.Curve(speed, power));
        return this;
    }

    public PowerStand build() {
        return new PowerStand(mStand, new ArrayList<>(mCurves));
    }

}

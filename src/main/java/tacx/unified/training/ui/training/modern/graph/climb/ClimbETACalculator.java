/*
 * Estimates the time needed to finish a climb by adding up the energy still required against
 * rolling resistance, gravity and air drag, then dividing it by the rider's current power. The
 * rider, bike and air parameters are fixed when the calculator is built. Each calculateETA call
 * supplies the live distance, elevation, speed and power.
 */
package tacx.unified.training.ui.training.modern.graph.climb;

import tacx.training.RoadType;
import tacx.unified.settings.DeviceSettingsManager;
import tacx.unified.training.settings.TrainingSettingsManager;

public class ClimbETACalculator {

    private final RoadType mRoadType;
    private final double mBikeWeight;
    private final double mPersonWeight;
    private final double mRollingResistanceCoefficient;
    private final double mGravity;
    private final double mAirDensityKGM3;
    private final double mProjectedFrontalSurfaceM2;
    private final double mAirResistanceCoefficient;

    /**
     * Distance at which the climb ends and elevation of its top, in the same units as the
     * currentDistance and currentElevation passed to calculateETA.
     */
    private final double mClimbEnd, mClimbElevation;

    /**
     * Reads the weights, tyre and air settings and the road type once, here; later changes to
     * those settings do not reach an existing calculator.
     */
    public ClimbETACalculator(double climbElevation, double climbEnd, DeviceSettingsManager deviceSettingsManager, TrainingSettingsManager trainingSettingsManager) {
        this(climbElevation,
                climbEnd,
                deviceSettingsManager.getBikeWeight(),
                deviceSettingsManager.getPersonWeight(),
                trainingSettingsManager.getRoadType(),
                deviceSettingsManager.getTyreRollingResistance(),
                GRAVITY,
                AIR_DENSITY_KGM3,
                deviceSettingsManager.getProjectedFrontalSurface(),
                deviceSettingsManager.getAirResistanceCoefficient());
    }

    public ClimbETACalculator(double climbElevation, double climbEnd, double bikeWeight, double personWeight, RoadType roadType, double rollingResistanceCoefficient, double gravity,
                              double airDensityKGM3, double projectedFrontalSurfaceM2, double airResistanceCoefficient) {
        mClimbEnd = climbEnd;
        mClimbElevation = climbElevation;
        mBikeWeight = bikeWeight;
        mPersonWeight = personWeight;
        mRoadType = roadType;
        mRollingResistanceCoefficient = rollingResistanceCoefficient;
        mGravity = gravity;
        mAirDensityKGM3 = airDensityKGM3;
        mProjectedFrontalSurfaceM2 = projectedFrontalSurfaceM2;
        mAirResistanceCoefficient = airResistanceCoefficient;
    }

    /** @return an estimate of the time it will take to arrive at the end of the climb, or 0 when no power is given */
    public double calculateETA(double currentDistance, double currentElevation, double speedMS, double powerWatts) {
        // Returning early avoids dividing by zero power.
        if (powerWatts == 0) return 0;

        // Remaining height and distance are clamped at zero, so once the rider is past the end or
        // above the top those terms add nothing instead of going negative.
        double climbElevation = Math.max(mClimbElevation - currentElevation, 0);
        double climbDistance = Math.max(mClimbEnd - currentDistance, 0);

        double inertia = mBikeWeight + mPersonWeight;

        double energyToFrictions = inertia * mGravity * mRoadType.getRoadRollingResistance() * mRollingResistanceCoefficient * climbDistance;
        double energyToReachHeight = inertia * mGravity * climbElevation;
        // Drag force at the current speed times the remaining distance, so the speed is treated as
        // constant for the rest of the climb.
        double energyToAirResistance = Math.pow(speedMS, 2) * mAirDensityKGM3 * mAirResistanceCoefficient * mProjectedFrontalSurfaceM2 * 0.5 * climbDistance;

        // Energy divided by power gives seconds when the inputs are in SI units. For example, 80
        // kg of total mass with 100 m still to climb needs 80 × 9.81 × 100 = 78480 J for height
        // alone, which is about 314 s at 250 W.
        return (energyToFrictions + energyToReachHeight + energyToAirResistance) / powerWatts;
    }

    private static final double AIR_DENSITY_KGM3 = 1.226;
    private static final double GRAVITY = 9.81;

}

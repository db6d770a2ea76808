/*
 * Runs a slope simulation on top of Training. Each STARTED step drives a brake force toward the
 * sum of slope, air and rolling resistance, but moves it by at most 23.5 N per second. A second
 * force is ramped the same way from the slope-modified resistance; it is clamped and stored
 * through setModifiedForce, together with the modified gradient. Last, it estimates the slope from
 * measured power and speed. The two ramp states persist between steps and are zeroed by reset.
 */
package tacx.training;

import tacx.unified.base.TrainingType;

public class SlopeTraining extends Training
{
    /**
     * Largest change per second, in newtons, that either ramped force may make.
     */
    private final double mBrakeForceIncrPerSec;

    /**
     * Ramp state for the unmodified force; it is kept here and never written to the output.
     */
    private double mBrakeForceLast = 0;
    private double mModifiedBrakeForceLast = 0;

    public SlopeTraining(TrainingType type)
    {
        super(type);
        mBrakeForceIncrPerSec = 23.5;
    }

    @Override
    public void reset()
    {
        super.reset();
        mBrakeForceLast = 0;
        mModifiedBrakeForceLast = 0;
    }

    @Override
    void calculateForce(final long realTimeStepMs, final TrainingInput input, final TrainingOutput output)
    {
        final double speedReference = input.getMeasuredSpeedMPS();
        final double targetBrakeForce = input.getSlopeResistance() + input.getAirResistance(speedReference) + input.getRollingResistance();
        final double forceDiff = targetBrakeForce - mBrakeForceLast;
        // With a 250 ms step the ramp may move 23.5 × 0.25 = 5.875 N.
        final double brakeForceIncr = mBrakeForceIncrPerSec * realTimeStepMs / 1000.0;

        // If the target is 10 N away, the force moves 5.875 N toward it. If it is only 3 N away,
        // it jumps to the target exactly, so it never overshoots.
        mBrakeForceLast = (brakeForceIncr < Math.abs(forceDiff))
                ? mBrakeForceLast + brakeForceIncr * Math.signum(forceDiff)
                : targetBrakeForce;

        calculateModifiedForce(realTimeStepMs, input, output);
        calculateEstimatedSlope(input, output);
    }

    /**
     * Same ramp as calculateForce, but for getModifiedSlopeResistance and its own state, so the
     * two forces can differ.
     */
    void calculateModifiedForce(final long realTimeStepMs, final TrainingInput input, final TrainingOutput output)
    {
        // Total resistance force
        final double speedReference = input.getMeasuredSpeedMPS();
        final double targetBrakeForce = input.getModifiedSlopeResistance() + input.getAirResistance(speedReference) + input.getRollingResistance();
        final double forceDiff = targetBrakeForce - mModifiedBrakeForceLast;
        final double brakeForceIncr = mBrakeForceIncrPerSec * realTimeStepMs / 1000.0;
        mModifiedBrakeForceLast = (brakeForceIncr < Math.abs(forceDiff))
                ? mModifiedBrakeForceLast + brakeForceIncr * Math.signum(forceDiff)
                : targetBrakeForce;

        // Modified slope gradient
        double slopeTan = input.getSlopeModifier() * input.getSlopeGradient() / 100.0;
        output.setModifiedTargetSlopeGradient(slopeTan);
        setModifiedForce(mModifiedBrakeForceLast, input);
    }

    @Deprecated
    private void calculateEstimatedSlope(final TrainingInput input, final TrainingOutput output)
    {
        // Air resistance and rolling resistance
        final double airResistance = input.getAirResistance(input.getMeasuredSpeedMPS());
        final double rollingResistance = input.getRollingResistance();

        // Estimated slope
        final double estimatedSlope;
        // Guards the divisions below against zero speed, mass or gravity.
        if (input.getMeasuredSpeedMPS() > 0 && input.getTotalMass() > 0 && input.getLocalGravity() > 0)
        {
            // Calculate slope resistance
            final double slopeResistance = input.getMeasuredWatt() / input.getMeasuredSpeedMPS() - (airResistance + rollingResistance);

            // Calculate slope
            final double totalMassGravity = input.getTotalMass() * input.getLocalGravity();
            final double slopeTan = slopeResistance / totalMassGravity;
            // Slope force over m·g is the sine of the angle. Its tangent × 100 gives the gradient
            // in percent. A ratio of size 1 or more (very low speed) fits no slope and gives 0.
            final double slopeRad = Math.asin(slopeTan);
            estimatedSlope = Math.abs(slopeTan) < 1 ? Math.tan(slopeRad) * 100 : 0;
        }
        else
        {
            estimatedSlope = 0;
        }

        output.setEstimatedSlope(estimatedSlope);
    }
}

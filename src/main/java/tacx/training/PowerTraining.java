package tacx.training;

import tacx.unified.base.TrainingType;

/**
 * Holds the rider at the target power: the brake force is the target power divided by the measured speed.
 */
public class PowerTraining extends Training
{
    public PowerTraining(TrainingType type)
    {
        super(type);
    }

    @Override
    void calculateForce(final long realTimeStepMs, final TrainingInput input, final TrainingOutput output)
    {
        setModifiedForce(forceForPower(input.getTargetWatt(), input), input);
    }

    /**
     * At standstill no force gives power, so the force is 0.
     */
    static double forceForPower(final double power, final TrainingInput input)
    {
        final double speed = input.getMeasuredSpeedMPS();
        return speed > 0 ? power / speed : 0;
    }
}

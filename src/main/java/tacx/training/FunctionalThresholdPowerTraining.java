package tacx.training;

import tacx.unified.base.TrainingType;

/**
 * Holds the rider at a percentage of the functional threshold power (FTP), the target FTP.
 */
public class FunctionalThresholdPowerTraining extends Training
{
    public FunctionalThresholdPowerTraining(TrainingType type)
    {
        super(type);
    }

    @Override
    void calculateForce(final long realTimeStepMs, final TrainingInput input, final TrainingOutput output)
    {
        // A target of 75 % with an FTP of 200 W gives 150 W.
        final double targetWatt = input.getTargetFTP() / 100 * input.getFTP();
        setModifiedForce(PowerTraining.forceForPower(targetWatt, input), input);
    }
}

package tacx.training;

import tacx.unified.base.TrainingType;

/**
 * Holds the brake force at the target force in Newtons.
 */
public class NewtonTraining extends Training
{
    public NewtonTraining(TrainingType type)
    {
        super(type);
    }

    @Override
    void calculateForce(final long realTimeStepMs, final TrainingInput input, final TrainingOutput output)
    {
        setModifiedForce(input.getTargetNewton(), input);
    }
}

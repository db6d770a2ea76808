package tacx.training;

import tacx.unified.base.TrainingType;

/**
 * Steers the rider's heart rate to the target heart rate by the power asked: the power rises while the heart rate is below the target and
 * falls while it is above, by a fixed number of watts per beat per minute of difference each second.
 */
public class HeartRateTraining extends Training
{
    /**
     * W per second for each beat per minute of difference.
     */
    private static final double WATT_PER_BPM_PER_SECOND = 0.5;

    private static final double MAX_WATT = 1000;

    /**
     * Negative until the first calculation, which starts from the measured power.
     */
    private double mTargetWatt = -1;

    public HeartRateTraining(TrainingType type)
    {
        super(type);
    }

    @Override
    public void reset()
    {
        super.reset();
        mTargetWatt = -1;
    }

    @Override
    void calculateForce(final long realTimeStepMs, final TrainingInput input, final TrainingOutput output)
    {
        if (mTargetWatt < 0)
        {
            mTargetWatt = input.getMeasuredWatt();
        }
        // Without a heart rate reading the power is held.
        if (input.getMeasuredHR() > 0)
        {
            final double difference = input.getTargetHR() - input.getMeasuredHR();
            mTargetWatt += difference * WATT_PER_BPM_PER_SECOND * realTimeStepMs / 1000.0;
            mTargetWatt = Math.max(0, Math.min(MAX_WATT, mTargetWatt));
        }
        setModifiedForce(PowerTraining.forceForPower(mTargetWatt, input), input);
    }
}

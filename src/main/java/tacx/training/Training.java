/*
 * Base of the training modes. process() is called once per sample with a TrainingInput and returns
 * a single shared TrainingOutput. On every call it records measured values and solves the virtual
 * speed. Statistics and the subclass's calculateForce run only while the state is STARTED. start,
 * pause and stop only switch the state. reset also clears the running sums and replaces the output
 * object, so callers must take the instance that process returns after a reset.
 */
package tacx.training;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.unified.base.TrainingType;

public abstract class Training
{
    private final TrainingSumCalculator mWattSumCalculator = new TrainingSumCalculator();
    private final TrainingSumCalculator mVirtualSpeedSumCalculator = new TrainingSumCalculator();
    private final TrainingSumCalculator mSpeedSumCalculator = new TrainingSumCalculator();
    private final TrainingSumCalculator mRpmSumCalculator = new TrainingSumCalculator();
    private final TrainingSumCalculator mHrSumCalculator = new TrainingSumCalculator();
    private final TrainingType mType;
    private final double minOutputForce;
    /**
     * Bounds, in newtons, used by setModifiedForce to clamp the modified brake force.
     */
    private final double maxOutputForce;
    /**
     * Real time of the previous sample, used for the step that feeds the acceleration term and the
     * force ramps.
     */
    private long mRealTimeLast;
    /**
     * Training time of the previous sample; it feeds statistics only and is cleared by start().
     */
    private long mTrainingTimeLast;
    private TrainingOutput mOutput = new TrainingOutput();
    private TrainingState mState;

    public Training(@Nonnull TrainingType type)
    {
        mType = type;
        minOutputForce = 0;
        maxOutputForce = 150;
        mState = TrainingState.STOPPED;
    }

    /**
     * Calculates the virtual speed [m/s] by bisection, so that the power needed to overcome rolling, slope, air and
     * acceleration resistance matches the measured power.
     *
     * @param slopeResistance The slope resistance in Newtons
     * @param input           The training input
     * @param output          The training output holding the previous virtual speed
     * @param trainingTime    The time step in milliseconds
     */
    protected static double calculateVirtualSpeed(double slopeResistance, TrainingInput input, TrainingOutput output, final double trainingTime)
    {
        // Measured power in [W]
        final double braking = input.getMeasuredWatt();
        final double rollingResistance = input.getRollingResistance();
        final double totalMass = input.getBikeMass() + input.getPersonWeight();
        final double trainingTimeSecs = trainingTime / 1000;

        // At rest with no power the bisection is skipped. With power 0 but a speed left over, the
        // loop still runs so the rider coasts down.
        if ((braking == 0) && (output.getSpeedVirtual() == 0))
        {
            return 0;
        }

        double speedVirtual;
        double lSpeed = 0.0;
        // 150 m/s is the upper bound of the search, so any result lies in 0..150.
        double rSpeed = 150.0;
        boolean overshoot;
        do
        {
            speedVirtual = (lSpeed + rSpeed) * 0.5;

            final double speedVirtualChange;
            // At steps of 10 ms or less the acceleration term is dropped, which avoids dividing by
            // a very small or zero time.
            if (trainingTimeSecs > 0.01)
            {
                speedVirtualChange = (speedVirtual - output.getSpeedVirtual()) / trainingTimeSecs;
            }
            else
            {
                speedVirtualChange = 0;
            }
            // Force needed to reach this trial speed from the previous virtual speed within the
            // step.
            final double accelerationForceVirtual = speedVirtualChange * totalMass;
            final double speedVirtualResistance = rollingResistance + slopeResistance + input.getAirResistance(speedVirtual) + accelerationForceVirtual;
            final double speedVirtualResistanceWatt = speedVirtualResistance * speedVirtual;
            // If the resistance power at the trial speed is below the measured power, the real
            // speed must be higher, so the lower bound moves up.
            overshoot = (speedVirtualResistanceWatt < braking);

            if (overshoot)
            {
                lSpeed = speedVirtual;
            }
            else
            {
                rSpeed = speedVirtual;
            }

        } while ((rSpeed - lSpeed) > 0.0001);
        return speedVirtual;
    }

    public void start()
    {
        mState = TrainingState.STARTED;
        // Zero makes the first STARTED sample take its own time as reference, so its training step
        // is 0.
        mTrainingTimeLast = 0;
    }

    public void pause()
    {
        // Paused or stopped, process still updates measured values and virtual speed but adds no
        // statistics and no force.
        mState = TrainingState.PAUSED;
    }

    public void stop()
    {
        mState = TrainingState.STOPPED;
    }

    public void reset()
    {
        stop();
        // Clears the watt, virtual speed, speed, rpm and heart-rate running sums.
        for (final TrainingSumCalculator sumCalculateor : getSumCalculators())
        {
            sumCalculateor.reset();
        }
        mOutput = new TrainingOutput();
    }

    public void brake()
    {
        // The next process call then starts its bisection from rest, with acceleration measured
        // from 0.
        mOutput.setSpeedVirtual(0);
    }

    public TrainingType getType()
    {
        return mType;
    }

    public TrainingOutput process(final TrainingInput input)
    {
        mOutput.setTrainingState(mState);

        // Realtime step
        if (mRealTimeLast == 0)
        {
            mRealTimeLast = input.getRealTime();
        }
        final long realTimeStep = input.getRealTime() - mRealTimeLast;
        mRealTimeLast = input.getRealTime();

        // Always update output values
        mOutput.setRiderMass(input.getPersonWeight());
        mOutput.setMeasuredSpeed(input.getMeasuredSpeedMPS());
        mOutput.setMeasuredWatt(input.getMeasuredWatt());

        // Always calculate virtual speed so that it is always correct
        final double speedVirtual = calculateVirtualSpeed(input.getSlopeResistance(), input, mOutput, realTimeStep);
        mOutput.setSpeedVirtual(speedVirtual);

        switch (mState)
        {
            case STARTED:
                // Training time step
                if (mTrainingTimeLast == 0)
                {
                    mTrainingTimeLast = input.getTrainingTime();
                }
                // Training time may run at a different clock speed than real time; statistics use
                // this step, forces use the real one.
                final long trainingTimeStep = input.getTrainingTime() - mTrainingTimeLast;
                mTrainingTimeLast = input.getTrainingTime();

                // Statistics run before calculateForce and use the virtual speed set above.
                calculateStatistics(trainingTimeStep, input);
                calculateForce(realTimeStep, input, mOutput);
                break;

            default:
                break;
        }
        return mOutput;
    }

    /**
     * Clamps the force to the output force bounds and sets it as modified target brake force, together with the
     * resulting modified target power.
     *
     * @param force
     * @param input
     */
    protected void setModifiedForce(final double force, final TrainingInput input)
    {
        // check bounds
        final double targetBrakeForce;
        // Example: 180 N is clamped to 150 N. At 8 m/s this gives a modified target power of 1200
        // W, and a negative force becomes 0.
        if (force < minOutputForce)
        {
            targetBrakeForce = minOutputForce;
        }
        else if (force > maxOutputForce)
        {
            targetBrakeForce = maxOutputForce;
        }
        else
        {
            targetBrakeForce = force;
        }

        mOutput.setModifiedTargetBrakeForce(targetBrakeForce);
        mOutput.setModifiedTargetPower(mOutput.getModifiedTargetBrakeForce() * input.getMeasuredSpeedMPS());
    }

    /**
     * Calculates the target brake force; does nothing by default.
     *
     * @param realTimeStepMs
     * @param input
     * @param output
     */
    void calculateForce(final long realTimeStepMs, final TrainingInput input, final TrainingOutput output)
    {

    }

    private void calculateStatistics(final long trainingTimeStepMs, final TrainingInput input)
    {
        // Total time grows only by training-time steps, so paused periods add nothing.
        final long trainingTimeMs = mOutput.getTotalTime() + trainingTimeStepMs;

        mOutput.setTotalTime(trainingTimeMs);
        // At 10 m/s for 500 ms the distance step is 5 m. At a 4 % gradient that is 0.2 m of
        // elevation.
        final double measuredDistanceStepM = mOutput.getMeasuredSpeed() * (double) trainingTimeStepMs / 1000.0;
        final double virtualDistanceStepM = (double) trainingTimeStepMs * mOutput.getSpeedVirtual() / 1000.0;

        final double measuredElevationStepM = input.getSlopeGradient() * measuredDistanceStepM / 100;
        final double virtualElevationStepM = input.getSlopeGradient() * virtualDistanceStepM / 100;

        // Descents are added as negative values, so the loss totals are zero or negative. A zero
        // step goes to the loss branch and adds nothing.
        if (measuredElevationStepM > 0)
        {
            mOutput.setElevationGain(mOutput.getElevationGain() + measuredElevationStepM);
        }
        else
        {
            mOutput.setElevationLoss(mOutput.getElevationLoss() + measuredElevationStepM);
        }

        if (virtualElevationStepM > 0)
        {
            mOutput.setVirtualElevationGain(mOutput.getVirtualElevationGain() + virtualElevationStepM);
        }
        else
        {
            mOutput.setVirtualElevationLoss(mOutput.getVirtualElevationLoss() + virtualElevationStepM);
        }

        mOutput.setTotalDistance(mOutput.getTotalDistance() + measuredDistanceStepM);
        mOutput.setTotalDistanceVirtual(mOutput.getTotalDistanceVirtual() + virtualDistanceStepM);

        // Gradient is weighted by distance, so dividing by total distance would give the average
        // gradient.
        mOutput.setTotalSlope(mOutput.getTotalSlope() + input.getSlopeGradient() * measuredDistanceStepM);
        mOutput.setTotalSlopeVirtual(mOutput.getTotalSlopeVirtual() + input.getSlopeGradient() * virtualDistanceStepM);

        mOutput.setMaxSlope(Math.max(mOutput.getMaxSlope(), input.getSlopeGradient()));

        // Each running calculator receives the total time, the step and the current value, and its
        // result is stored as the matching statistic.
        mOutput.setStatWatt(mWattSumCalculator.calculateStatistics(trainingTimeMs, trainingTimeStepMs, input.getMeasuredWatt()));
        mOutput.setStatVirtualSpeed(mVirtualSpeedSumCalculator.calculateStatistics(trainingTimeMs, trainingTimeStepMs, mOutput.getSpeedVirtual()));
        mOutput.setStatSpeed(mSpeedSumCalculator.calculateStatistics(trainingTimeMs, trainingTimeStepMs, mOutput.getMeasuredSpeed()));
        mOutput.setStatRpm(mRpmSumCalculator.calculateStatistics(trainingTimeMs, trainingTimeStepMs, input.getMeasuredRpm()));
        mOutput.setStatHr(mHrSumCalculator.calculateStatistics(trainingTimeMs, trainingTimeStepMs, input.getMeasuredHR()));
    }

    /**
     * Lists every running calculator so reset can clear them all in one loop.
     */
    private List<TrainingSumCalculator> getSumCalculators()
    {
        return Arrays.asList(
                mWattSumCalculator,
                mVirtualSpeedSumCalculator,
                mSpeedSumCalculator,
                mRpmSumCalculator,
                mHrSumCalculator);
    }
}

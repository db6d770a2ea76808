/*
 * Holds the rider, bike, environment and sensor values for one sample, and derives the resistance
 * forces from them. Rolling resistance multiplies total mass, gravity, the road type's factor and
 * the tyre coefficient. Slope resistance uses the sine of the angle whose tangent is gradient/100.
 * Air resistance is a signed square of the speed relative to the wind. The training classes call
 * these getters on every step, so they are recomputed each time from the current fields.
 */
package tacx.training;

public class TrainingInput
{
    private long mRealTimeMS;               // [msec] Realtime (no clock speed)
    private long mTrainingTimeMS;           // [msec] Training time (following clock speed)
    private double mSlopeGradient;          // [%] (dy/dx)*100
    private double mWindSpeedMPS;           // [m/s] Wind speed
    private double mWindDirectionRadians;   // [radians] Wind direction in radians (e.g. 7/8 times PI)
    private double mRiderDirectionRadians;  // [radians] Rider direction in radians (e.g. 7/8 times PI)
    private double mProjectedFrontalSurfaceM2 = 0.4;        // [m^2] Projected frontal surface
    private double mTyreCircumferenceM = 0.0;   // [m] Tyre circumference
    private double mAirDensityKGM3 = 1.226; // [kg/m^3] Air density
    private RoadType mRoadType = RoadType.NONE;             // Enumeration
    private double mTargetWatt;             // [watt] Target watt value from session manager
    private double mMeasuredWatt;           // [watt] Measured watt as a result from the ride
    private double mTargetHR;               // [bpm] Target HR value from session manager
    private double mTargetNewton;           // [newton] Target Newton value from session manager
    private double mMeasuredHR;             // [bpm] Measured HR as a result from the ride
    private double mMeasuredSpeedMPS;       // [m/s] Measured bicycle speed (depends on the wheel circumference)
    private double mMeasuredRpm;            // [rpm] Measured crank revolutions
    private int mSlopeModifier = 100;       // [%] Slope modifier
    private double mLocalGravity = 9.81;    // [m/s^2] Local gravity
    private double mPersonWeightKG;         // [kg] Person weight
    private double mBikeMassKG = 7.0;       // [kg]
    private double mAirResistanceCoefficient = 0.85;        // [-] Air resistance coefficient
    private double mFTP;                    // [Watt] Current Functional Thresh Hold Power
    private double mTargetFTP;              // [Watt] future Functional Thresh Hold Power
    /**
     * Tyre coefficient before the road factor; getRollingResistanceCoefficient combines the two.
     */
    private double mRollingResistanceCoiffiecient = 0.0027;  // Rolling resistance Crr for tyre [-]

    public double getTyreRollingResistance()
    {
        return mRollingResistanceCoiffiecient;
    }

    public void setTyreRollingResistance(final double tyreRollingResistance)
    {
        mRollingResistanceCoiffiecient = tyreRollingResistance;
    }

    public double getTotalMass()
    {
        // Default bike mass is 7 kg and person weight defaults to 0, so without a weight the total
        // is 7 kg.
        return getBikeMass() + getPersonWeight();
    }

    public double getRelativeWindSpeed(final double speed)
    {
        // Adds the part of the wind along the rider's direction. Wind 5 m/s at the same angle as
        // the rider gives speed + 5; at a right angle it adds nothing.
        return speed + getWindSpeed() * Math.cos(getWindDirection() - getRiderDirection());
    }

    public double getAirResistance(final double speed)
    {
        final double relativeWindSpeed = getRelativeWindSpeed(speed);
        // v·|v| keeps the sign, so a negative relative speed gives a negative force. At the
        // defaults and 10 m/s this is 0.41684 × 0.5 × 100 ≈ 20.8 N.
        final double force = getAirCoefficient() * 0.5 * relativeWindSpeed * Math.abs(relativeWindSpeed);
        return force;
    }

    public double getAirCoefficient()
    {
        // Defaults give 1.226 × 0.85 × 0.4 = 0.41684.
        final double airCoefficient = getAirDensity() * getAirResistanceCoefficient() * getProjectedFrontalSurface();
        return airCoefficient;
    }

    public double getSlopeResistance()
    {
        // The gradient is a tangent in percent. 80 kg at 5 % gives 784.8 × sin(atan(0.05)) ≈ 39.2
        // N; a negative gradient gives a negative force.
        final double force = getTotalMass() * getLocalGravity() * Math.sin(Math.atan(getSlopeGradient() / 100.0));
        return force;
    }

    public double getModifiedSlopeResistance()
    {
        // The percent modifier is folded into a divisor of 10000. Modifier 100 at 5 % gives 100 ×
        // 784.8 × sin(atan(0.0005)) ≈ 39.24 N, close to the unmodified 39.19 N.
        final double force = getSlopeModifier() * getTotalMass() * getLocalGravity() * Math.sin(Math.atan(getSlopeGradient() / 10000.0));
        return force;
    }

    public double getRollingResistance()
    {
        // On asphalt at 80 kg this gives 784.8 × 0.004185 ≈ 3.28 N.
        final double forceRolling = getTotalMass() * getLocalGravity() * getRollingResistanceCoefficient();
        return forceRolling;
    }

    public double getRollingResistanceCoefficient()
    {
        // Road factor times tyre coefficient: asphalt gives 1.55 × 0.0027 = 0.004185.
        final double rollingResistanceCoefficient = getRoadType().getRoadRollingResistance() * mRollingResistanceCoiffiecient;
        return rollingResistanceCoefficient;
    }

    public long getRealTime()
    {
        return mRealTimeMS;
    }

    /**
     * Despite its name, this sets the real time, not the training time.
     */
    public void setRealTrainingTime(long trainingTime)
    {
        mRealTimeMS = trainingTime;
    }

    public long getTrainingTime()
    {
        return mTrainingTimeMS;
    }

    public void setTrainingTime(final long trainingTime)
    {
        mTrainingTimeMS = trainingTime;
    }

    public void setTime(long time)
    {
        // Sets both clocks to one value, so training time and real time advance together.
        setTrainingTime(time);
        setRealTrainingTime(time);
    }

    public double getWindSpeed()
    {
        return mWindSpeedMPS;
    }

    public void setWindSpeed(final double windSpeed)
    {
        mWindSpeedMPS = windSpeed;
    }

    public double getWindDirection()
    {
        return mWindDirectionRadians;
    }

    public void setWindDirection(double windDirection)
    {
        mWindDirectionRadians = windDirection;
    }

    public double getRiderDirection()
    {
        return mRiderDirectionRadians;
    }

    public void setRiderDirection(double riderDirection)
    {
        mRiderDirectionRadians = riderDirection;
    }

    public double getProjectedFrontalSurface()
    {
        return mProjectedFrontalSurfaceM2;
    }

    public void setProjectedFrontalSurface(final double projectedFrontalSurface)
    {
        mProjectedFrontalSurfaceM2 = projectedFrontalSurface;
    }

    public double getTyreCircumference()
    {
        return mTyreCircumferenceM;
    }

    public void setTyreCircumference(final double wheelCircumference)
    {
        mTyreCircumferenceM = wheelCircumference;
    }

    public double getAirDensity()
    {
        return mAirDensityKGM3;
    }

    public void setAirDensity(final double airDensity)
    {
        mAirDensityKGM3 = airDensity;
    }

    public RoadType getRoadType()
    {
        return mRoadType;
    }

    public void setRoadType(final RoadType roadType)
    {
        mRoadType = roadType;
    }

    public double getTargetWatt()
    {
        return mTargetWatt;
    }

    public void setTargetWatt(final double watt)
    {
        mTargetWatt = watt;
    }

    public double getMeasuredWatt()
    {
        return mMeasuredWatt;
    }

    public void setMeasuredWatt(final double watt)
    {
        mMeasuredWatt = watt;
    }

    public double getTargetHR()
    {
        return mTargetHR;
    }

    public void setTargetHR(final double targetHR)
    {
        mTargetHR = targetHR;
    }

    public double getTargetNewton()
    {
        return mTargetNewton;
    }

    public void setTargetNewton(final double targetNewton)
    {
        mTargetNewton = targetNewton;
    }

    public double getMeasuredHR()
    {
        return mMeasuredHR;
    }

    public void setMeasuredHR(final double hr)
    {
        mMeasuredHR = hr;
    }

    public double getMeasuredSpeedMPS()
    {
        return mMeasuredSpeedMPS;
    }

    public void setMeasuredSpeed(final double bikeSpeed)
    {
        mMeasuredSpeedMPS = bikeSpeed;
    }

    public double getMeasuredRpm()
    {
        return mMeasuredRpm;
    }

    public void setMeasuredRpm(final double rpm)
    {
        mMeasuredRpm = rpm;
    }

    public double getSlopeGradient()
    {
        return mSlopeGradient;
    }

    public void setSlopeGradient(final double slopeGradient)
    {
        mSlopeGradient = slopeGradient;
    }

    public double getLocalGravity()
    {
        return mLocalGravity;
    }

    public void setLocalGravity(final double localGravity)
    {
        mLocalGravity = localGravity;
    }

    public double getPersonWeight()
    {
        return mPersonWeightKG;
    }

    public void setPersonWeight(final double personWeight)
    {
        mPersonWeightKG = personWeight;
    }

    public double getBikeMass()
    {
        return mBikeMassKG;
    }

    public void setBikeMass(final double bikeMass)
    {
        mBikeMassKG = bikeMass;
    }

    public double getAirResistanceCoefficient()
    {
        return mAirResistanceCoefficient;
    }

    public void setAirResistanceCoefficient(final double airResistanceCoefficient)
    {
        mAirResistanceCoefficient = airResistanceCoefficient;
    }

    public double getFTP()
    {
        return mFTP;
    }

    public void setFTP(final double FTP)
    {
        mFTP = FTP;
    }

    public double getTargetFTP()
    {
        return mTargetFTP;
    }

    public void setTargetFTP(final double targetFTP)
    {
        mTargetFTP = targetFTP;
    }

    public int getSlopeModifier()
    {
        return mSlopeModifier;
    }

    /**
     * 100 leaves getModifiedSlopeResistance close to getSlopeResistance; lower values scale the
     * modified force down in proportion.
     */
    public void setSlopeModifier(final int slopeModifier)
    {
        mSlopeModifier = slopeModifier;
    }
}

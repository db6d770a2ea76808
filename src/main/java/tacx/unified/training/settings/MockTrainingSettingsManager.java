/*
 * Holds training settings in plain fields for use where no persistence is wanted. Target, road,
 * map, live-opponent, recovery and video values are written by their setters and read back
 * unchanged by the matching getters. Goal, indicator, intensity and default-related members ignore
 * what they are given and return constants. Delegates are never stored, so no listener hears of a
 * change, and nothing here enforces an order of calls.
 */
package tacx.unified.training.settings;

import java.util.EnumSet;

import tacx.training.RoadType;
import tacx.unified.base.UnitType;
import tacx.unified.communication.mock.MockBasicSettingsManager;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.ui.settings.training.video.value.QualityLevel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleCategory;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeAverageWindow;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeInterval;

public class MockTrainingSettingsManager implements TrainingSettingsManager
{
	/**
	 * Starts as a MockBasicSettingsManager, so it is non-null until setBasicSettingsManager
	 * replaces it; no other method in this class reads it.
	 */
	BasicSettingsManager basicSettingsManager = new MockBasicSettingsManager();
	/**
	 * Until setRoadSurface or setPreferredVideoQuality runs, the getters return RoadType.NONE and
	 * QualityLevel.SD from these initial values.
	 */
	RoadType roadType = RoadType.NONE;
	QualityLevel preferredQualityLevel = QualityLevel.SD;

	/**
	 * Targets start at 0 as Java field defaults and no range is checked, so any double, including
	 * a negative or NaN, is returned exactly as it was set.
	 */
	double targetHeartRate;
	double targetSlope;
	double targetWatt;
	double targetNewton;
	double targetFTP;
	double ftp;
	double targetDuration;
	double targetDistance;
	double targetEnergy;
	int targetLever;

	/**
	 * roadFeelIntensity is written only by setRoadSurface, together with roadType; the two
	 * modifiers have their own setters and start at 0.
	 */
	int roadFeelIntensity;
	int roadFeelModifier;
	int slopeModifier;

	String mapType;
	boolean mapBuilding;

	int liveOpponentsFilter;
	boolean liveOpponentsOnlySameWorkout;

	/**
	 * Recovery names and map type start null, so their getters return null until a setter runs.
	 */
	String scoreRecoveryFilename;
	String courseRecoveryFilename;
	String trainingRecoveryFilename;
	boolean featureVideoEnabled;
	boolean enableRoadFeel;
	String recoveryCourse;
	String recoveryFullCourse;
	String recoveryName;

	@Override
	public void setBasicSettingsManager(BasicSettingsManager basicSettingsManager)
	{
		this.basicSettingsManager = basicSettingsManager;
	}

	@Override
	public double getTargetHeartRate()
	{
		return this.targetHeartRate;
	}

	@Override
	public double getTargetSlope()
	{
		return this.targetSlope;
	}

	@Override
	public double getTargetWatt()
	{
		return this.targetWatt;
	}

	@Override
	public double getTargetNewton()
	{
		return this.targetNewton;
	}

	@Override
	public double getTargetFTP()
	{
		return this.targetFTP;
	}

	@Override
	public double getFTP()
	{
		return this.ftp;
	}

	@Override
	public double getTargetDuration()
	{
		return this.targetDuration;
	}

	@Override
	public double getTargetDistance()
	{
		return this.targetDistance;
	}

	@Override
	public double getTargetEnergy()
	{
		return this.targetEnergy;
	}

	/**
	 * Reads targetLever, the field that setLever writes, so the getter and setter names differ
	 * from the field name.
	 */
	@Override
	public int getLever()
	{
		return this.targetLever;
	}

	@Override
	public void setTargetHeartRate(double targetHeartRate)
	{
		this.targetHeartRate = targetHeartRate;
	}

	@Override
	public void setTargetSlope(double targetSlope)
	{
		this.targetSlope = targetSlope;
	}

	@Override
	public void setTargetWatt(double targetWatt)
	{
		this.targetWatt = targetWatt;
	}

	@Override
	public void setTargetNewton(double targetNewton)
	{
		this.targetNewton = targetNewton;
	}

	@Override
	public void setTargetFTP(double targetFTP)
	{
		this.targetFTP = targetFTP;
	}

	/**
	 * Not declared by TrainingSettingsManager, so only code holding this concrete type can change
	 * the value getFTP returns.
	 */
	public void setFTP(double ftp)
	{
		this.ftp = ftp;
	}

	@Override
	public void setLever(int targetLever)
	{
		this.targetLever = targetLever;
	}

	@Override
	public void setTargetDuration(double targetDuration)
	{
		this.targetDuration = targetDuration;
	}

	@Override
	public void setTargetDistance(double targetDistance)
	{
		this.targetDistance = targetDistance;
	}

	@Override
	public void setTargetEnergy(double targetEnergy)
	{
		this.targetEnergy = targetEnergy;
	}

	@Override
	public void setRoadSurface(RoadType roadType, int value)
	{
		this.roadType = roadType;
		this.roadFeelIntensity = value;
	}

	/**
	 * The delegate is not kept, so later setter calls notify no one, and removeDelegate has
	 * nothing to remove.
	 */
	@Override
	public void addDelegate(SettingsManagerDelegate managerDelegate)
	{

	}

	@Override
	public void removeDelegate(SettingsManagerDelegate managerDelegate)
	{

	}

	/**
	 * The default indicator settings are fixed: the three shuffle getters give null and the two
	 * modifier defaults give 0, whatever the matching setters receive.
	 */
	@Override
	public ShuffleUnitTypeAverageWindow getDefaultIndicatorAverageWindow()
	{
		return null;
	}

	@Override
	public EnumSet<ShuffleCategory> getDefaultIndicatorShuffleCategories()
	{
		return null;
	}

	@Override
	public ShuffleUnitTypeInterval getDefaultIndicatorShuffleInterval()
	{
		return null;
	}

	@Override
	public int getDefaultRoadFeelModifier()
	{
		return 0;
	}

	@Override
	public int getDefaultSlopeModifier()
	{
		return 0;
	}

	/**
	 * Returns 1.0, while getTrainingIntensity returns 0; the two are separate constants, and
	 * setTrainingIntensity changes neither.
	 */
	@Override
	public double getDefaultTrainingIntensity()
	{
		return 1.0;
	}

	@Override
	public RoadType getRoadType()
	{
		return this.roadType;
	}

	@Override
	public int getRoadFeelIntensity()
	{
		return this.roadFeelIntensity;
	}

	@Override
	public int getRoadFeelModifier()
	{
		return this.roadFeelModifier;
	}

	@Override
	public void setRoadFeelModifier(int roadFeelModifier)
	{
		this.roadFeelModifier = roadFeelModifier;
	}

	@Override
	public int getSlopeModifier()
	{
		return this.slopeModifier;
	}

	@Override
	public void setSlopeModifier(int slopeModifier)
	{
		this.slopeModifier = slopeModifier;
	}

	/**
	 * The goal, current-indicator and intensity getters from here on return constants, and their
	 * setters further down discard the argument.
	 */
	@Override
	public UnitType getGoalType()
	{
		return null;
	}

	@Override
	public double getGoalValue()
	{
		return 0;
	}

	@Override
	public ShuffleUnitTypeAverageWindow getIndicatorAverageWindow()
	{
		return null;
	}

	@Override
	public EnumSet<ShuffleCategory> getIndicatorShuffleCategories()
	{
		return null;
	}

	@Override
	public ShuffleUnitTypeInterval getIndicatorShuffleInterval()
	{
		return null;
	}

	@Override
	public double getTrainingIntensity()
	{
		return 0;
	}

	/**
	 * Returns false in every case; no member of this class can change it.
	 */
	@Override
	public boolean isLinked()
	{
		return false;
	}

	/**
	 * Does nothing, so every stored value survives a reset and no field goes back to its initial
	 * value.
	 */
	@Override
	public void resetToDefaults()
	{

	}

	@Override
	public void setDefaultIndicatorAverageWindow(ShuffleUnitTypeAverageWindow shuffleUnitType)
	{

	}

	@Override
	public void setDefaultIndicatorShuffleCategories(EnumSet<ShuffleCategory> shuffleCategories)
	{

	}

	@Override
	public void setDefaultIndicatorShuffleInterval(ShuffleUnitTypeInterval shuffleUnitType)
	{

	}

	@Override
	public void setDefaultRoadFeelModifier(int k)
	{
	}

	@Override
	public void setDefaultSlopeModifier(int k)
	{
	}

	@Override
	public void setGoalType(UnitType goalType)
	{
	}

	@Override
	public void setGoalValue(double value)
	{
	}

	@Override
	public void setIndicatorAverageWindow(ShuffleUnitTypeAverageWindow shuffleUnitType)
	{
	}

	@Override
	public void setIndicatorShuffleCategories(EnumSet<ShuffleCategory> shuffleUnitType)
	{
	}

	@Override
	public void setIndicatorShuffleInterval(ShuffleUnitTypeInterval shuffleUnitType)
	{
	}

	@Override
	public void setTrainingIntensity(double v)
	{
	}

	@Override
	public void setMapType(String mapType)
	{
		this.mapType = mapType;
	}

	@Override
	public String getMapType()
	{
		return this.mapType;
	}

	@Override
	public void setMapBuilding(boolean mapBuilding)
	{
		this.mapBuilding = mapBuilding;
	}

	@Override
	public boolean getMapBuilding()
	{
		return this.mapBuilding;
	}

	@Override
	public void setLiveOpponentsFilter(int position)
	{
		liveOpponentsFilter = position;
	}

	@Override
	public int getLiveOpponentsFilter()
	{
		return liveOpponentsFilter;
	}

	/**
	 * The flag is kept in liveOpponentsOnlySameWorkout and returned as is by
	 * getGlobalLiveOpponents.
	 */
	@Override
	public void setGlobalLiveOpponents(boolean enabled)
	{
		liveOpponentsOnlySameWorkout = enabled;
	}

	@Override
	public boolean getGlobalLiveOpponents()
	{
		return liveOpponentsOnlySameWorkout;
	}

	@Override
	public String getScoreRecoveryFilename()
	{
		return scoreRecoveryFilename;
	}

	@Override
	public String getCourseRecoveryFilename()
	{
		return courseRecoveryFilename;
	}

	@Override
	public String getTrainingRecoveryFilename()
	{
		return trainingRecoveryFilename;
	}

	@Override
	public void setScoreRecoveryFilename(String filename)
	{
		scoreRecoveryFilename = filename;
	}

	@Override
	public void setCourseRecoveryFilename(String filename)
	{
		courseRecoveryFilename = filename;
	}

	@Override
	public void setTrainingRecoveryFilename(String filename)
	{
		trainingRecoveryFilename = filename;
	}

	@Override
	public String getRecoveryCourse()
	{
		return recoveryCourse;
	}

	@Override
	public String getRecoveryFullCourse()
	{
		return recoveryFullCourse;
	}

	@Override
	public void setRecoveryCourse(String filename)
	{
		recoveryCourse = filename;
	}

	@Override
	public void setRecoveryFullCourse(String filename)
	{
		recoveryFullCourse = filename;
	}

	@Override
	public void setRecoveryName(String recoveryName)
	{
		this.recoveryName = recoveryName;
	}

	@Override
	public String getRecoveryName()
	{
		return recoveryName;
	}

	/**
	 * A null argument is stored too, after which getPreferredVideoQuality returns null instead of
	 * the SD default.
	 */
	@Override
	public void setPreferredVideoQuality(QualityLevel qualityLevel)
	{
		this.preferredQualityLevel = qualityLevel;
	}

	@Override
	public QualityLevel getPreferredVideoQuality()
	{
		return this.preferredQualityLevel;
	}
}

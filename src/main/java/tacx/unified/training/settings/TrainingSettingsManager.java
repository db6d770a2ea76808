package tacx.unified.training.settings;

import java.util.EnumSet;

import tacx.training.RoadType;
import tacx.unified.base.UnitType;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.training.ui.settings.training.video.value.QualityLevel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleCategory;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeAverageWindow;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeInterval;

/**
 * Training related settings
 */
public interface TrainingSettingsManager
{
	/**
	 * Injection of the basic settings manager
	 *
	 * @param basicSettingsManager basic settings manager
	 */
	void setBasicSettingsManager(BasicSettingsManager basicSettingsManager);

	/**
	 * Gets the target heartrate
	 *
	 * @return the target heartrate
	 */
	double getTargetHeartRate();

	/**
	 * Gets the target slope
	 *
	 * @return the target slope
	 */
	double getTargetSlope();

	/**
	 * Gets the target watt
	 *
	 * @return the target watt
	 */
	double getTargetWatt();

	/**
	 * Gets the target newton
	 *
	 * @return the target newton
	 */
	double getTargetNewton();

	/**
	 * Gets the target ftp
	 *
	 * @return the target ftp
	 */
	double getTargetFTP();

	/**
	 * Gets the ftp
	 *
	 * @return the ftp
	 */
	double getFTP();

	/**
	 * Gets the target duration
	 *
	 * @return the target duration
	 */
	double getTargetDuration();

	/**
	 * Gets the target distance
	 *
	 * @return the target distance
	 */
	double getTargetDistance();

	/**
	 * Gets the target energy
	 *
	 * @return the target energy
	 */
	double getTargetEnergy();

	/**
	 * Gets the target lever position
	 *
	 * @return the target lever position
	 */
	int getLever();

	/**
	 * Sets the target heartrate
	 *
	 * @param targetHeartRate the target heartrate
	 */
	void setTargetHeartRate(double targetHeartRate);

	/**
	 * Sets the target slope
	 *
	 * @param targetSlope the target slope
	 */
	void setTargetSlope(double targetSlope);

	/**
	 * Sets the target watt
	 *
	 * @param targetWatt the target watt
	 */
	void setTargetWatt(double targetWatt);

	/**
	 * Sets the target newton
	 *
	 * @param targetNewton the target newton
	 */
	void setTargetNewton(double targetNewton);

	/**
	 * Sets the target FTP
	 *
	 * @param targetFTP the target FTP
	 */
	void setTargetFTP(double targetFTP);

	/**
	 * Sets the target lever
	 *
	 * @param targetLever the target lever
	 */
	void setLever(int targetLever);

	/**
	 * Sets the target duration
	 *
	 * @param targetDuration the target duration
	 */
	void setTargetDuration(double targetDuration);

	/**
	 * Sets the target distance
	 *
	 * @param targetDistance the target distance
	 */
	void setTargetDistance(double targetDistance);

	/**
	 * Sets the target energy
	 *
	 * @param targetEnergy the target energy
	 */
	void setTargetEnergy(double targetEnergy);

	/**
	 * Sets the road surface
	 *
	 * @param roadFeel the road type
	 * @param level    the road feel intensity
	 */
	void setRoadSurface(RoadType roadFeel, int level);

	/**
	 * Add a delegate
	 *
	 * @param managerDelegate
	 */
	void addDelegate(SettingsManagerDelegate managerDelegate);

	/**
	 * Remove a delegate
	 *
	 * @param managerDelegate
	 */
	void removeDelegate(SettingsManagerDelegate managerDelegate);

	/**
	 * @return default shuffle window size
	 */
	ShuffleUnitTypeAverageWindow getDefaultIndicatorAverageWindow();

	/**
	 * @return default shuffle categories
	 */
	EnumSet<ShuffleCategory> getDefaultIndicatorShuffleCategories();

	/**
	 * @return default shuffle interval
	 */
	ShuffleUnitTypeInterval getDefaultIndicatorShuffleInterval();

	/**
	 * @return default road feel modifier
	 */
	int getDefaultRoadFeelModifier();

	/**
	 * @return default slope modifier
	 */
	int getDefaultSlopeModifier();

	/**
	 * @return default training intensity
	 */
	double getDefaultTrainingIntensity();

	/**
	 * @return current road type
	 */
	RoadType getRoadType();

	/**
	 * @return current road feel intensity
	 */
	int getRoadFeelIntensity();

	/**
	 * @return current road feel modifier
	 */
	int getRoadFeelModifier();

	/**
	 * Sets current road feel modifier
	 *
	 * @param roadFeelModifier
	 */
	void setRoadFeelModifier(int roadFeelModifier);

	/**
	 * @return current slope modifier
	 */
	int getSlopeModifier();

	/**
	 * Sets current slope modifier
	 *
	 * @param slopeModifier
	 */
	void setSlopeModifier(int slopeModifier);

	/**
	 * @return current goal type
	 */
	UnitType getGoalType();

	/**
	 * @return current goal value
	 */
	double getGoalValue();

	/**
	 * @return current shuffle window size
	 */
	ShuffleUnitTypeAverageWindow getIndicatorAverageWindow();

	/**
	 * @return current shuffle categories
	 */
	EnumSet<ShuffleCategory> getIndicatorShuffleCategories();

	/**
	 * @return current shuffle interval
	 */
	ShuffleUnitTypeInterval getIndicatorShuffleInterval();

	/**
	 * @return current training intensity
	 */
	double getTrainingIntensity();

	/**
	 * @return whether training plots are linked or not
	 */
	boolean isLinked();

	/**
	 * Reset training settings to defaults
	 */
	void resetToDefaults();

	/**
	 * Set default shuffle window size
	 *
	 * @param shuffleUnitType new default shuffle window size
	 */
	void setDefaultIndicatorAverageWindow(ShuffleUnitTypeAverageWindow shuffleUnitType);

	/**
	 * Set default shuffle categories
	 * @param shuffleCategories default new shuffle categories
	 */
	void setDefaultIndicatorShuffleCategories(EnumSet<ShuffleCategory> shuffleCategories);

	/**
	 * Set default shuffle interval
	 * @param shuffleUnitType default new shuffle interval
	 */
	void setDefaultIndicatorShuffleInterval(ShuffleUnitTypeInterval shuffleUnitType);

	/**
	 * Set default road feel modifier
	 * @param k default new road feel modifier
	 */
	void setDefaultRoadFeelModifier(int k);

	/**
	 * Set default slope modifier
	 * @param k default new slope modifier
	 */
	void setDefaultSlopeModifier(int k);

	/**
	 * Sets current goal type used in a training
	 * @param goalType new goal type
	 */
	void setGoalType(UnitType goalType);

	/**
	 * Sets goal value used in a training
	 * @param value new goal value
	 */
	void setGoalValue(double value);

	/**
	 * Set average window size used in a training
	 * @param shuffleUnitType new average window size
	 */
	void setIndicatorAverageWindow(ShuffleUnitTypeAverageWindow shuffleUnitType);

	/**
	 * Set shuffle categories used in a training
	 * @param shuffleCategories new shuffle categories
	 */
	void setIndicatorShuffleCategories(EnumSet<ShuffleCategory> shuffleCategories);

	/**
	 * Set shuffle interval used in a training
	 * @param shuffleUnitType new shuffle interval
	 */
	void setIndicatorShuffleInterval(ShuffleUnitTypeInterval shuffleUnitType);

	/**
	 * Set training intensity used in a training
	 * @param v new training intensity
	 */
	void setTrainingIntensity(double v);

	/**
	 * Get map type
	 * @return map type
	 */
	String getMapType();

	/**
	 * Set map type
	 * @param mapType
	 */
	void setMapType(String mapType);

	/**
	 * Is map building enabled?
	 * @return true if map building is enabled, false if not
	 */
	boolean getMapBuilding();

	/**
	 * Get live opponent filter value
	 * @return live opponent filter value
	 */
	int getLiveOpponentsFilter();

	/**
	 * Set live opponent filter value
	 * @param value live opponent filter value
	 */
	void setLiveOpponentsFilter(int value);

	/**
	 * Get live opponents global state
	 * @return live opponents global state
	 */
	boolean getGlobalLiveOpponents();

	/**
	 * Set live opponents global state
	 * @param value live opponents global state
	 */
	void setGlobalLiveOpponents(boolean value);

	/**
	 * Enable or disable map building
	 * @param enabled true to enable map building
	 */
	void setMapBuilding(boolean enabled);

	/**
	 * @return recovery filename for score view
	 */
	String getScoreRecoveryFilename();

	/**
	 * @return recovery filename for course view
	 */
	String getCourseRecoveryFilename();

	/**
	 * @return recovery filename for training view
	 */
	String getTrainingRecoveryFilename();

	/**
	 * Sets the score recovery filename
	 *
	 * @param filename the score recovery filename
	 */
	void setScoreRecoveryFilename(String filename);

	/**
	 * Sets the course recovery filename
	 *
	 * @param filename the course recovery filename
	 */
	void setCourseRecoveryFilename(String filename);

	/**
	 * Sets the training recovery filename
	 *
	 * @param filename the training recovery filename
	 */
	void setTrainingRecoveryFilename(String filename);

	/**
	 * @return recovery course used in crash recovery
	 */
	String getRecoveryCourse();

	/**
	 * @return recovery full course used in crash recovery
	 */
	String getRecoveryFullCourse();

	/**
	 * Set recovery course used in crash recovery
	 * @param filename recovery course filepath
	 */
	void setRecoveryCourse(String filename);

	/**
	 * Set recovery full course used in crash recovery
	 * @param filename recovery full course filepath
	 */
	void setRecoveryFullCourse(String filename);

	/**
	 * Sets the recovery name used in crash recovery
	 *
	 * @param recoveryName the recovery name
	 */
	void setRecoveryName(String recoveryName);

	/**
	 * @return the recovery name used in crash recovery
	 */
	String getRecoveryName();

	/**
	 * Set preferred video quality
	 * @param preferredQualityLevel
	 */
	void setPreferredVideoQuality(QualityLevel preferredQualityLevel);

	/**
	 * Get preferred video quality
	 * @return preferred video quality
	 */
	QualityLevel getPreferredVideoQuality();
}

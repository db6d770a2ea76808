/*
 * Keeps training settings in two layers: session values such as targets, road surface, modifiers
 * and shuffle choices live in fields of this object, while persisted values are read from and
 * written to a BasicSettingsManager under SettingsFields key names. Many setters then report the
 * changed field to every registered SettingsManagerDelegate through settingChanged.
 * setBasicSettingsManager must run before any persisted accessor is used, since it installs the
 * store and then calls resetToDefaults, which copies stored and UnitInfo defaults into the session
 * fields. Each "Default" setter writes the store and also applies the value to the matching
 * session field.
 */
package tacx.unified.training.settings;

import java.util.EnumSet;
import java.util.concurrent.CopyOnWriteArrayList;

import tacx.training.RoadType;
import tacx.unified.base.UnitType;
import tacx.unified.settings.BasicSettingsManager;
import tacx.unified.settings.SettingsFields;
import tacx.unified.settings.SettingsManagerDelegate;
import tacx.unified.settings.UnitInfo;
import tacx.unified.training.ui.settings.training.video.value.QualityLevel;
import tacx.unified.training.ui.unittype.shuffle.ShuffleCategory;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeAverageWindow;
import tacx.unified.training.ui.unittype.shuffle.ShuffleUnitTypeInterval;

public class DefaultTrainingSettingsManager implements TrainingSettingsManager {

    /**
     * Iteration in delegates() walks a snapshot of this list, so a delegate that adds or removes
     * delegates while being notified causes no ConcurrentModificationException; the change takes
     * effect from the next notification.
     */
    private final CopyOnWriteArrayList<SettingsManagerDelegate> delegates = new CopyOnWriteArrayList<>();

    /**
     * Stays null until setBasicSettingsManager is called; every persisted getter or setter
     * dereferences it, so calling one earlier throws NullPointerException.
     */
    protected BasicSettingsManager basicSettingsManager;

    /**
     * Session-only state: the road, target, lever and intensity fields are never written to the
     * store and are read and written only inside synchronized methods, so they share this object's
     * monitor.
     */
    private RoadType roadType;

    private int roadFeelIntensity;
    private int roadFeelIntensityModifier;

    /**
     * setSlopeModifier changes this without notifying delegates; only setDefaultSlopeModifier
     * sends SLOPE_MODIFIER.
     */
    private int slopeModifier;

    private double targetHeartRate;
    private double targetSlope;
    private double targetWatt;
    private double targetNewton;
    private double targetFTP;

    private int targetLever;
    private double trainingIntensity;

    /**
     * Unlike the target fields, the three shuffle fields are accessed without synchronization; the
     * interval and average window stay null until resetToDefaults assigns them.
     */
    private EnumSet<ShuffleCategory> mShuffleCategories = EnumSet.noneOf(ShuffleCategory.class);

    private ShuffleUnitTypeInterval mShuffleUnitTypeInterval;

    private ShuffleUnitTypeAverageWindow mShuffleUnitTypeAverageWindow;

    /**
     * Runs the action on each delegate in registration order; there is no catch, so an exception
     * from one delegate propagates to the setter's caller and the later delegates are not
     * notified.
     */
    private void delegates(DelegateAction action) {
        for (SettingsManagerDelegate delegate : delegates) {
            action.apply(delegate);
        }
    }

    @Override
    public void addDelegate(SettingsManagerDelegate delegate) {
        // Duplicates are allowed: a delegate added twice is notified twice per change, and one
        // removeDelegate call removes only its first occurrence.
        delegates.add(delegate);
    }

    @Override
    public void removeDelegate(SettingsManagerDelegate delegate) {
        delegates.remove(delegate);
    }

    @Override
    public void setBasicSettingsManager(BasicSettingsManager basicSettingsManager) {
        // The store must be assigned before resetToDefaults, which reads stored defaults from it;
        // delegates already registered receive the notifications that the reset sends.
        this.basicSettingsManager = basicSettingsManager;
        resetToDefaults();
    }

    @Override
    public void setMapType(String type) {
        basicSettingsManager.putString(SettingsFields.MAP_SETTINGS_MAPTYPE_KEY.getName(), type);
    }

    @Override
    public String getMapType() {
        // Falls back to the string "0" when no map type has been stored.
        return basicSettingsManager.getString(SettingsFields.MAP_SETTINGS_MAPTYPE_KEY.getName(), "0");
    }

    @Override
    public void setMapBuilding(boolean value) {
        basicSettingsManager.putBoolean(SettingsFields.MAP_SETTINGS_BUILDINGS_KEY.getName(), value);
    }

    @Override
    public boolean getMapBuilding() {
        return basicSettingsManager.getBoolean(SettingsFields.MAP_SETTINGS_BUILDINGS_KEY.getName(), true);
    }

    @Override
    public void setLiveOpponentsFilter(int value) {
        // Stored as a decimal string; for example 3 is saved as "3" and parsed back to 3, and a
        // stored value that is not an integer makes the getter throw NumberFormatException.
        basicSettingsManager.putString(SettingsFields.LIVE_TRAINING_OPPONENTS_FILTER.getName(), Integer.toString(value));
        settingChanged(SettingsFields.LIVE_TRAINING_OPPONENTS_FILTER);
    }

    @Override
    public int getLiveOpponentsFilter() {
        return Integer.parseInt(basicSettingsManager.getString(SettingsFields.LIVE_TRAINING_OPPONENTS_FILTER.getName(), "0"));
    }

    @Override
    public void setGlobalLiveOpponents(boolean value) {
        basicSettingsManager.putBoolean(SettingsFields.GLOBAL_LIVE_OPPONENTS.getName(), value);
        settingChanged(SettingsFields.GLOBAL_LIVE_OPPONENTS);
    }

    @Override
    public boolean getGlobalLiveOpponents() {
        return basicSettingsManager.getBoolean(SettingsFields.GLOBAL_LIVE_OPPONENTS.getName(), false);
    }

    @Override
    public String getScoreRecoveryFilename() {
        // The recovery getters return null when nothing has been stored, except getRecoveryName,
        // which falls back to an empty string.
        return basicSettingsManager.getString(SettingsFields.SCORE_RECOVERY_FILENAME.getName(), null);
    }

    @Override
    public String getCourseRecoveryFilename() {
        return basicSettingsManager.getString(SettingsFields.COURSE_RECOVERY_FILENAME.getName(), null);
    }

    @Override
    public String getTrainingRecoveryFilename() {
        return basicSettingsManager.getString(SettingsFields.TRAINING_RECOVERY_FILENAME.getName(), null);
    }

    @Override
    public void setScoreRecoveryFilename(String filename) {
        basicSettingsManager.putString(SettingsFields.SCORE_RECOVERY_FILENAME.getName(), filename);
    }

    @Override
    public void setCourseRecoveryFilename(String filename) {
        basicSettingsManager.putString(SettingsFields.COURSE_RECOVERY_FILENAME.getName(), filename);
    }

    @Override
    public void setTrainingRecoveryFilename(String filename) {
        basicSettingsManager.putString(SettingsFields.TRAINING_RECOVERY_FILENAME.getName(), filename);
    }

    @Override
    public String getRecoveryCourse() {
        return basicSettingsManager.getString(SettingsFields.RECOVERY_COURSE.getName(), null);
    }

    @Override
    public String getRecoveryFullCourse() {
        return basicSettingsManager.getString(SettingsFields.RECOVERY_FULL_COURSE.getName(), null);
    }

    @Override
    public void setRecoveryCourse(String course) {
        basicSettingsManager.putString(SettingsFields.RECOVERY_COURSE.getName(), course);
    }

    @Override
    public void setRecoveryFullCourse(String course) {
        basicSettingsManager.putString(SettingsFields.RECOVERY_FULL_COURSE.getName(), course);
    }

    @Override
    public void setRecoveryName(String name) {
        basicSettingsManager.putString(SettingsFields.RECOVERY_NAME.getName(), name);
    }

    @Override
    public String getRecoveryName() {
        return basicSettingsManager.getString(SettingsFields.RECOVERY_NAME.getName(), "");
    }

    @Deprecated
    public void setLinked(boolean linked) {
        basicSettingsManager.putBoolean(SettingsFields.LINK_PLOTS.getName(), linked);
    }

    @Deprecated
    @Override
    public boolean isLinked() {
        return basicSettingsManager.getBoolean(SettingsFields.LINK_PLOTS.getName(), false);
    }

    @Override
    public synchronized double getTargetHeartRate() {
        return targetHeartRate;
    }

    @Override
    public synchronized double getTargetSlope() {
        return targetSlope;
    }

    @Override
    public synchronized double getTargetWatt() {
        return targetWatt;
    }

    @Override
    public synchronized double getTargetNewton() {
        return targetNewton;
    }

    @Override
    public synchronized double getTargetFTP() {
        return targetFTP;
    }

    @Deprecated
    @Override
    public double getTargetDuration() {
        // The deprecated duration, distance and energy targets are persisted rather than held in
        // fields, and read as 0 when absent.
        return basicSettingsManager.getDouble(SettingsFields.TARGET_DURATION.getName(), 0);
    }

    @Deprecated
    @Override
    public double getTargetDistance() {
        return basicSettingsManager.getDouble(SettingsFields.TARGET_DISTANCE.getName(), 0);
    }

    @Deprecated
    @Override
    public double getTargetEnergy() {
        return basicSettingsManager.getDouble(SettingsFields.TARGET_ENERGY.getName(), 0);
    }

    @Override
    public synchronized int getLever() {
        return targetLever;
    }

    @Override
    public synchronized double getTrainingIntensity() {
        return trainingIntensity;
    }

    @Override
    @Deprecated
    public UnitType getGoalType() {
        // The goal type is stored as the enum constant's name; a stored name that matches no
        // UnitType constant makes valueOf throw IllegalArgumentException, and an absent key yields
        // NONE.
        return UnitType.valueOf(basicSettingsManager.getString(SettingsFields.SETTING_GOAL_UNITTYPE.getName(), UnitType.NONE.toString()));
    }

    @Override
    @Deprecated
    public double getGoalValue() {
        return basicSettingsManager.getDouble(SettingsFields.SETTING_GOAL_VALUE.getName(), 0);
    }

    @Override
    public synchronized void setTargetHeartRate(double heartRate) {
        targetHeartRate = heartRate;
        // Delegates are notified while this object's monitor is held; because Java monitors are
        // reentrant, a delegate may call the synchronized getters on the same thread.
        settingChanged(SettingsFields.TARGET_HEART_RATE);
    }

    @Override
    public synchronized void setTargetSlope(double slope) {
        targetSlope = slope;
        settingChanged(SettingsFields.TARGET_SLOPE);
    }

    @Override
    public synchronized void setTargetWatt(double watt) {
        targetWatt = watt;
        settingChanged(SettingsFields.TARGET_WATT);
    }

    @Override
    public synchronized void setTargetNewton(double newton) {
        // The only target setter that sends no notification.
        targetNewton = newton;
    }

    @Override
    public synchronized void setTargetFTP(double ftp) {
        targetFTP = ftp;
        settingChanged(SettingsFields.TARGET_FTP);
    }

    @Override
    public void setTargetDuration(double duration) {
        basicSettingsManager.putDouble(SettingsFields.TARGET_DURATION.getName(), duration);
        settingChanged(SettingsFields.TARGET_DURATION);
    }

    @Override
    public void setTargetDistance(double distance) {
        basicSettingsManager.putDouble(SettingsFields.TARGET_DISTANCE.getName(), distance);
        settingChanged(SettingsFields.TARGET_DISTANCE);
    }

    @Override
    public void setTargetEnergy(double energy) {
        basicSettingsManager.putDouble(SettingsFields.TARGET_ENERGY.getName(), energy);
        settingChanged(SettingsFields.TARGET_ENERGY);
    }

    @Override
    public synchronized void setRoadSurface(RoadType roadType, int intensity) {
        // Updates road type and intensity together under one lock and notifies no delegate.
        this.roadType = roadType;
        roadFeelIntensity = intensity;
    }

    @Override
    public synchronized RoadType getRoadType() {
        return roadType;
    }

    @Override
    public synchronized int getRoadFeelIntensity() {
        return roadFeelIntensity;
    }

    @Override
    public synchronized int getRoadFeelModifier() {
        return roadFeelIntensityModifier;
    }

    @Override
    public synchronized void setRoadFeelModifier(int value) {
        roadFeelIntensityModifier = value;
        settingChanged(SettingsFields.ROAD_FEEL_INTENSITY_MODIFIER);
    }

    @Override
    public int getDefaultRoadFeelModifier() {
        // Reads the stored value, falling back to the UnitInfo default cast to int, which
        // truncates toward zero (2.7 becomes 2).
        return basicSettingsManager.getInt(SettingsFields.ROAD_FEEL_INTENSITY_MODIFIER.getName(), (int)UnitInfo.infoForUnitType(UnitType.ROAD_FEEL_MODIFIER).getDefaultValue());
    }

    @Override
    public void setDefaultRoadFeelModifier(int value) {
        // setRoadFeelModifier already notifies ROAD_FEEL_INTENSITY_MODIFIER before the store is
        // written, so delegates get this field twice, and during the first call
        // getDefaultRoadFeelModifier still returns the old stored value.
        setRoadFeelModifier(value);
        basicSettingsManager.putInt(SettingsFields.ROAD_FEEL_INTENSITY_MODIFIER.getName(), value);
        settingChanged(SettingsFields.ROAD_FEEL_INTENSITY_MODIFIER);
    }

    @Override
    public int getDefaultSlopeModifier() {
        return basicSettingsManager.getInt(SettingsFields.SLOPE_MODIFIER.getName(), (int)UnitInfo.infoForUnitType(UnitType.SLOPE_MODIFIER).getDefaultValue());
    }

    @Override
    public void setDefaultSlopeModifier(int value) {
        // setSlopeModifier does not notify, so SLOPE_MODIFIER is sent once, after both the field
        // and the store hold the new value.
        setSlopeModifier(value);
        basicSettingsManager.putInt(SettingsFields.SLOPE_MODIFIER.getName(), value);
        settingChanged(SettingsFields.SLOPE_MODIFIER);
    }

    @Override
    public synchronized int getSlopeModifier() {
        return slopeModifier;
    }

    @Override
    public synchronized void setSlopeModifier(int value) {
        slopeModifier = value;
    }

    @Override
    public EnumSet<ShuffleCategory> getIndicatorShuffleCategories() {
        return ShuffleCategory.defaultOr(mShuffleCategories);
    }

    @Override
    public void setIndicatorShuffleCategories(EnumSet<ShuffleCategory> categories) {
        // EnumSet.copyOf takes a copy, so later changes to the caller's set do not reach this
        // field; a null argument throws NullPointerException before the field changes.
        mShuffleCategories = EnumSet.copyOf(categories);
        settingChanged(SettingsFields.SHUFFLE_CATEGORIES);
    }

    @Override
    public EnumSet<ShuffleCategory> getDefaultIndicatorShuffleCategories() {
        // The stored int is the encoding produced by ShuffleCategory.value; when the key is
        // absent, 0 is decoded and the result passes through ShuffleCategory.defaultOr.
        return ShuffleCategory.defaultOr(ShuffleCategory.fromValue(basicSettingsManager.getInt(SettingsFields.SHUFFLE_CATEGORIES.getName(), 0)));
    }

    @Override
    public void setDefaultIndicatorShuffleCategories(EnumSet<ShuffleCategory> categories) {
        // The store is written first, so delegates notified by setIndicatorShuffleCategories
        // already read the new value from getDefaultIndicatorShuffleCategories.
        basicSettingsManager.putInt(SettingsFields.SHUFFLE_CATEGORIES.getName(), ShuffleCategory.value(categories));
        setIndicatorShuffleCategories(categories);
    }

    @Override
    public ShuffleUnitTypeInterval getIndicatorShuffleInterval() {
        return mShuffleUnitTypeInterval;
    }

    @Override
    public void setIndicatorShuffleInterval(ShuffleUnitTypeInterval interval) {
        mShuffleUnitTypeInterval = interval;
        settingChanged(SettingsFields.SHUFFLE_UNIT_TYPE_INTERVAL);
    }

    @Override
    public ShuffleUnitTypeInterval getDefaultIndicatorShuffleInterval() {
        // The interval is stored as its duration int and turned back into a constant by fromValue;
        // the fallback is the duration of ShuffleUnitTypeInterval.defaultValue().
        int defaultValue = ShuffleUnitTypeInterval.defaultValue().getDuration();
        return ShuffleUnitTypeInterval.fromValue(basicSettingsManager.getInt(SettingsFields.SHUFFLE_UNIT_TYPE_INTERVAL.getName(), defaultValue));
    }

    @Override
    public void setDefaultIndicatorShuffleInterval(ShuffleUnitTypeInterval interval) {
        // A null interval throws NullPointerException here, before either the store or the session
        // field changes.
        basicSettingsManager.putInt(SettingsFields.SHUFFLE_UNIT_TYPE_INTERVAL.getName(), interval.getDuration());
        setIndicatorShuffleInterval(interval);
    }

    @Override
    public ShuffleUnitTypeAverageWindow getIndicatorAverageWindow() {
        return mShuffleUnitTypeAverageWindow;
    }

    @Override
    public void setIndicatorAverageWindow(ShuffleUnitTypeAverageWindow window) {
        mShuffleUnitTypeAverageWindow = window;
        settingChanged(SettingsFields.SHUFFLE_UNIT_TYPE_AVERAGE_WINDOW);
    }

    @Override
    public ShuffleUnitTypeAverageWindow getDefaultIndicatorAverageWindow() {
        // Same encoding as the interval: the window's duration int is stored, and the fallback is
        // the duration of its defaultValue().
        int defaultValue = ShuffleUnitTypeAverageWindow.defaultValue().getDuration();
        return ShuffleUnitTypeAverageWindow.fromValue(basicSettingsManager.getInt(SettingsFields.SHUFFLE_UNIT_TYPE_AVERAGE_WINDOW.getName(), defaultValue));
    }

    @Override
    public void setDefaultIndicatorAverageWindow(ShuffleUnitTypeAverageWindow window) {
        basicSettingsManager.putInt(SettingsFields.SHUFFLE_UNIT_TYPE_AVERAGE_WINDOW.getName(), window.getDuration());
        setIndicatorAverageWindow(window);
    }

    @Override
    public synchronized void setLever(int lever) {
        targetLever = lever;
        settingChanged(SettingsFields.TARGET_LEVER);
    }

    @Override
    public synchronized void setTrainingIntensity(double intensity) {
        trainingIntensity = intensity;
        settingChanged(SettingsFields.TRAINING_INTENSITY);
    }

    @Override
    public void setGoalType(UnitType unitType) {
        basicSettingsManager.putString(SettingsFields.SETTING_GOAL_UNITTYPE.getName(), unitType.toString());
        settingChanged(SettingsFields.SETTING_GOAL_UNITTYPE);
    }

    @Override
    public void setGoalValue(double value) {
        basicSettingsManager.putDouble(SettingsFields.SETTING_GOAL_VALUE.getName(), value);
        settingChanged(SettingsFields.SETTING_GOAL_VALUE);
    }

    /**
     * Package-private hook that forwards the changed field to each registered delegate through
     * delegates().
     */
    void settingChanged(final SettingsFields field) {
        delegates(delegate -> delegate.settingChanged(field));
    }

    @Override
    public double getFTP() {
        // Returns the UnitInfo default for SETTING_FTP, not targetFTP and not any stored value.
        return UnitInfo.infoForUnitType(UnitType.SETTING_FTP).getDefaultValue();
    }

    @Override
    public void setPreferredVideoQuality(QualityLevel quality) {
        // Quality is stored as its height limit and mapped back by QualityLevel.fromHeight, with
        // the default quality's height limit as the fallback.
        basicSettingsManager.putInt(SettingsFields.PREFERRED_VIDEO_QUALITY.getName(), quality.getHeightLimit());
        settingChanged(SettingsFields.PREFERRED_VIDEO_QUALITY);
    }

    @Override
    public QualityLevel getPreferredVideoQuality() {
        return QualityLevel.fromHeight(basicSettingsManager.getInt(SettingsFields.PREFERRED_VIDEO_QUALITY.getName(), QualityLevel.defaultQuality().getHeightLimit()));
    }

    @Override
    public void resetToDefaults() {
        // Targets come from UnitInfo defaults, while the modifiers and shuffle settings come from
        // the store; the reset sends 10 notifications, because setTargetNewton, setRoadSurface and
        // setSlopeModifier send none.
        setTargetFTP(UnitInfo.infoForUnitType(UnitType.SETPOINT_FTP).getDefaultValue());
        setTargetHeartRate(UnitInfo.infoForUnitType(UnitType.SETPOINT_HEARTRATE).getDefaultValue());
        setLever((int) UnitInfo.infoForUnitType(UnitType.SETPOINT_LEVER).getDefaultValue());
        // Goes through getDefaultTrainingIntensity so a subclass override changes the reset value;
        // here it resolves to 1.0.
        setTrainingIntensity(getDefaultTrainingIntensity());
        setTargetNewton(UnitInfo.infoForUnitType(UnitType.SETPOINT_NEWTON).getDefaultValue());
        setTargetSlope(UnitInfo.infoForUnitType(UnitType.SETPOINT_SLOPE).getDefaultValue());
        setTargetWatt(UnitInfo.infoForUnitType(UnitType.SETPOINT_WATT).getDefaultValue());
        setRoadSurface(RoadType.NONE, 0);
        // Reads the stored default, so a reset restores the user's saved modifier and uses the
        // UnitInfo default only when nothing is stored.
        setRoadFeelModifier(getDefaultRoadFeelModifier());
        setSlopeModifier(getDefaultSlopeModifier());
        setIndicatorShuffleCategories(getDefaultIndicatorShuffleCategories());
        setIndicatorAverageWindow(getDefaultIndicatorAverageWindow());
        setIndicatorShuffleInterval(getDefaultIndicatorShuffleInterval());
    }

    @Override
    public double getDefaultTrainingIntensity() {
        // A constant that is never persisted; setTrainingIntensity changes only the session field.
        return 1.0;
    }

    /**
     * A single-method interface, so settingChanged can pass a lambda to delegates().
     */
    private interface DelegateAction {
        void apply(SettingsManagerDelegate delegate);
    }
}

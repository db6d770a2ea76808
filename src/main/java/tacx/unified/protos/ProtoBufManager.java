/*
 * Records one cycling session into protobuf messages and writes them as score, training and course
 * files through the platform's UserFileProviderBridge. After construction, startDataCollection
 * takes the segment type, measurement scale and file references from the TCSData set and turns
 * collection on. Callers then feed live values through the public currentValues object, whose
 * update methods append samples, pauses, segments and data tracks to builders held by the manager.
 * Collection ends on stopDataCollection or once the training indicator passes the set's maximum
 * indicator, and only then does finishDataCollection build and save the files;
 * saveRecoveryActivity can write a backup copy while collection is still running. Many protobuf
 * builders are fields reused across calls, so values set on them persist until overwritten or
 * cleared.
 */
package tacx.unified.protos;

import com.google.protobuf.Message;
import com.evrevio.model.AppInfoProtos.AppInfo;
import com.evrevio.model.CourseProtos.Course;
import com.evrevio.model.DataTrackProtos.DataTrack;
import com.evrevio.model.FreeTextDataTrackProtos.FreeTextDataTrack;
import com.evrevio.model.GarminDeviceInfoProtos.GarminDeviceInfo;
import com.evrevio.model.PauseProtos.Pause;
import com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack;
import com.evrevio.model.RoadSurfacesProtos;
import com.evrevio.model.ScoreBicycleInfoProtos.ScoreBicycleInfo;
import com.evrevio.model.ScoreDataProtos.ScoreData;
import com.evrevio.model.ScoreDeviceInfoProtos.ScoreDeviceInfo;
import com.evrevio.model.ScoreDeviceTypeProtos.ScoreDeviceType;
import com.evrevio.model.ScoreHeartrateSettingsProtos.ScoreHeartrateSettings;
import com.evrevio.model.ScoreInfoProtos.ScoreInfo;
import com.evrevio.model.ScoreInfoProtos.ScoreInfo1;
import com.evrevio.model.ScoreProtocolTypeProtos.ScoreProtocolType;
import com.evrevio.model.ScoreProtos.Score;
import com.evrevio.model.ScoreSampleProtos.ScoreSample;
import com.evrevio.model.ScoreStatisticsProtos.ScoreStatistics;
import com.evrevio.model.ScoreTypeProtos.ScoreType;
import com.evrevio.model.SegmentDataProtos.SegmentData;
import com.evrevio.model.SegmentProtos.Segment;
import com.evrevio.model.SegmentTypeProtos.SegmentType;
import com.evrevio.model.TrainingDataProtos.TrainingData;
import com.evrevio.model.TrainingInfoProtos.TrainingInfo;
import com.evrevio.model.TrainingInfoProtos.TrainingInfo1;
import com.evrevio.model.TrainingProtos.Training;
import com.evrevio.model.TrainingTagsProtos.TrainingTags;
import com.evrevio.model.TrainingTypeProtos;
import com.evrevio.util.DateTimeProtos;
import com.evrevio.util.DateTimeProtos.DateTime;
import com.evrevio.util.TimeSpanProtos.TimeSpan;
import com.evrevio.util.TimeSpanProtos.TimeSpan.TimeSpanScale;
import com.evrevio.util.UuidProtos.Uuid;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.base.MeasurementScale;
import tacx.unified.base.PlatformResourceManager;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UserFileProviderBridge;
import tacx.unified.protos.util.FrequencyUtils;
import tacx.unified.protos.util.RangeCalculator;
import tacx.unified.protos.util.SegmentTypeUtils;
import tacx.util.PrimitiveUtils;

public class ProtoBufManager {

    /**
     * Converts joules to calories: an energy value of 1000 is stored as about 239.0.
     */
    private static final double CALORIES_PER_JOULE = 0.239005736;
    /**
     * Minimum gap in seconds between two accepted distance/time samples; also the negative start
     * value of CurrentValues.time, so a first update at time 0 is accepted.
     */
    private static final double TIME_COOL_DOWN = 0.200;
    /**
     * Used as the course name whatever name is passed to buildCourse.
     */
    private static final String FULL_COURSE_NAME = "Full course";
    /**
     * Shared across all instances; random() overwrites both halves before each build, so no
     * earlier value carries into a new id.
     */
    protected static final Uuid.Builder uuid = Uuid.newBuilder();
    private static final String LOG_TAG = ProtoBufManager.class.getSimpleName();
    private static final String UNKNOWN_MEASUREMENT_SCALE = "Unknown " + MeasurementScale.class.getSimpleName() + "!";
    private static final String SEGMENT_TYPE_ERR_MSG = SegmentType.class.getSimpleName() + " changed during execution of the training! Refusing to build Training ProtoBuf file!";
    /**
     * Shared builder reused by getCurrentDateTime, which sets both value and scale on every call.
     */
    private static final DateTime.Builder dateTime = DateTime.newBuilder();
    /**
     * Builds a random 128-bit id by copying the most and least significant halves of a
     * java.util.UUID into hi and lo.
     */
    private static Uuid random() {
        UUID random = UUID.randomUUID();
        return uuid.setHi(random.getMostSignificantBits()).setLo(random.getLeastSignificantBits()).build();
    }
    /**
     * Joins the two halves as signed decimals with an underscore, e.g. hi -5 and lo 42 give
     * "-5_42"; the result serves as a file reference for score, training and course.
     */
    private static String toPrettyString(final Uuid uuid) {
        return uuid.getHi() + "_" + uuid.getLo();
    }
    /**
     * Wall-clock time in milliseconds since the epoch, tagged with millisecond scale; stamped into
     * dateCreated right before files are built.
     */
    private static DateTime getCurrentDateTime() {
        return dateTime.setValue(System.currentTimeMillis()).setScale(DateTimeProtos.DateTime.TimeSpanScale.MILLISECONDS).build();
    }


    /**
     * WORKOUT writes only the score file and takes course and training refs from the score set;
     * TRAINING also writes a training and a course built from the recorded set points.
     */
    public enum Purpose {
        TRAINING, WORKOUT
    }

    private final Purpose purpose;
    private final String appName;
    private final String appVersion;
    private final String deviceName;
    private final String osVersion;
    /**
     * Supplies the segment type, file references and maximum indicator; its segment type must be
     * the same at save time as it was at startDataCollection.
     */
    private final TCSData scoreSet;

    /**
     * Kept for the whole session: updateElevationGain writes climbing height and max altitude
     * here, and buildCourse adds the remaining fields when saving.
     */
    private final Course.Builder course = Course.newBuilder().setIsFullCourse(true);

    /**
     * Accumulates every accepted sample and every closed pause; its sample count decides
     * hasImportantData.
     */
    private final ScoreData.Builder scoreData = ScoreData.newBuilder();
    /**
     * Reused across builds; availability flags, energy, FTP and user mass set during the ride stay
     * on it until the next build.
     */
    private final ScoreInfo1.Builder scoreInfo = ScoreInfo1.newBuilder();
    private final ScoreBicycleInfo.Builder scoreBicycleInfo = ScoreBicycleInfo.newBuilder();
    private final ScoreHeartrateSettings.Builder scoreHeartrateSettings = ScoreHeartrateSettings.newBuilder();
    /**
     * Not cleared after each sample, so heart rate, cadence, power, speed and slope mode set
     * earlier are repeated in later samples until overwritten.
     */
    private final ScoreSample.Builder scoreSample = ScoreSample.newBuilder();
    /**
     * Hold the latest average and maximum passed to the update methods; each update replaces the
     * previous value rather than combining with it.
     */
    private final ScoreStatistics.Builder heartRateStats = ScoreStatistics.newBuilder();
    private final ScoreStatistics.Builder rpmStats = ScoreStatistics.newBuilder();
    private final ScoreStatistics.Builder speedStats = ScoreStatistics.newBuilder();
    private final ScoreStatistics.Builder wattStats = ScoreStatistics.newBuilder();

    /**
     * Scratch builder for one segment, cleared after each addAsSegment; segmentData collects all
     * segments for the training file.
     */
    private final Segment.Builder segment = Segment.newBuilder();
    private final SegmentData.Builder segmentData = SegmentData.newBuilder();
    /**
     * Shared by buildScore and createTimeSpan; each sets value and scale and clears it around its
     * use.
     */
    private final TimeSpan.Builder timeSpanBuilder = TimeSpan.newBuilder().setScale(TimeSpanScale.MILLISECONDS);

    /**
     * Fed set points and training time; its average, maximum and minimum become the course's
     * segment value range.
     */
    private final RangeCalculator spRangeCalculator = new RangeCalculator();
    /**
     * Closed road-surface tracks and free-text tracks, written into the training data in the order
     * they were added.
     */
    private final ArrayList<DataTrack> dataTracks = new ArrayList<>();
    /**
     * Keyed by type plus address; the first entry for a key is kept.
     */
    private final HashMap<String, ScoreDeviceInfo> scoreDevices = new HashMap<>();
    /**
     * Keyed by product identifier; a later entry for the same product replaces the earlier one.
     */
    private final HashMap<Integer, GarminDeviceInfo> garminDevices = new HashMap<>();
    /**
     * Running maxima over accepted distance/time updates; maxDistance or maxTime becomes the
     * course end, depending on the measurement scale.
     */
    private float maxDistance;
    private float maxRawDistance;
    private float maxTime;
    /**
     * Sums of per-sample distance changes while the slope set point was positive or negative.
     */
    private float climbingDistance;
    private float descendingDistance;
    private float maxAltitude;

    /**
     * Highest normal indicator seen (distance or time per scale); marks where road-surface tracks
     * start and end.
     */
    private double indicator;
    /**
     * Highest indicator computed from training time; compared with the score set's maximum
     * indicator to stop collection.
     */
    private double trainingIndicator;
    /**
     * Set through resumeDataCollection and cleared by stopDataCollection; on its own it does not
     * decide collection, see isCollectingData.
     */
    private boolean collectData;
    /**
     * Copy of purpose == WORKOUT taken in startDataCollection; false before that call.
     */
    private boolean workout;
    private boolean paused = false;

    /**
     * Stays NONE until startDataCollection; while NONE, the indicator lookups and buildCourse
     * throw IllegalStateException.
     */
    private MeasurementScale measurementScale = MeasurementScale.NONE;
    private SegmentType segmentType = SegmentType.SLOPE_DISTANCE;
    private TrainingType trainingType = TrainingType.UNSELECTED;
    /**
     * Volatile, so a discard from another thread is seen by hasImportantData and the save methods.
     */
    private volatile boolean discarded = false;

    /**
     * Set by startDataCollection; saveActivity skips the training, course and score files while
     * the refs they need are null.
     */
    @Nullable private String courseRefOrUUID;
    @Nullable private String trainingRefOrUUID;
    @Nullable private String scoreRef;
    @Nullable private DateTime dateCreated;
    /**
     * Taken from the shared PlatformResourceManager at construction; supplies the output streams
     * and upload marking.
     */
    @Nonnull private final UserFileProviderBridge userFileProviderBridge;

    private boolean isPaused() {
        return paused;
    }

    /**
     * The availability and virtual-speed flags start false; the first heart rate, cadence, power
     * or nonzero raw distance update turns the matching flag on.
     */
    public ProtoBufManager(@Nonnull String appName, @Nonnull String appVersion, @Nonnull String deviceName,
                           @Nonnull String osVersion, @Nonnull Purpose purpose, @Nonnull TCSData scoreSet) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.purpose = purpose;
        this.scoreSet = scoreSet;
        this.userFileProviderBridge = PlatformResourceManager.sharedInstance().getUserFileProviderBridge();
        scoreInfo.setPowerAvailable(false);
        scoreInfo.setCadenceAvailable(false);
        scoreInfo.setHeartrateAvailable(false);
        scoreInfo.setHasVirtualSpeed(false);
    }

    /**
     * Records one set-point segment at the given indicator position. The stored value is also
     * copied into currentValues.setPoint, which updateDistanceTime requires before its first
     * sample outside a workout and uses to choose climbing or descending distance. The segment
     * builder is cleared so the next call starts from an empty segment.
     */
    protected void addAsSegment(float spData, float indicatordata) {
        currentValues.setPoint = (double) spData;
        segment.setPositionFromStart(indicatordata);
        segment.setValue(spData);
        segmentData.addItem(segment);
        segment.clear();
    }

    /**
     * Turns collection off; an open pause is closed first, so it ends at the last accepted time
     * and lands in the score data.
     */
    public void stopDataCollection() {
        collectData = false;
        if (paused) resumeTraining();
    }

    /**
     * Starts a pause at the last accepted sample time; a second call before resumeTraining moves
     * the start to the newer time.
     */
    public void pauseTraining(){
        currentValues.pauseTime = currentValues.time;
        paused = true;
    }

    /**
     * Appends a pause running from the time recorded in pauseTraining to the current sample time;
     * does nothing when not paused.
     */
    public void resumeTraining(){
        if (paused) {
            scoreData.addPause(Pause.newBuilder()
                    .setStart(currentValues.createTimeSpan(currentValues.pauseTime))
                    .setEnd(currentValues.createTimeSpan(currentValues.time))
            );
            paused = false;
        }
    }

    /**
     * Keeps the highest value, so 120 followed by 110 leaves 120.
     */
    protected void updateIndicator(double indicator) {
        this.indicator = Math.max(this.indicator, indicator);
    }

    /**
     * Same max rule as updateIndicator; once this passes a positive maximum indicator on the score
     * set, isCollectingData turns false.
     */
    protected void updateTrainingIndicator(double trainingIndicator){
        this.trainingIndicator = Math.max(this.trainingIndicator, trainingIndicator);
    }

    /**
     * Makes hasImportantData return false and both save methods throw ProtoBufException; recorded
     * data is not cleared.
     */
    public void discard() {
        this.discarded = true;
    }

    /**
     * True only if not discarded and at least one sample was accepted, for either purpose.
     */
    public boolean hasImportantData() {
        if (this.discarded)
            return false;

        switch (purpose) {
            case TRAINING:
            case WORKOUT:
                return scoreData.getSampleCount() > 0;
            default:
                return false;
        }
    }
    /**
     * Must run before any update, since it sets the segment type, scale and training type that
     * sampling and saving depend on, and throws IllegalStateException when the score set has no
     * segment type. Each call generates a new random score ref; a workout takes its course and
     * training refs from the score set, which may be null, while a training gets fresh random
     * ones. Data already collected is not reset.
     */
    public void startDataCollection() throws ProtoBufException {
        SegmentType scoreSetSegmentType = scoreSet.getSegmentType();
        if (scoreSetSegmentType == null)
            throw new IllegalStateException(SegmentType.class.getSimpleName() + " has not been set!");

        this.workout = (this.purpose == Purpose.WORKOUT);
        this.scoreRef = toPrettyString(random());

        if (this.workout) {
            this.courseRefOrUUID = scoreSet.getRefOrUUIDForCourse();
            this.trainingRefOrUUID = scoreSet.getRefOrUUIDForTraining();
        } else {
            this.courseRefOrUUID = toPrettyString(random());
            this.trainingRefOrUUID = toPrettyString(random());
        }

        this.segmentType = scoreSetSegmentType;
        this.measurementScale = SegmentTypeUtils.getMeasurementScale(scoreSetSegmentType);
        this.trainingType = SegmentTypeUtils.getTrainingType(scoreSetSegmentType);

        resumeDataCollection();
    }
    /**
     * Returns null while collection is still running, so stopDataCollection must come first unless
     * the maximum indicator has already been passed; otherwise builds and saves the files.
     */
    @Nullable
    public FileSaved finishDataCollection(@Nonnull final String trainingName, @Nonnull final String trainingDescription) throws ProtoBufException {
        if (isCollectingData())
            return null;

        return saveActivity(trainingName, trainingDescription);
    }
    /**
     * Writes a backup copy without stopping collection; files go to the recovery streams with
     * preferred false, so none is marked ready for upload.
     */
    @Nonnull
    public FileSaved saveRecoveryActivity(@Nullable String uuidForTraining, @Nullable String uuidForCourse, @Nonnull final String uuidForScore) throws ProtoBufException {
        if (discarded)
            throw new ProtoBufException("Data was discarded");

        Course course;
        Training training;
        Score score;
        try {
            // The segment type must match the one taken at start; a change aborts saving.
            if (segmentType != scoreSet.getSegmentType())
                throw new ProtoBufException(SEGMENT_TYPE_ERR_MSG);

            dateCreated = getCurrentDateTime();
            if(this.purpose != Purpose.WORKOUT) {
                training = buildTraining("recovery", "recovery");
                course = buildCourse("recovery", "recovery");
                // save parallel to the main score/training/course file
                if (uuidForTraining != null)
                    saveTraining(training, userFileProviderBridge.getOutputStreamForRecoveryTraining(uuidForTraining), uuidForTraining, false);
                if (uuidForCourse != null)
                    saveCourse(course, userFileProviderBridge.getOutputStreamForRecoveryCourse(uuidForCourse), uuidForCourse, false);
            }else{
                // this is so this "safety" score file doesn't keep a reference to non-existing workout files.
                // but still serves as a backup for the score-file only.
                // This is possible because the measurement data is located in the score file.
                // Training and course are supplemental on that.
                uuidForTraining = null;
                uuidForCourse = null;
            }
            // An open pause is added only for this snapshot: the pause list is copied, the pause
            // appended, the score built and the list restored. The live scoreData therefore stays
            // unchanged, and resumeTraining can still add the real pause later.
            List<Pause> originalPause = new ArrayList<>(scoreData.getPauseList());
            if (paused){
                scoreData.addPause(Pause.newBuilder()
                        .setStart(currentValues.createTimeSpan(currentValues.pauseTime))
                        .setEnd(currentValues.createTimeSpan(currentValues.time))
                );
            }
            score = buildScore(scoreData);
            if (paused){
                scoreData.clearPause();
                scoreData.addAllPause(originalPause);
            }
            // The stream comes from uuidForScore; scoreRef is only passed as the file reference,
            // which goes unused because preferred is false.
            if (scoreRef != null)
                saveScore(score, userFileProviderBridge.getOutputStreamForRecoveryScore(uuidForScore), scoreRef, false);

            return new FileSaved(uuidForTraining, uuidForCourse, uuidForScore);
        } catch (IOException e) {
            throw new ProtoBufException("Could not save data", e);
        }
    }

    /**
     * addScoreDevice for a unique type and address combination.
     *
     * @param typePlusAddressAsKey      is a unique type and address combination.
     * @param version                   is the software version.
     * @param serial                    is the serial number.
     * @param type                      is the device type.
     * @param protocolType              is the protocol type.
     */
    @Deprecated
    public void addScoreDevice(@Nonnull String typePlusAddressAsKey, @Nullable String serial, @Nullable String version, @Nonnull final ScoreDeviceType type,  @Nonnull final ScoreProtocolType protocolType) {
        // Null serial or version is stored as an empty string, the device type is stored by its
        // ordinal, and a key already present keeps its first entry.
        String ver = version != null ? version : "";
        String ser = serial != null ? serial : "";
        if (!scoreDevices.containsKey(typePlusAddressAsKey))
            scoreDevices.put(typePlusAddressAsKey, ScoreDeviceInfo.newBuilder().setSerial(ser).setVersion(ver).setDeviceType(type.ordinal()).setProtocolType(protocolType).build());
    }

    /**
     * addGarminDevice for a unique GarminDeviceInfo identities.
     *
     * @param productIdentifier         is a unique identifier for the device.
     * @param softwareVersion           is the software version of the device.
     * @param source                    is the source that the device data comes from.
     * @param deviceType                is the extended device type identifier
     * @param serialNumber              is the serial number.
     * @param manufacturer              is the manufacturer.
     */
    public void addGarminDevice(int productIdentifier, int softwareVersion, int source, int deviceType, int serialNumber, int manufacturer) {
        // A zero serial number or software version is left unset on the message rather than
        // written as 0.
        GarminDeviceInfo.Builder builder = GarminDeviceInfo.newBuilder();

        builder.setProductIdentifier(productIdentifier);
        builder.setManufacturer(manufacturer);
        if (serialNumber != 0) {
            builder.setSerialNumber(serialNumber);
        }
        if (softwareVersion != 0) {
            builder.setSoftwareVersion(softwareVersion);
        }

        builder.setSourceType(source);
        builder.setDeviceType(deviceType);

        garminDevices.put(productIdentifier, builder.build());
    }

    /**
     * Divides by the training type's factor, so stored segment values and the course's min,
     * average and max share one scale.
     */
    private float setPointStorageValue(final double setPoint) {
        return (float) (setPoint / trainingType.factor);
    }

    private void resumeDataCollection() {
        collectData = true;
    }

    /**
     * Picks distance or time according to the measurement scale and returns null for a value that
     * fails PrimitiveUtils.isNormal; any other scale throws.
     */
    @Nullable
    private Double getNormalIndicator(final double distance, final double time) {
        final double indicator;
        switch (measurementScale) {
            case DISTANCE:
                indicator = distance;
                break;
            case TIME:
                indicator = time;
                break;
            default:
                throw new IllegalStateException(UNKNOWN_MEASUREMENT_SCALE);
        }

        return PrimitiveUtils.isNormal(indicator) ? indicator : null;
    }

    /**
     * Every given value must pass PrimitiveUtils.isNormal before the general collection check
     * applies; with no values it reduces to that check.
     */
    private boolean isCollectingData(final double... range) {
        if (measurementScale == null)
            return false;

        for (double value : range) {
            if (!PrimitiveUtils.isNormal(value))
                return false;
        }

        return isCollectingData();
    }
    /**
     * Collection runs while enabled and either no positive maximum indicator is set or the
     * training indicator has not passed it; with a maximum of 1000, a training indicator of 1000.5
     * stops it.
     */
    private boolean isCollectingData() {
        return collectData && (scoreSet.getMaxIndicator() <= 0 || trainingIndicator <= scoreSet.getMaxIndicator());
    }
    /**
     * Float twin of the double version, used by updateSetPoint.
     */
    @Nullable
    private Float getNormalIndicator(final float distance, final float time) {
        final float indicator;
        switch (measurementScale) {
            case DISTANCE:
                indicator = distance;
                break;
            case TIME:
                indicator = time;
                break;
            default:
                throw new IllegalStateException(UNKNOWN_MEASUREMENT_SCALE);
        }

        return PrimitiveUtils.isNormal(indicator) ? indicator : null;
    }

    /**
     * For a workout only the score file is written, and FileSaved carries null training and course
     * refs; for a training, training and course are written only when both refs exist. The score
     * file needs both scoreRef and courseRefOrUUID because its stream is located by the course
     * ref.
     */
    private FileSaved saveActivity(@Nonnull final String name, @Nonnull final String description) throws ProtoBufException {
        if (discarded)
            throw new ProtoBufException("Data was discarded");
        Course course = null;
        Training training = null;
        Score score;
        String trainingRef = null;
        String courseRef = null;
        try {
            if (segmentType != scoreSet.getSegmentType())
                throw new ProtoBufException(SEGMENT_TYPE_ERR_MSG);

            // One timestamp is shared by every file built in this call.
            dateCreated = getCurrentDateTime();
            if(this.purpose != Purpose.WORKOUT) {
                training = buildTraining(name, description);
                course = buildCourse(name, description);
                if (trainingRefOrUUID != null && courseRefOrUUID != null) {
                    saveTraining(training, userFileProviderBridge.getOutputStreamForTraining(trainingRefOrUUID), trainingRefOrUUID, true);
                    saveCourse(course, userFileProviderBridge.getOutputStreamForCourse(courseRefOrUUID, trainingRefOrUUID), courseRefOrUUID, true);
                }
                trainingRef = trainingRefOrUUID;
                courseRef = courseRefOrUUID;
            }
            score = buildScore(scoreData);
            if (scoreRef != null && courseRefOrUUID != null)
                saveScore(score, userFileProviderBridge.getOutputStreamForScore(scoreRef, courseRefOrUUID), scoreRef, true);
            return new FileSaved(trainingRef,courseRef,scoreRef);
        } catch (IOException e) {
            throw new ProtoBufException("Could not save data", e);
        }
    }
    /**
     * The course always runs from 0 to the largest distance or time reached and takes its segment
     * range from spRangeCalculator in storage scale. Climbing height set during the ride stays on
     * the shared builder and is included.
     */
    private Course buildCourse(final @Nonnull String name, final @Nonnull String description) {
        final double courseMax;
        switch (measurementScale) {
            case DISTANCE:
                courseMax = maxDistance;
                break;
            case TIME:
                courseMax = maxTime;
                break;
            default:
                throw new IllegalStateException(SegmentTypeUtils.UNSUPPORTED_MEASUREMENT_SCALE_ERR_MSG);
        }
        return course
                .setAverageSegmentValue(setPointStorageValue(spRangeCalculator.getAverage()))
                .setMaxSegmentValue(setPointStorageValue(spRangeCalculator.getMaximum()))
                .setMinSegmentValue(setPointStorageValue(spRangeCalculator.getMinimum()))
                .setClimbingDistance(climbingDistance)
                .setCreated(dateCreated)
                .setDescendingDistance(descendingDistance)
                .setEnd((float) courseMax)
                .setMaxAltitude(maxAltitude)
                .setName(FULL_COURSE_NAME)
                .setStart(0)
                .setAppInfo(appInfo())
                .build();
    }
    private ScoreBicycleInfo scoreBicycleInfo(){
        return scoreBicycleInfo.build();
    }
    private ScoreHeartrateSettings heartrateSettings(){
        return scoreHeartrateSettings.build();
    }

    /**
     * Duration is the last accepted sample time in seconds turned into milliseconds, e.g. 3725.4 s
     * becomes 3725400 ms. Device lists are cleared before adding, so repeated builds, such as a
     * recovery save followed by the final save, do not duplicate entries.
     */
    private Score buildScore(final ScoreData.Builder scoreData) {
        timeSpanBuilder.setValue( (long) (1000*currentValues.time) );
        timeSpanBuilder.setScale(TimeSpanScale.MILLISECONDS);
        TimeSpan totalTime = timeSpanBuilder.build();
        timeSpanBuilder.clear();

        ScoreInfo1 scoreInfo1 = scoreInfo.setCadenceStatistics(rpmStats)
                .setHeartrateStatistics(heartRateStats)
                .setPowerStatistics(wattStats)
                .setSpeedStatistics(speedStats)
                .setDistance(maxDistance)
                .setRawDistance(maxRawDistance)
                .setDuration(totalTime)
                .setScoreType(ScoreType.SCORE_TYPE_CYCLING)
                .setAppInfo(appInfo())
                .setBicycleInfo(scoreBicycleInfo())
                .setHeartrateSettings(heartrateSettings())
                .clearDevices()
                .addAllDevices(scoreDevices())
                .clearGarminDevices()
                .addAllGarminDevices(garminDevices.values())
                .build();
        ScoreInfo scoreInfo = ScoreInfo.newBuilder()
                .setMember(scoreInfo1)
                .setDateCreated(dateCreated)
                .build();

        return Score.newBuilder()
                .setInfo(scoreInfo)
                .setData(scoreData)
                .build();
    }
    @Deprecated
    private Collection<ScoreDeviceInfo> scoreDevices() {
        return scoreDevices.values();
    }
    private RoadSurfaceDataTrack roadSurfaceDataTrack(int intensity, int surface){
        return RoadSurfaceDataTrack.newBuilder()
                .setIntensity(intensity)
                .setSurface(surface)
                .build();
    }
    /**
     * Offsets are indicator values narrowed to float; free-text tracks below use the same shape.
     */
    private DataTrack dataTrack(double startOffset, double endOffset, RoadSurfaceDataTrack roadSurfaceDataTrack){
        return DataTrack.newBuilder()
                .setEndOffset((float) endOffset)
                .setStartOffset((float) startOffset)
                .setRoadSurfaceData(roadSurfaceDataTrack)
                .build();
    }
    /**
     * A zero duration leaves the field unset.
     */
    private FreeTextDataTrack freeTextDataTrack(@Nonnull String message, double duration){
        FreeTextDataTrack.Builder freeTextDataTrack = FreeTextDataTrack.newBuilder()
                .setMessage(message);
        if(duration != 0.0){
            freeTextDataTrack.setDuration((float) duration);
        }
        return freeTextDataTrack.build();
    }
    private DataTrack dataTrack(double startOffset, double endOffset, FreeTextDataTrack freeTextDataTrack){
        return DataTrack.newBuilder()
                .setEndOffset((float) endOffset)
                .setStartOffset((float) startOffset)
                .setFreeTextData(freeTextDataTrack)
                .build();
    }

    /**
     * Every training is tagged as a cycling CATALYST training with the segment type taken at
     * start. Data tracks are added only when any exist, and a road-surface track still open is
     * left out until closeDataTrack moves it into the list.
     */
    private Training buildTraining(final String name, final String description) {
        TrainingInfo1 trainingInfo1 = TrainingInfo1.newBuilder()
                .setName(name)
                .setDescription(description)
                .setTrainingType(TrainingTypeProtos.TrainingType.CATALYST)
                .setTags(TrainingTags.TRAINING_TAG_CYCLING)
                .setSegmentType(segmentType)
                .setAppInfo(appInfo())
                .build();
        TrainingData.Builder builder = TrainingData.newBuilder().setSegmentData(segmentData);
        if(!dataTracks.isEmpty())
            builder = builder.addAllDataTracks(dataTracks);

        TrainingData trainingData = builder.build();
        TrainingInfo trainingInfo = TrainingInfo.newBuilder()
                .setMember(trainingInfo1)
                .setDateCreated(dateCreated)
                .build();

        return Training.newBuilder().setInfo(trainingInfo)
                .setData(trainingData)
                .build();
    }
    /**
     * Built fresh for each message from the constructor arguments.
     */
    private AppInfo appInfo() {
        return AppInfo.newBuilder()
                .setName(this.appName)
                .setVersion(this.appVersion)
                .setOs(this.osVersion)
                .setDevice(this.deviceName)
                .build();
    }
    private void saveTraining(Training training, OutputStream outputStream, String courseRefUsed, boolean preferred) throws IOException, ProtoBufException {
        System.out.println(LOG_TAG + ": Building training file: segments=" + segmentData.getItemCount());
        saveProtoBufMessage(training, outputStream, courseRefUsed, preferred);
    }
    private void saveCourse(Course course, OutputStream outputStream, String courseRef, boolean preferred) throws IOException, ProtoBufException {
        System.out.println(LOG_TAG + ": Building course file");
        saveProtoBufMessage(course, outputStream, courseRef, preferred);
    }
    private void saveScore(Score score, OutputStream outputStream, String scoreRefUsed, boolean preferred) throws IOException, ProtoBufException {
        System.out.println(LOG_TAG + ": Building score file: samples=" + scoreData.getSampleCount());
        saveProtoBufMessage(score, outputStream, scoreRefUsed, preferred);
    }
    /**
     * Serializes once to log the size, then writes the message itself to the stream. A null stream
     * writes nothing but still counts as written, so a preferred file is then marked ready for
     * upload. A write failure becomes a ProtoBufException carrying the message of the IOException.
     */
    private void saveProtoBufMessage(Message message, OutputStream outputStream, String fileRefUsed, boolean preferred) throws IOException, ProtoBufException
    {
        byte[] buffer = message.toByteArray();
        System.out.println(LOG_TAG + ": Writing " + buffer.length + " bytes");
        boolean written = false;
        try {
            if(outputStream != null) {
                message.writeTo(outputStream);
                outputStream.close();
            }
            written = true;
        } catch(IOException e){
            System.err.println(LOG_TAG + ": Failed to write buffer");
            throw new ProtoBufException("Failed saving a file; " + e.getMessage(), e);
        } finally {
            // The stream is closed in every case; only a fully written and closed file is marked
            // ready, and errors from this second close or from readyForUpload are dropped.
            try {
                if(outputStream != null) {
                    outputStream.close();
                }
                if (preferred && written)
                    userFileProviderBridge.readyForUpload(fileRefUsed);
            } catch(IOException ignored) { }
        }
    }
    /**
     * Inner class, so its update methods read and write the manager's builders and flags directly.
     * Incoming values are filtered by isCollectingData and, for most summary values, also by the
     * pause state.
     */
    public class CurrentValues {
        private float trainingTime;
        /**
         * Storage-scale value of the last set point, written by addAsSegment; null until the first
         * one.
         */
        @Nullable private Double setPoint = null;
        private double distance = 0;
        private double rawDistance = 0;
        private double pauseTime = 0;
        /**
         * Time of the last accepted sample in seconds; it starts at minus the cool-down, so an
         * update at time 0 passes the gap check.
         */
        private double time = -TIME_COOL_DOWN;
        @Nullable private RoadSurfaceDataTrack roadSurfaceDataTrack = null;
        /**
         * Indicator positions where the open road-surface track started and where it was closed.
         */
        double dataTrackStartIndicator ;
        double dataTrackEndIndicator ;

        /**
         * Updates maxima and indicators on every valid call but adds a sample only after the
         * cool-down gap. Outside a workout a set point must exist first, or a ProtoBufException is
         * thrown.
         */
        public void updateDistanceTime(double distance, double rawDistance, float time, float trainingTime) throws ProtoBufException {
            if (!isCollectingData(distance, time)) {
                return;
            } else if (!workout && setPoint == null) {
                throw new ProtoBufException("SetPoint must be set before the first distance/time update");
            }

            /* Both time and distance have to be translated into an indicator value,
             * depending on the measurement scale of the training.
             */
            final Double normalIndicator = getNormalIndicator(distance, time);
            // The training indicator uses training time, which isCollectingData did not check, so
            // a non-normal value is caught by the null test below.
            final Double normalTrainingIndicator = getNormalIndicator(distance, trainingTime);

            if(normalIndicator == null || normalTrainingIndicator == null)
                return;

            maxDistance = Math.max(maxDistance, (float) distance);
            maxRawDistance = Math.max(maxRawDistance, (float) rawDistance);

            // Any nonzero raw distance marks the score as having virtual speed.
            if (rawDistance != 0)
                scoreInfo.setHasVirtualSpeed(true);

            maxTime = Math.max(maxTime, time);

            updateTrainingIndicator(normalTrainingIndicator);
            updateIndicator(normalIndicator);

            // With the last sample at 10.0 s, an update at 10.1 s only refreshes the maxima and
            // indicators above and returns here, while one at 10.3 s is stored.
            if ((this.time + TIME_COOL_DOWN) > time)
                return;

            this.trainingTime = trainingTime;
            this.time = time;

            // Kept with its fraction per sample, so going from 10.0 to 10.9 adds 0.9 to climbing or
            // descending distance.
            final double distanceDiff = distance - this.distance;
            this.distance = distance;
            this.rawDistance = rawDistance;

            if (!workout && !isPaused() && setPoint != null) {
                boolean isPositiveSlope = false;
                boolean isNegativeSlope = false;

                // Climbing and descending distance count only for slope-based training: a positive
                // set point adds the step to climbing, a negative one to descending, and zero to
                // neither.
                if (trainingType.typeForStructuredWorkout().getReal() == TrainingType.SLOPE) {
                    if (setPoint > 0)
                        isPositiveSlope = true;
                    else if (setPoint < 0)
                        isNegativeSlope = true;
                }

                if (isPositiveSlope) {
                    climbingDistance += distanceDiff;
                }
                if (isNegativeSlope) {
                    descendingDistance += distanceDiff;
                }
            }
            spRangeCalculator.handleIndicator(this.trainingTime);
            // The sample also takes whatever heart rate, cadence, power, speed and slope mode are
            // still on the builder from earlier updates.
            scoreSample.setDistance((float) currentValues.distance);
            scoreSample.setRawDistance((float) currentValues.rawDistance);
            scoreSample.setTime(createTimeSpan(currentValues.time));
            ScoreSample sample = scoreSample.build();
            scoreData.addSample(sample);
        }

        public void updateCalories(final double value) {
            // Overwrites the stored total on each call: 1000 joules becomes about 239.0.
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            /*
             * The energy value is in joules; it is stored in calories.
             */
            scoreInfo.setEnergyOutput((float) (value * CALORIES_PER_JOULE));
        }

        /**
         * Climbing height holds the latest value; max altitude becomes start altitude plus gain
         * only when a start altitude has been set.
         */
        public void updateElevationGain(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            course.setClimbingHeight((float) value);

            if (course.hasStartAltitude()) {
                course.setMaxAltitude((float) (course.getStartAltitude() + value));
            }
        }

        public void updateHrAverage(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            // Rounded to whole beats first, e.g. 72.6 becomes 73, before FrequencyUtils.toHz.
            heartRateStats.setAverage(FrequencyUtils.toHz(Math.round(value)));
        }

        public void updateHrMaximum(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            heartRateStats.setMaximum(FrequencyUtils.toHz(Math.round(value)));
        }

        /**
         * Per-sample values like this one are still taken while paused, unlike the average and
         * maximum updates; zero or negative values are ignored.
         */
        public void updateHr(final double value) {
            if (!isCollectingData(value) || value <= 0) {
                return;
            }

            scoreSample.setHeartRateHz(FrequencyUtils.toHz(Math.round(value)));
            scoreInfo.setHeartrateAvailable(true);
        }

        public void updateRpmAverage(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            rpmStats.setAverage((float) value);
        }

        public void updateRpmMaximum(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            rpmStats.setMaximum((float) value);
        }

        public void updateRpm(final double value) {
            if (!isCollectingData(value)) {
                return;
            }

            // Truncated to an int, so 89.9 becomes 89.
            scoreSample.setCadence( (int) value);
            scoreInfo.setCadenceAvailable(true);
        }

        public void updateSpeedAverage(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            speedStats.setAverage((float) value);
        }

        /**
         * Speed and raw speed are checked separately, so a valid one is stored even when the other
         * is not.
         */
        public void updateSpeed(final double speed, final double rawSpeed) {
            if(isCollectingData(speed)) {
                scoreSample.setSpeed( (float) speed);
            }

            if(isCollectingData(rawSpeed)) {
                scoreSample.setRawSpeed( (float) rawSpeed);
            }
        }

        public void updateSpeedMaximum(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            speedStats.setMaximum((float) value);
        }

        public void updateWattAverage(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            wattStats.setAverage((float) value);
        }

        /**
         * Closes any open track at the current indicator, then opens a new one starting there; the
         * surface is stored by its enum ordinal.
         */
        public void updateRoadSurfaces(@Nonnull RoadSurfacesProtos.RoadSurfaces surface, int intensity) {
            closeDataTrack();
            this.roadSurfaceDataTrack = roadSurfaceDataTrack(intensity, surface.ordinal());
            this.dataTrackStartIndicator = indicator;
        }

        /**
         * Truncated to an int like cadence; the first valid value marks power as available.
         */
        public void updateWatt(final double value) {
            if (!isCollectingData(value)) {
                return;
            }

            scoreSample.setPower( (int) value);
            scoreInfo.setPowerAvailable(true);
        }

        public void updateWattMaximum(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            wattStats.setMaximum((float) value);
        }

        /**
         * Skipped for workouts and while paused. The set point always reaches the range calculator
         * but becomes a segment only when its indicator is normal.
         */
        public void updateSetPoint(final double setPoint, final float time, final float distance) {
            if (!isCollectingData() || workout || isPaused()) {
                return;
            }

            Float normalIndicator = getNormalIndicator(distance, time);
            spRangeCalculator.handleValue(setPoint);
            if(normalIndicator != null) {
                addAsSegment(setPointStorageValue(setPoint), normalIndicator);
            }
        }

        public void updateSlopeModifier(final double value) {
            if (!isCollectingData(value) || isPaused()) {
                return;
            }

            scoreSample.setSlopeMode(value);
        }

        /**
         * Does nothing when no track is open; the end offset is the current highest indicator.
         */
        public void closeDataTrack(){
            if (this.roadSurfaceDataTrack != null){
                this.dataTrackEndIndicator = indicator;
                dataTracks.add(dataTrack(dataTrackStartIndicator,dataTrackEndIndicator, this.roadSurfaceDataTrack));
                this.roadSurfaceDataTrack = null;
            }
        }

        /**
         * Free-text tracks are added at once with the caller's offsets and leave the open
         * road-surface track untouched.
         */
        public void updateFreeText(@Nonnull String message, double startOffset, double endOffset, double duration){
            dataTracks.add(dataTrack(startOffset, endOffset, freeTextDataTrack(message, duration)));
        }

        /**
         * This and the mass and drag values below are accepted at any time, even before start,
         * while paused or after collection stops.
         */
        public void updateFtp(final double ftpWatts) {
            scoreInfo.setFunctionalThresholdPower((float) ftpWatts);
        }

        public void updateUserMass(final double massKg) {
            scoreInfo.setUserMass((float) massKg);
        }

        public void updateBikeMass(final double massKg) {
            scoreBicycleInfo.setMass((float) massKg);
        }

        public void updateAirResistanceCoefficient(double airResistanceCoefficient) {
            scoreBicycleInfo.setAirResistanceCoefficient((float) airResistanceCoefficient);
        }

        public void updateProjectedFrontalSurface(double projectedFrontalSurface) {
            scoreBicycleInfo.setProjectedFrontalSurface((float) projectedFrontalSurface);
        }

        /**
         * Truncates to whole milliseconds, e.g. 1.2345 s becomes 1234 ms.
         */
        private TimeSpan createTimeSpan(double time){
            // Seconds to milliseconds
            timeSpanBuilder.clear();
            timeSpanBuilder.setValue((long) (1000 * time));
            timeSpanBuilder.setScale(TimeSpan.TimeSpanScale.MILLISECONDS);
            return timeSpanBuilder.build();
        }
    }
    /**
     * Created during field initialization, before the constructor body runs; updateDistanceTime
     * reads sample distance and time through this field, so updates should go through this
     * instance.
     */
    public final CurrentValues currentValues = new ProtoBufManager.CurrentValues();
}

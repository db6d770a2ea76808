/*
 * Holds the data read from or written to a training, course and score protobuf set. It keeps the
 * three input streams with their references and metadata, summary numbers, and many per-sample
 * series held as mutable lists. The list getters hand out the fields themselves, so code that
 * reads a file fills the series in place, and later callers see those same lists. The
 * RequestFields value given at construction cannot change, and validate() checks the supplied
 * streams against it for the current file type. Until fromSegmentType() runs, measurementScale
 * stays NONE and trainingType stays UNSELECTED, while segmentType already reads SLOPE_DISTANCE.
 */
package tacx.unified.protos;

import com.evrevio.model.DataTrackProtos;
import com.evrevio.model.SegmentTypeProtos;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.base.GpsData;
import tacx.unified.base.GpsPoint;
import tacx.unified.base.MeasurementScale;
import tacx.unified.base.MetadataBridge;
import tacx.unified.base.POIData;
import tacx.unified.base.RoadFeelData;
import tacx.unified.base.TrainingFile;
import tacx.unified.base.TrainingType;
import tacx.unified.base.VideoData;
import tacx.unified.protos.util.SegmentTypeUtils;
import tacx.unified.protos.util.SegmentWrapper;

public class TCSData {

  /**
   * Reached only through the package-private getSegmentList(), so code outside this package cannot
   * get at it.
   */
  private final List<SegmentWrapper> segmentList = new LinkedList<>();
  private final List<DataTrackProtos.DataTrack> freeTextDataTrackList = new LinkedList<>();
  /**
   * Null means the stream was not supplied; validate() compares each stream's presence against the
   * matching RequestFields flag.
   */
  @Nullable
  private InputStream trainingIS;
  @Nullable
  private InputStream courseIS;
  @Nullable
  private InputStream scoreIS;
  @Nullable
  private String refOrUUIDForTraining;
  @Nullable
  private String refOrUUIDForCourse;
  @Nullable
  private String refOrUUIDForScore;
  @Nullable
  private MetadataBridge trainingMetadata;
  @Nullable
  private MetadataBridge courseMetadata;
  @Nullable
  private MetadataBridge scoreMetadata;
  private long courseCreated;
  private long scoreCreated;
  private double climbingDistance;
  private double climbingHeight;
  private double avgWatt;
  private double avgHeartRate;
  private double avgSpeed;
  private double avgTarget;
  private float maxIndicator;
  private float courseStart;
  private float courseEnd;
  @Nonnull
  private final RequestFields requestFields;
  /**
   * Ordered (indicator, value) samples searched by valueAtInterval(), whose step lookup expects
   * ascending indicators.
   */
  private final List<PlotDataValue> indicatorConvert = new ArrayList<>();
  private final List<PlotDataValue> heartrate = new ArrayList<>();
  private final List<PlotDataValue> cadence = new ArrayList<>();
  private final List<PlotDataValue> setpoint = new ArrayList<>();
  private final List<PlotDataValue> speed = new ArrayList<>();
  private final List<PlotDataValue> power = new ArrayList<>();
  private final List<GpsData> gps = new ArrayList<>();
  private final List<PlotDataValue> elevation = new ArrayList<>();
  private final List<VideoData> video = new ArrayList<>();
  private final List<Pause> pause = new ArrayList<>();
  private final List<PlotDataValue> slopeModifier = new ArrayList<>();
  private final List<ClimbData> mClimb = new ArrayList<>();
  private final List<POIData> mPOI = new ArrayList<>();
  private final List<RoadFeelData> mRoadFeel = new LinkedList<>();
  @Nonnull
  protected SegmentTypeProtos.SegmentType segmentType = SegmentTypeProtos.SegmentType.SLOPE_DISTANCE;
  private String name = "";
  private TrainingFile fileType = TrainingFile.OTHER;
  private TrainingType trainingType = TrainingType.UNSELECTED;
  private MeasurementScale measurementScale = MeasurementScale.NONE;

  /**
   * The request mode is final, so every later validate() call judges the streams against the mode
   * given here.
   */
  public TCSData(@Nonnull final RequestFields requestFields) {
    this.requestFields = requestFields;
  }

  public boolean validate() {
    // All three conditions must hold. The score stream must match the score flag, but only when
    // fileType is SCORE. The course stream must match the course flag when fileType is COURSE or
    // SCORE. The training stream must match the training flag for every file type. Matching works
    // both ways: a stream given but not requested fails just as one requested but missing does.
    // For example, with SEGMENT_DATA and fileType COURSE, courseIS and trainingIS must be set
    // while scoreIS is not checked; with NONE and fileType OTHER, only a null trainingIS passes.
    return (this.requestFields.score == (this.scoreIS != null) || this.fileType != TrainingFile.SCORE)
        && (this.requestFields.course == (this.courseIS != null)
            || !((fileType == TrainingFile.COURSE) || (fileType == TrainingFile.SCORE)))
        && this.requestFields.training == (this.trainingIS != null);
  }

  List<SegmentWrapper> getSegmentList() {
    return this.segmentList;
  }

  @Nonnull
  public List<DataTrackProtos.DataTrack> getFreeTextDataTrackList() {
    return this.freeTextDataTrackList;
  }

  @Nonnull
  public List<RoadFeelData> getRoadFeelList() {
    return this.mRoadFeel;
  }

  @Nonnull
  public String getName() {
    return this.name;
  }

  public void setName(@Nonnull final String name) {
    this.name = name;
  }

  long getCourseCreated() {
    return this.courseCreated;
  }

  void setCourseCreated(final long courseCreated) {
    this.courseCreated = courseCreated;
  }

  long getScoreCreated() {
    return this.scoreCreated;
  }

  void setScoreCreated(final long scoreCreated) {
    this.scoreCreated = scoreCreated;
  }

  @Nullable
  public InputStream getTrainingIS() {
    return this.trainingIS;
  }

  public void setTrainingIS(@Nullable final InputStream trainingIS) {
    this.trainingIS = trainingIS;
  }

  @Nullable
  public InputStream getCourseIS() {
    return this.courseIS;
  }

  public void setCourseIS(@Nullable final InputStream courseIS) {
    this.courseIS = courseIS;
  }

  @Nullable
  public InputStream getScoreIS() {
    return this.scoreIS;
  }

  public void setScoreIS(@Nullable final InputStream scoreIS) {
    this.scoreIS = scoreIS;
  }

  @Nullable
  MetadataBridge getTrainingMetadata() {
    return this.trainingMetadata;
  }

  void setTrainingMetadata(final MetadataBridge trainingMetadata) {
    this.trainingMetadata = trainingMetadata;
  }

  @Nullable
  MetadataBridge getCourseMetadata() {
    return this.courseMetadata;
  }

  void setCourseMetadata(final MetadataBridge courseMetadata) {
    this.courseMetadata = courseMetadata;
  }

  @Nullable
  MetadataBridge getScoreMetadata() {
    return this.scoreMetadata;
  }

  void setScoreMetadata(final MetadataBridge scoreMetadata) {
    this.scoreMetadata = scoreMetadata;
  }

  @Nonnull
  public RequestFields getRequestFields() {
    return this.requestFields;
  }

  @Nonnull
  public TrainingFile getFileType() {
    return this.fileType;
  }

  public void setFileType(@Nonnull final TrainingFile fileType) {
    this.fileType = fileType;
  }

  @Nonnull
  public TrainingType getTrainingType() {
    return this.trainingType;
  }

  public void setTrainingType(@Nonnull final TrainingType trainingType) {
    this.trainingType = trainingType;
  }

  public float getMaxIndicator() {
    return this.maxIndicator;
  }

  public void setMaxIndicator(final float maxIndicator) {
    this.maxIndicator = maxIndicator;
  }

  double getClimbingDistance() {
    return this.climbingDistance;
  }

  void setClimbingDistance(final double climbingDistance) {
    this.climbingDistance = climbingDistance;
  }

  double getClimbingHeight() {
    return this.climbingHeight;
  }

  void setClimbingHeight(final double climbingHeight) {
    this.climbingHeight = climbingHeight;
  }

  double getAvgWatt() {
    return this.avgWatt;
  }

  void setAvgWatt(final double avgWatt) {
    this.avgWatt = avgWatt;
  }

  double getAvgHeartRate() {
    return this.avgHeartRate;
  }

  void setAvgHeartRate(final double avgHeartRate) {
    this.avgHeartRate = avgHeartRate;
  }

  double getAvgSpeed() {
    return this.avgSpeed;
  }

  void setAvgSpeed(final double avgSpeed) {
    this.avgSpeed = avgSpeed;
  }

  double getAvgTarget() {
    return this.avgTarget;
  }

  void setAvgTarget(final double avgTarget) {
    this.avgTarget = avgTarget;
  }

  @Nonnull
  public MeasurementScale getMeasurementScale() {
    return this.measurementScale;
  }

  @Nonnull
  public SegmentTypeProtos.SegmentType getSegmentType() {
    return this.segmentType;
  }

  @Nonnull
  public List<PlotDataValue> getIndicatorConvert() {
    return this.indicatorConvert;
  }

  @Nonnull
  public List<PlotDataValue> getHeartrate() {
    return this.heartrate;
  }

  @Nonnull
  public List<PlotDataValue> getCadence() {
    return this.cadence;
  }

  @Nonnull
  public List<PlotDataValue> getSetpoint() {
    return this.setpoint;
  }

  @Nonnull
  public List<PlotDataValue> getSpeed() {
    return this.speed;
  }

  @Nonnull
  public List<PlotDataValue> getPower() {
    return this.power;
  }

  @Nonnull
  public List<GpsData> getGps() {
    return this.gps;
  }

  @Nonnull
  public List<PlotDataValue> getElevation() {
    return this.elevation;
  }

  @Nonnull
  public List<VideoData> getVideo() {
    return this.video;
  }

  @Nonnull
  public List<Pause> getPause() {
    return this.pause;
  }

  @Nonnull
  public List<PlotDataValue> getSlopeModifier() {
    return this.slopeModifier;
  }

  @Nonnull
  public List<ClimbData> getClimb() {
    return this.mClimb;
  }

  @Nonnull
  public List<POIData> getPOI() {
    return this.mPOI;
  }

  @Nullable
  public String getRefOrUUIDForTraining() {
    return this.refOrUUIDForTraining;
  }

  void setRefOrUUIDForTraining(final String refOrUUIDForTraining) {
    this.refOrUUIDForTraining = refOrUUIDForTraining;
  }

  @Nullable
  public String getRefOrUUIDForCourse() {
    return this.refOrUUIDForCourse;
  }

  void setRefOrUUIDForCourse(final String refOrUUIDForCourse) {
    this.refOrUUIDForCourse = refOrUUIDForCourse;
  }

  @Nullable
  String getRefOrUUIDForScore() {
    return this.refOrUUIDForScore;
  }

  void setRefOrUUIDForScore(final String refOrUUIDForScore) {
    this.refOrUUIDForScore = refOrUUIDForScore;
  }

  /**
   * Step lookup over indicatorConvert. The scan stops at the first sample whose indicator is at or
   * past the interval, so the result is the value of the last sample before it, or 0 when there is
   * none. With samples (0,10), (5,20), (10,30): interval 7 gives 20, interval 0 gives 0 because
   * the first sample already stops the scan, and interval 100 gives 30.
   */
  public float valueAtInterval(final double interval) {
    float result = 0;
    for (final PlotDataValue plotDataValue : this.indicatorConvert) {
      if (plotDataValue.getIndicator() >= interval) {
        break;
      }
      result = plotDataValue.getValue();
    }
    return result;
  }

  public void fromSegmentType(@Nonnull final SegmentTypeProtos.SegmentType segmentType) throws ProtoBufException {
    // The scale is looked up first, so an unsupported type throws ProtoBufException before any
    // field changes. Both lookups accept the same eight types, so getTrainingType() cannot fail
    // after this line and the three fields stay consistent.
    this.measurementScale = SegmentTypeUtils.getMeasurementScale(segmentType);
    this.segmentType = segmentType;
    this.trainingType = SegmentTypeUtils.getTrainingType(segmentType);
  }

  @Nullable
  public GpsPoint getStartPoint() {
    // An empty GPS track yields null instead of an index error.
    if (this.gps.size() == 0) {
      return null;
    }

    return this.gps.get(0).getGpsPoint();
  }

  @Nullable
  public GpsPoint getEndPoint() {
    if (this.gps.size() == 0) {
      return null;
    }

    // Last entry of the track; with a single GPS point, start and end are the same point.
    return this.gps.get(this.gps.size() - 1).getGpsPoint();
  }

  /**
   * Check if Road Feel is available.
   *
   * @return {@code true} if available, otherwise {@code false}
   */
  public boolean isRoadFeelAvailable() {
    return !this.mRoadFeel.isEmpty();
  }

  public float getCourseStart() {
    return this.courseStart;
  }

  public void setCourseStart(final float courseStart) {
    this.courseStart = courseStart;
  }

  public float getCourseEnd() {
    return this.courseEnd;
  }

  public void setCourseEnd(final float courseEnd) {
    this.courseEnd = courseEnd;
  }

  /**
   * Selects which input streams a request expects. Constructor arguments come in the order score,
   * course, training, which differs from the field order below. So SEGMENT_DATA expects course and
   * training streams but no score stream, and SCORE_SAMPLES expects only the score stream.
   */
  public enum RequestFields {
    NONE(false, false, false),
    SCORE_SAMPLES(true, false, false),
    SEGMENT_DATA(false, true, true),
    PROMISCUOUS(true, true, true);

    /**
     * Read directly by the enclosing TCSData.validate(), which Java allows for an outer class.
     */
    private final boolean score;
    private final boolean training;
    private final boolean course;

    RequestFields(final boolean score, final boolean course, final boolean training) {
      this.score = score;
      this.training = training;
      this.course = course;
    }
  }

  /**
   * A span whose start and end are stored as longs; both getters widen them to float.
   */
  public static class Pause {

    private final long mStart;
    private final long mEnd;

    public Pause(final long start, final long end) {
      this.mStart = start;
      this.mEnd = end;
    }

    public float getStart() {
      return this.mStart;
    }

    public float getEnd() {
      return this.mEnd;
    }
  }
}

/*
 * Fills a single TCSData from up to three protobuf files (training, course, score) fetched through
 * the platform's user file provider. Each public load method works out which references apply,
 * stores each reference with its opened input stream on the data, then hands off to readStreams,
 * which validates, parses training, course and score in that order and closes all three streams.
 * Parsing only appends to the lists held by the data and only raises maxIndicator through
 * Math.max; this loader never clears anything. Loading twice into the same TCSData therefore adds
 * the series a second time.
 */
package tacx.unified.protos;

import com.evrevio.model.CourseProtos.Course;
import com.evrevio.model.DataTrackProtos.DataTrack;
import com.evrevio.model.PauseProtos.Pause;
import com.evrevio.model.RoadSurfaceDataTrackProtos.RoadSurfaceDataTrack;
import com.evrevio.model.RoadSurfacesProtos.RoadSurfaces;
import com.evrevio.model.ScoreDataProtos.ScoreData;
import com.evrevio.model.ScoreInfoProtos.ScoreInfo1;
import com.evrevio.model.ScoreProtos.Score;
import com.evrevio.model.ScoreSampleProtos.ScoreSample;
import com.evrevio.model.SegmentProtos.Segment;
import com.evrevio.model.SegmentProtos.Segment1;
import com.evrevio.model.TrainingDataProtos.TrainingData;
import com.evrevio.model.TrainingInfoProtos.TrainingInfo1;
import com.evrevio.model.TrainingProtos.Training;
import com.evrevio.util.TimeSpanProtos.TimeSpan;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.PlotDataValue;

import tacx.unified.base.GpsData;
import tacx.unified.base.MeasurementScale;
import tacx.unified.base.MetadataBridge;
import tacx.unified.base.PlatformResourceManager;
import tacx.unified.base.RoadFeelData;
import tacx.unified.base.TrainingFile;
import tacx.unified.base.TrainingType;
import tacx.unified.base.UserFileProviderBridge;
import tacx.unified.base.VideoData;
import tacx.unified.base.VideoPoint;
import tacx.unified.protos.util.FrequencyUtils;
import tacx.unified.protos.util.SegmentTypeUtils;
import tacx.unified.protos.util.SegmentWrapper;

/**
 * Reads the training, course and score files that {@link ProtoBufManager} writes into a {@link TCSData}. Which files are read follows
 * the request fields of the data: a score file brings its course, and a course its training, through their metadata.
 */
public class ProtoBufLoader {

    /**
     * A double divisor keeps fractions: 1500 ms becomes 1.5 s rather than 1.
     */
    private static final double MILLISECONDS_PER_SECOND = 1000.0;

    /**
     * The data the files are read into.
     */
    public final TCSData data;

    /**
     * The loader holds no state of its own; every load call writes into this one TCSData.
     */
    public ProtoBufLoader(@Nonnull final TCSData data) {
        this.data = data;
    }

    //region Loading

    /**
     * Reads the file with the given reference, and the files it belongs to, as far as the request fields of the data ask for them.
     *
     * @throws ProtoBufException When there is no file provider, a requested file can't be found or read, or what is read does not match the
     *                           request.
     */
    public void loadData(@Nonnull final String refOrUUID) throws ProtoBufException {
        // Fails before anything is written to the data when the platform has no file provider.
        final UserFileProviderBridge bridge = bridge();
        final MetadataBridge metadata = bridge.metadataWithRefOrUUID(refOrUUID);
        // A missing metadata entry gives OTHER, so the SCORE and COURSE branches below, which
        // dereference metadata, only run when it was found.
        final TrainingFile fileType = metadata != null ? TrainingFile.getTypeExtension(metadata.getType()) : TrainingFile.OTHER;
        data.setFileType(fileType);

        String scoreRef = null;
        String courseRef = null;
        String trainingRef = null;
        // Trace for a score ref: the course ref comes from the score's metadata, and the training
        // ref from that course's metadata, which costs two more metadata lookups.
        switch (fileType) {
            case SCORE:
                scoreRef = refOrUUID;
                courseRef = metadata.getForCourse();
                // Null when the score names no course or the course has no metadata; the training
                // is then left out.
                trainingRef = forTraining(bridge, courseRef);
                data.setScoreMetadata(metadata);
                break;
            case COURSE:
                courseRef = refOrUUID;
                trainingRef = metadata.getForTraining();
                break;
            default:
                trainingRef = refOrUUID;
                break;
        }
        // The lookup result is stored as returned, which can be null, as the check above shows.
        if (courseRef != null) {
            data.setCourseMetadata(bridge.metadataWithRefOrUUID(courseRef));
        }
        if (trainingRef != null) {
            data.setTrainingMetadata(bridge.metadataWithRefOrUUID(trainingRef));
        }

        // The request fields choose which streams get opened. SEGMENT_DATA on a score ref opens
        // training and course but not score. Any other request field opens none, yet readStreams
        // still runs its validation.
        final boolean readScore;
        final boolean readSegments;
        switch (data.getRequestFields()) {
            case SCORE_SAMPLES:
                readScore = true;
                readSegments = false;
                break;
            case SEGMENT_DATA:
                readScore = false;
                readSegments = true;
                break;
            case PROMISCUOUS:
                readScore = true;
                readSegments = true;
                break;
            default:
                readScore = false;
                readSegments = false;
                break;
        }

        // Each reference is stored next to its stream, so the data records where every parsed part
        // came from.
        if (readSegments && trainingRef != null) {
            data.setRefOrUUIDForTraining(trainingRef);
            data.setTrainingIS(bridge.inputStreamWithRefOrUUIDForTraining(trainingRef));
        }
        if (readSegments && courseRef != null) {
            data.setRefOrUUIDForCourse(courseRef);
            data.setCourseIS(bridge.inputStreamWithRefOrUUIDForCourse(courseRef));
        }
        if (readScore && scoreRef != null) {
            data.setRefOrUUIDForScore(scoreRef);
            data.setScoreIS(bridge.inputStreamWithRefOrUUIDForScore(scoreRef));
        }
        // The file type, metadata and streams must all be set before this point, because
        // readStreams validates against them.
        readStreams();
    }

    /**
     * Reads a workout being recovered: the workout's course (and its training) and the recovery score.
     */
    public void loadWorkoutRecoveryData(@Nonnull final String courseRefOrUUID, @Nonnull final String scoreFilename) throws ProtoBufException {
        // The course ref is given directly and the training ref is derived from the course
        // metadata. When the course has none, only the course and the score are read.
        final UserFileProviderBridge bridge = bridge();
        data.setFileType(TrainingFile.SCORE);
        final String trainingRef = forTraining(bridge, courseRefOrUUID);
        data.setRefOrUUIDForCourse(courseRefOrUUID);
        data.setCourseIS(bridge.inputStreamWithRefOrUUIDForCourse(courseRefOrUUID));
        if (trainingRef != null) {
            data.setRefOrUUIDForTraining(trainingRef);
            data.setTrainingIS(bridge.inputStreamWithRefOrUUIDForTraining(trainingRef));
        }
        // Course and training come from the regular streams; only the score is taken from the
        // recovery stream.
        data.setRefOrUUIDForScore(scoreFilename);
        data.setScoreIS(bridge.inputStreamWithRefOrUUIDForRecoveryScore(scoreFilename));
        readStreams();
    }

    /**
     * Reads a free training being recovered from its recovery training, course and score files.
     */
    public void loadFreeTrainingRecoveryData(@Nonnull final String trainingFilename, @Nonnull final String courseFilename,
            @Nonnull final String scoreFilename) throws ProtoBufException {
        // All three files come from recovery streams and no metadata is looked up, so this path
        // never sets the data's metadata fields.
        final UserFileProviderBridge bridge = bridge();
        data.setFileType(TrainingFile.SCORE);
        data.setRefOrUUIDForTraining(trainingFilename);
        data.setTrainingIS(bridge.inputStreamWithRefOrUUIDForRecoveryTraining(trainingFilename));
        data.setRefOrUUIDForCourse(courseFilename);
        data.setCourseIS(bridge.inputStreamWithRefOrUUIDForRecoveryCourse(courseFilename));
        data.setRefOrUUIDForScore(scoreFilename);
        data.setScoreIS(bridge.inputStreamWithRefOrUUIDForRecoveryScore(scoreFilename));
        readStreams();
    }

    @Nonnull
    private static UserFileProviderBridge bridge() throws ProtoBufException {
        // Shared platform singleton; a null provider becomes a checked ProtoBufException instead
        // of a later NullPointerException.
        final UserFileProviderBridge bridge = PlatformResourceManager.sharedInstance().getUserFileProviderBridge();
        if (bridge == null) {
            throw new ProtoBufException("No file provider to read training files from");
        }
        return bridge;
    }

    /**
     * A null course ref, or a course without metadata, gives null, and callers then skip the
     * training.
     */
    @Nullable
    private static String forTraining(final UserFileProviderBridge bridge, @Nullable final String courseRef) {
        if (courseRef == null) {
            return null;
        }
        final MetadataBridge courseMetadata = bridge.metadataWithRefOrUUID(courseRef);
        return courseMetadata != null ? courseMetadata.getForTraining() : null;
    }

    /**
     * Reads the streams that are set, in the order training, course, score: the training gives the measurement scale the score is read
     * in. Each stream is closed after reading.
     */
    private void readStreams() throws ProtoBufException {
        if (!data.validate()) {
            throw new ProtoBufException("The files found for " + data.getFileType() + " do not match the request " + data.getRequestFields());
        }
        // The order is needed: readCourse keeps a name set by readTraining, and readScore reads
        // the measurement scale the data holds once the training has been read.
        try {
            if (data.getTrainingIS() != null) {
                readTraining(Training.parseFrom(data.getTrainingIS()));
            }
            if (data.getCourseIS() != null) {
                readCourse(Course.parseFrom(data.getCourseIS()));
            }
            if (data.getScoreIS() != null) {
                readScore(Score.parseFrom(data.getScoreIS()));
            }
        } catch (IOException e) {
            // Only IOException is wrapped. Other exceptions propagate unchanged, but the finally
            // block still runs.
            throw new ProtoBufException("Could not read data", e);
        } finally {
            // Streams are closed whether parsing succeeded or failed, including streams that were
            // never parsed because an earlier parse threw.
            close(data.getTrainingIS());
            close(data.getCourseIS());
            close(data.getScoreIS());
        }
    }

    /**
     * Accepts null for streams that were never opened. A failing close is swallowed so it cannot
     * replace a parse error or throw away what was read.
     */
    private static void close(@Nullable final InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (IOException ignored) {
            // nothing to recover
        }
    }

    //endregion

    //region Training

    private void readTraining(@Nonnull final Training training) throws ProtoBufException {
        // The training name is set first; the course name is used only when this one is empty.
        final TrainingInfo1 info = training.getInfo().getMember();
        data.setName(info.getName());
        data.fromSegmentType(info.getSegmentType());
        // Only GPS and VIDEO change the training type; any other value leaves the type already on
        // the data.
        switch (info.getTrainingType()) {
            case GPS:
                data.setTrainingType(TrainingType.GPS);
                break;
            case VIDEO:
                data.setTrainingType(TrainingType.VIDEO);
                break;
            default:
                break;
        }

        final TrainingData trainingData = training.getData();
        // Each setpoint is the segment value multiplied by the factor of the segment type, plotted
        // at the segment's distance or time from the start.
        final double factor = SegmentTypeUtils.getTrainingType(info.getSegmentType()).factor;
        boolean hasAltitude = false;
        // Every segment yields a wrapper and a setpoint. GPS needs both latitude and longitude,
        // elevation needs altitude, and video needs the nested frame member, so these lists can be
        // shorter than the setpoint list.
        for (final Segment segment : trainingData.getSegmentData().getItemList()) {
            data.getSegmentList().add(new SegmentWrapper(segment));
            final float position = segment.getPositionFromStart();
            data.getSetpoint().add(new PlotDataValue((float) (segment.getValue() * factor), position));
            if (segment.hasMember()) {
                final Segment1 place = segment.getMember();
                if (place.hasLatitude() && place.hasLongitude()) {
                    data.getGps().add(new GpsData(place.getLatitude(), place.getLongitude(), position));
                }
                if (place.hasAltitude()) {
                    // One segment with altitude is enough to skip the synthetic elevation below.
                    hasAltitude = true;
                    data.getElevation().add(new PlotDataValue(place.getAltitude(), position));
                }
                if (place.hasMember()) {
                    data.getVideo().add(new VideoData(new VideoPoint(place.getMember().getFrame(), place.getMember().getTimeStamp()), position));
                }
            }
        }
        // Elevation is derived from the slopes only when no segment carried altitude and the
        // structured workout's real type is SLOPE.
        if (!hasAltitude && data.getTrainingType().typeForStructuredWorkout().getReal() == TrainingType.SLOPE) {
            fillElevationFromSlope();
        }
        if (!data.getSetpoint().isEmpty()) {
            // The last setpoint in file order is taken as the furthest, which assumes the segments
            // are stored in ascending position.
            data.setMaxIndicator(Math.max(data.getMaxIndicator(), data.getSetpoint().get(data.getSetpoint().size() - 1).getIndicator()));
        }

        // The two checks are independent, so a track with both free text and road surface data
        // lands in both lists.
        for (final DataTrack dataTrack : trainingData.getDataTracksList()) {
            if (dataTrack.hasFreeTextData()) {
                data.getFreeTextDataTrackList().add(dataTrack);
            }
            if (dataTrack.hasRoadSurfaceData()) {
                data.getRoadFeelList().add(roadFeel(dataTrack));
            }
        }
    }

    /**
     * The elevation of a slope training climbs by the slope (in percent) of each segment over its length, starting at 0.
     */
    private void fillElevationFromSlope() {
        // Example: setpoints of slope 5 at 0, slope 2 at 100 and any slope at 300 give elevations
        // 0, 5 (5·100/100) and 9 (5 + 2·200/100). Each step uses the previous segment's slope, so
        // the last slope is never used.
        final List<PlotDataValue> setpoints = data.getSetpoint();
        float elevation = 0;
        for (int i = 0; i < setpoints.size(); i++) {
            final PlotDataValue setpoint = setpoints.get(i);
            if (i > 0) {
                final PlotDataValue previous = setpoints.get(i - 1);
                elevation += previous.getValue() * (setpoint.getIndicator() - previous.getIndicator()) / 100f;
            }
            data.getElevation().add(new PlotDataValue(elevation, setpoint.getIndicator()));
        }
    }

    @Nonnull
    private static RoadFeelData roadFeel(@Nonnull final DataTrack dataTrack) {
        final RoadSurfaceDataTrack roadSurface = dataTrack.getRoadSurfaceData();
        // A surface index outside the RoadSurfaces range, such as -1 or values().length, falls
        // back to asphalt instead of throwing.
        final RoadSurfaces[] surfaces = RoadSurfaces.values();
        final int surface = roadSurface.getSurface();
        return new RoadFeelData(dataTrack.getStartOffset(), dataTrack.getEndOffset(),
                SegmentTypeUtils.getRoadType(surface >= 0 && surface < surfaces.length ? surfaces[surface] : RoadSurfaces.ROAD_SURFACE_ASPHALT),
                roadSurface.getIntensity());
    }

    //endregion

    //region Course

    private void readCourse(@Nonnull final Course course) {
        // The course end raises maxIndicator even when no score is read.
        data.setCourseStart(course.getStart());
        data.setCourseEnd(course.getEnd());
        data.setMaxIndicator(Math.max(data.getMaxIndicator(), course.getEnd()));
        data.setCourseCreated(course.getCreated().getValue());
        data.setClimbingDistance(course.getClimbingDistance());
        data.setClimbingHeight(course.getClimbingHeight());
        // Assumes getName never returns null; the course name fills in only when the training gave
        // none or no training was read.
        if (data.getName().isEmpty()) {
            data.setName(course.getName());
        }
    }

    //endregion

    //region Score

    /**
     * Each sample is put at its indicator: its time in seconds for a training measured in time, its distance for one measured in
     * distance. The indicator conversion holds the other one: the distance, or the time in milliseconds.
     */
    private void readScore(@Nonnull final Score score) {
        // Average heart rate is stored per minute, converted from the Hz value in the file; power
        // and speed averages are copied as they are.
        data.setScoreCreated(score.getInfo().getDateCreated().getValue());
        final ScoreInfo1 info = score.getInfo().getMember();
        data.setAvgWatt(info.getPowerStatistics().getAverage());
        data.setAvgSpeed(info.getSpeedStatistics().getAverage());
        data.setAvgHeartRate(FrequencyUtils.toPerMinute(info.getHeartrateStatistics().getAverage()));

        final boolean byDistance = data.getMeasurementScale() == MeasurementScale.DISTANCE;
        final ScoreData scoreData = score.getData();
        // Holds the last sample's indicator after the loop; with no samples it stays 0.
        float indicator = 0;
        for (final ScoreSample sample : scoreData.getSampleList()) {
            final long timeMillis = milliseconds(sample.getTime());
            // Time scale, sample at 90 s and 1200 m: indicator 90.0, and the conversion stores
            // 1200. Distance scale: indicator 1200, and the conversion stores 90000 ms.
            indicator = byDistance ? sample.getDistance() : (float) (timeMillis / MILLISECONDS_PER_SECOND);
            data.getIndicatorConvert().add(new PlotDataValue(byDistance ? timeMillis : sample.getDistance(), indicator));
            // Each series gets a point only for samples that carry its field, so the series can
            // differ in length and have gaps.
            if (sample.hasPower()) {
                data.getPower().add(new PlotDataValue(sample.getPower(), indicator));
            }
            if (sample.hasHeartRateHz()) {
                data.getHeartrate().add(new PlotDataValue((float) FrequencyUtils.toPerMinute(sample.getHeartRateHz()), indicator));
            }
            if (sample.hasCadence()) {
                data.getCadence().add(new PlotDataValue(sample.getCadence(), indicator));
            }
            if (sample.hasSpeed()) {
                data.getSpeed().add(new PlotDataValue(sample.getSpeed(), indicator));
            }
            if (sample.hasSlopeMode()) {
                data.getSlopeModifier().add(new PlotDataValue((float) sample.getSlopeMode(), indicator));
            }
        }
        // Uses the last sample as the furthest, which assumes samples are in ascending order.
        data.setMaxIndicator(Math.max(data.getMaxIndicator(), indicator));

        // Pauses are read after the samples because pauseIndicator needs the indicator conversion
        // list built in the loop above.
        for (final Pause pause : scoreData.getPauseList()) {
            data.getPause().add(new TCSData.Pause(pauseIndicator(milliseconds(pause.getStart())), pauseIndicator(milliseconds(pause.getEnd()))));
        }
    }

    /**
     * A pause is put at the indicator of the training: seconds, or the distance of the last sample at or before it.
     */
    private long pauseIndicator(final long timeMillis) {
        // Integer truncation: a pause at 2500 ms sits at indicator 2.
        if (data.getMeasurementScale() != MeasurementScale.DISTANCE) {
            return (long) (timeMillis / MILLISECONDS_PER_SECOND);
        }
        // With samples at 0 ms/0 m, 60000 ms/500 m and 120000 ms/1000 m, a pause at 90000 ms maps
        // to 500. A pause before the first sample maps to 0. The early break relies on samples
        // being in time order.
        float distance = 0;
        for (final PlotDataValue convert : data.getIndicatorConvert()) {
            if (convert.getValue() > timeMillis) {
                break;
            }
            distance = convert.getIndicator();
        }
        return (long) distance;
    }

    /**
     * Example: 2 MINUTES gives 120000, and 25000 TICKS gives 2 because integer division truncates.
     * Any scale not listed is taken as milliseconds already.
     */
    private static long milliseconds(@Nonnull final TimeSpan timeSpan) {
        switch (timeSpan.getScale()) {
            case DAYS:
                return timeSpan.getValue() * 86_400_000L;
            case HOURS:
                return timeSpan.getValue() * 3_600_000L;
            case MINUTES:
                return timeSpan.getValue() * 60_000L;
            case SECONDS:
                return timeSpan.getValue() * 1_000L;
            case TICKS:
                // 10,000 ticks of 100 ns each make a millisecond.
                return timeSpan.getValue() / 10_000L;
            default:
                return timeSpan.getValue();
        }
    }

    //endregion
}

/*
 * Translates protobuf segment and road surface enums into the application's measurement scale,
 * training and road types, and maps a training type back to a segment type for free training. Each
 * method is a stateless switch. They reject input in different ways: the scale lookup wraps an
 * IllegalArgumentException in ProtoBufException, the training-type lookup throws
 * IllegalArgumentException directly, the free-training lookup throws a RuntimeException naming the
 * type, and the road lookup never throws but falls back to NONE.
 */
package tacx.unified.protos.util;

import com.evrevio.model.RoadSurfacesProtos;
import com.evrevio.model.SegmentTypeProtos;

import javax.annotation.Nonnull;

import tacx.training.RoadType;
import tacx.unified.base.MeasurementScale;
import tacx.unified.base.TrainingType;
import tacx.unified.protos.ProtoBufException;

/**
 * Utility class for working with SegmentTypes.
 */
public class SegmentTypeUtils {

  public static final String UNSUPPORTED_MEASUREMENT_SCALE_ERR_MSG = "Unsupported " + "MeasurementScale"
      + "!";
  /**
   * Built from the enum's simple class name, so the message reads "Unsupported SegmentType!"; both
   * segment-type lookups throw with it.
   */
  public static final String UNSUPPORTED_SEGMENT_TYPE_ERR_MSG = "Unsupported " + SegmentTypeProtos.SegmentType.class.getSimpleName()
      + "!";
  public static final String UNSUPPORTED_TRAINING_TYPE_ERR_MSG = "Unsupported " + "TrainingType"
      + "!";

  /**
   * Get the MeasurementScale for the given SegmentType.
   *
   * @param segmentType SegmentType we want a MeasurementScale for
   * @return A MeasurementScale
   * @throws ProtoBufException when the input segmentType is not supported.
   */
  @Nonnull
  public static MeasurementScale getMeasurementScale(@Nonnull final SegmentTypeProtos.SegmentType segmentType)
      throws ProtoBufException {
    // Only the suffix decides the result: the four _DISTANCE types give DISTANCE, the four _TIME
    // types give TIME, and any other constant fails.
    switch (segmentType) {
      case HEART_RATE_DISTANCE:
      case POWER_DISTANCE:
      case SLOPE_DISTANCE:
      case RELATIVE_POWER_DISTANCE:
        return MeasurementScale.DISTANCE;
      case HEART_RATE_TIME:
      case POWER_TIME:
      case SLOPE_TIME:
      case RELATIVE_POWER_TIME:
        return MeasurementScale.TIME;
      default:
        throw new ProtoBufException(new IllegalArgumentException(UNSUPPORTED_SEGMENT_TYPE_ERR_MSG));
    }
  }

  /**
   * Get the TrainingType for the given SegmentType.
   *
   * @param segmentType SegmentType we want a TrainingType for
   * @return A TrainingType
   */
  @Nonnull
  public static TrainingType getTrainingType(@Nonnull final SegmentTypeProtos.SegmentType segmentType) {
    // Ignores the distance or time suffix, so HEART_RATE_TIME and HEART_RATE_DISTANCE both give
    // HEART_RATE, and both relative power types map to FTP.
    switch (segmentType) {
      case HEART_RATE_DISTANCE:
      case HEART_RATE_TIME:
        return TrainingType.HEART_RATE;
      case POWER_DISTANCE:
      case POWER_TIME:
        return TrainingType.POWER;
      case SLOPE_DISTANCE:
      case SLOPE_TIME:
        return TrainingType.SLOPE;
      case RELATIVE_POWER_DISTANCE:
      case RELATIVE_POWER_TIME:
        return TrainingType.FTP;
      default:
        throw new IllegalArgumentException(UNSUPPORTED_SEGMENT_TYPE_ERR_MSG);
    }
  }

  /**
   * Gets segmentType for Free Training.
   *
   * @param trainingType TrainingType
   * @return SegmentType
   */
  @Nonnull
  public static SegmentTypeProtos.SegmentType getSegmentTypeForFreeTraining(@Nonnull final TrainingType trainingType) {
    // Virtual variants collapse onto their plain counterparts and are not recovered on the way
    // back. For example, VIRTUAL_SLOPE gives SLOPE_DISTANCE, which getTrainingType() turns into
    // SLOPE. Slope rides map to a distance-based type, while power and heart rate rides map to
    // time-based types. FTP, UNSELECTED and any other type throw.
    switch (trainingType) {
      case VIRTUAL_SLOPE:
      case SLOPE:
        return SegmentTypeProtos.SegmentType.SLOPE_DISTANCE;
      case VIRTUAL_POWER:
      case POWER:
        return SegmentTypeProtos.SegmentType.POWER_TIME;
      case HEART_RATE:
        return SegmentTypeProtos.SegmentType.HEART_RATE_TIME;
      default:
        throw new RuntimeException(trainingType + " is not suitable for a Free Training");
    }
  }

  /**
   * Gets road type from road surfaces.
   *
   * @param roadSurface RoadSurfaces.
   * @return RoadType.
   */
  @Nonnull
  public static RoadType getRoadType(@Nonnull final RoadSurfacesProtos.RoadSurfaces roadSurface) {
    switch (roadSurface) {
      case ROAD_SURFACE_ICE:
        return RoadType.ICE;
      case ROAD_SURFACE_DIRT:
        return RoadType.DIRT;
      case ROAD_SURFACE_CATTLE_GRATE:
        return RoadType.CATTLE_GRATE;
      case ROAD_SURFACE_COBBLE_HARD:
        return RoadType.COBBLE_HARD;
      case ROAD_SURFACE_COBBLE_SOFT:
        return RoadType.COBBLE_SOFT;
      case ROAD_SURFACE_GRAVEL:
        return RoadType.GRAVEL;
      case ROAD_SURFACE_STONES:
        return RoadType.STONES;
      case ROAD_SURFACE_WOODEN_BOARDS:
        return RoadType.WOODEN_BOARDS;
      case ROAD_SURFACE_CONCRETE_PLATES:
        return RoadType.CONCRETE_PLATES;
      case ROAD_SURFACE_ASPHALT:
        return RoadType.ASPHALT;
      // Catches every surface without its own case, so callers always get a RoadType and never an
      // exception.
      default:
        return RoadType.NONE;
    }
  }

}

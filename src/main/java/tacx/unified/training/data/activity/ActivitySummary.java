/*
 * Read-only view of an activity's classification, creator, size and linked workout, implemented by
 * Activity.
 */
package tacx.unified.training.data.activity;

import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.entity.EntityIndicatorType;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.entity.EntitySegmentType;
import tacx.unified.training.data.entity.EntityTrainingType;

public interface ActivitySummary {
    EntityIndicatorType getIndicatorType();
    EntityMotionType getMotionType();
    EntityCategoryType getCategory();
    EntitySegmentType getSegmentType();
    EntityTrainingType getTrainingType();

    /**
     * Activity returns milliseconds since the epoch here, or 0 when its creation string did not
     * parse to a date.
     */
    long getCreatedOn();
    String getCreatorName();
    String getCreatorUuid();

    long getDurationInSeconds();
    String getName();
    double getDistanceInMeters();

    String getUuid();
    String getWorkoutUuid();
}

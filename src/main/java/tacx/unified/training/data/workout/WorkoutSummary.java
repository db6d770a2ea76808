/*
 * Reduces a workout to its category and indicator type, the only two values this interface
 * requires.
 */
package tacx.unified.training.data.workout;

import tacx.unified.training.data.entity.EntityCategoryType;
import tacx.unified.training.data.entity.EntityIndicatorType;

public interface WorkoutSummary {
    EntityCategoryType getCategory();

    EntityIndicatorType getIndicatorType();
}

/*
 * Reuses the generic EntityEndpoint contract with Course as its entity type and adds no methods.
 */
package tacx.unified.training.api.cloud.endpoint;

import tacx.unified.training.data.course.Course;

public interface RecentCoursesEndpoint extends EntityEndpoint<Course> {

}

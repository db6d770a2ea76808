/*
 * Builds a CoursesSearchSpec for one training by passing the training uuid and a fixed set of base
 * options to CoursesSearchSpecBuilder, then one creator constraint per course group.
 */
package tacx.unified.training.data.entity.source;

import java.util.Collection;

import tacx.unified.training.data.course.CourseGroup;
import tacx.unified.training.data.course.repository.CoursesSearchSpec;
import tacx.unified.training.data.course.repository.CoursesSearchSpecBuilder;

public class CourseSearchSpecCreator {

    /**
     * Private so the class is used only through its static method.
     */
    private CourseSearchSpecCreator() {
        // hidden
    }

    public static CoursesSearchSpec coursesSearchSpecFor(final String trainingUuid, final Collection<CourseGroup> courses) {

        final CoursesSearchSpecBuilder builder =
            new CoursesSearchSpecBuilder().forTraining(trainingUuid)
                .any()
                .subCoursesAndFullCourse();

        // Calls createdBy once per group, so a creator shared by several groups is passed several
        // times and an empty collection adds no creator at all.
        for (CourseGroup course : courses) {
            builder.createdBy(course.getCreatorUuid());
        }

        return builder.build();
    }
}

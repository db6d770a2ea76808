/*
 * Identifies a group of courses by training uuid, creator uuid and a CREATOR or SELF type.
 * createCourseGroups yields a creator group for a workout and, when the current user is someone
 * other than the creator, a second group for that user. Equality and hashing use only those three
 * fields, so groups can serve as set or map keys. The ResourceManager, taken from InstanceManager
 * unless one is passed in, is used only to label SELF groups.
 */
package tacx.unified.training.data.course;

import java.util.ArrayList;
import java.util.List;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.user.UserInfo;
import tacx.unified.training.data.workout.Workout;

public class CourseGroup {

    private final String mTrainingUuid;
    private final String mCreatorUuid;
    private final Type mType;
    private final ResourceManager mResourceManager;

    /**
     * Example: a workout created by uuid A and viewed by user B gives [CREATOR(A), SELF(B)].
     * Viewed by A, or with a null user or user uuid, it gives only [CREATOR(A)].
     */
    public static List<CourseGroup> createCourseGroups(Workout workout, UserInfo userInfo) {
        List<CourseGroup> courseGroups = new ArrayList<>();
        courseGroups.add(new CourseGroup(workout.getTrainingUuid(), workout.getCreatorUuid(), Type.CREATOR));
        if (userInfo != null && userInfo.getUuid() != null && !userInfo.getUuid().equals(workout.getCreatorUuid())) {
            courseGroups.add(new CourseGroup(workout.getTrainingUuid(), userInfo.getUuid(), Type.SELF));
        }
        return courseGroups;
    }

    public CourseGroup(String trainingUuid, String creatorUuid, Type type) {
        this(trainingUuid, creatorUuid, type, InstanceManager.resourceManager());
    }

    public CourseGroup(String trainingUuid, String creatorUuid, Type type, ResourceManager resourceManager) {
        mTrainingUuid = trainingUuid;
        mCreatorUuid = creatorUuid;
        mType = type;
        mResourceManager = resourceManager;
    }

    public enum Type {
        CREATOR,
        SELF
    }

    public Type getType(){
        return mType;
    }

    public String getTrainingUuid() {
        return mTrainingUuid;
    }


    public String getCreatorUuid() {
        return mCreatorUuid;
    }

    /**
     * CREATOR groups get an empty name. Only SELF resolves the own_courses_label key through the
     * resource manager.
     */
    public String getGroupName() {
        switch(mType) {
            case SELF:
                return mResourceManager.getStringByKey("own_courses_label");
            default:
                return "";
        }
    }




    /**
     * mResourceManager is left out, so two groups with the same uuids and type are equal whichever
     * manager they hold. hashCode uses the same fields to stay consistent with equals.
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        if (another == null || getClass() != another.getClass()) return false;

        CourseGroup that = (CourseGroup) another;

        if (mTrainingUuid != null ? !mTrainingUuid.equals(that.mTrainingUuid) : that.mTrainingUuid != null)
            return false;
        if (mCreatorUuid != null ? !mCreatorUuid.equals(that.mCreatorUuid) : that.mCreatorUuid != null)
            return false;
        return mType == that.mType;

    }

    @Override
    public int hashCode() {
        int result = mTrainingUuid != null ? mTrainingUuid.hashCode() : 0;
        result = 31 * result + (mCreatorUuid != null ? mCreatorUuid.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        return result;
    }
}

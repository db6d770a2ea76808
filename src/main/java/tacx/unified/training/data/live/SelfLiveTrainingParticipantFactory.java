/*
 * Creates the local live-training participant from the user profile, workout id, starting
 * location, workout path and course start distance.
 */
package tacx.unified.training.data.live;

import java.util.List;

import tacx.unified.base.GpsData;
import tacx.unified.training.data.user.UserProfile;

public interface SelfLiveTrainingParticipantFactory {
    SelfLiveTrainingParticipant generateParticipant(UserProfile userProfile, String workoutUuid, GpsData initialLocation, List<GpsData> workoutPath, double workoutStartDistance);
}

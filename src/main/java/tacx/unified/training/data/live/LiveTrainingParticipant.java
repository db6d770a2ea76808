/*
 * Common read-only view of a live-training rider, implemented by both the local participant and
 * opponents. In each of them, getFullCourseDistance adds a start distance to getDistance.
 */
package tacx.unified.training.data.live;

import tacx.unified.base.GpsData;
import tacx.unified.training.data.entity.EntityMotionType;
import tacx.unified.training.data.live.base.LiveTrainingRaceState;

public interface LiveTrainingParticipant {

    double getDistance();

    double getFullCourseDistance();

    String getUUID();

    String getTrainingUUID();

    String getAvatarURL();

    String getFirstName();

    String getLastName();

    double getHeading();

    EntityMotionType getMotionType();

    LiveTrainingRaceState getRaceState();

    GpsData getLocation();
}

/*
 * Holds the inputs for one training screen session: connection info, a video stream URL, a workout
 * with its full course, and a demo flag. It is a plain mutable holder with no validation. Fields
 * stay null, or false for the flag, until set.
 */
package tacx.unified.training.ui.training.appstate.context;

import javax.annotation.Nullable;

import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.live.photon.PhotonConnectionInfo;

public class TrainingAppStateContext {

    private PhotonConnectionInfo mPhotonConnectionInfo;
    @Nullable
    private String mVideoStreamUrl;
    @Nullable
    private Workout mWorkout;
    @Nullable
    private String mFullCourse;
    private boolean mIsDemoWorkout;

    public PhotonConnectionInfo getPhotonConnectionInfo() {
        return mPhotonConnectionInfo;
    }

    public void setPhotonConnectionInfo(PhotonConnectionInfo photonConnectionInfo) {
        mPhotonConnectionInfo = photonConnectionInfo;
    }

    @Nullable
    public String getVideoStreamUrl() {
        return mVideoStreamUrl;
    }

    public void setVideoStreamUrl(@Nullable String videoStreamUrl) {
        mVideoStreamUrl = videoStreamUrl;
    }

    @Nullable
    public Workout getWorkout() {
        return mWorkout;
    }

    /**
     * The workout and its full course are always replaced together, so setting one overwrites the
     * other, even when null is passed.
     */
    public void setWorkout(@Nullable Workout workout, @Nullable String fullCourse) {
        mWorkout = workout;
        mFullCourse = fullCourse;
    }

    /**
     * May return null when no workout was set or when null was passed for the course.
     */
    public String getFullCourse() {
        return mFullCourse;
    }

    public void setIsDemoWorkout(boolean isDemoWorkout) {
        mIsDemoWorkout = isDemoWorkout;
    }

    /**
     * Returns false until setIsDemoWorkout is called.
     */
    public boolean isDemoWorkout() {
        return mIsDemoWorkout;
    }
}

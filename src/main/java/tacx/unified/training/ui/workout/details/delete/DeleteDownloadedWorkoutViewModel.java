/*
 * Tracks which video quality of a workout is downloaded, and turns it into a display line and a
 * remove action. Setting the quality pushes a newly built title to the observable when one is
 * attached. Deleting calls the delegate and then forgets the quality. Because the delegate is held
 * weakly, a delegate that has been released gets no callback.
 */
package tacx.unified.training.ui.workout.details.delete;

import java.lang.ref.WeakReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import tacx.unified.InstanceManager;
import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.workout.WorkoutVideoQuality;
import tacx.unified.training.util.FileSizeUtils;
import tacx.unified.ui.base.BaseViewModel;
import tacx.unified.util.functional.Optional;

/**
 * Delete downloaded workout view model
 */
public class DeleteDownloadedWorkoutViewModel extends BaseViewModel<DeleteDownloadedWorkoutObservable> {

    private final String WORKOUT_OVERVIEW_DOWNLOAD_KEY = "workout_overview_downloaded";
    private final String WORKOUT_OVERVIEW_REMOVE_KEY = "workout_overview_remove";

    private final ResourceManager mResourceManager;
    /**
     * Held weakly so that this view model does not keep the delegate alive.
     */
    private final WeakReference<DeleteDownloadDelegate> mDelegate;
    @Nullable private WorkoutVideoQuality mVideoQuality;

    /**
     * Constructor
     * @param resourceManager {@link ResourceManager}
     * @param delegate {@link DeleteDownloadDelegate}
     */
    public DeleteDownloadedWorkoutViewModel(ResourceManager resourceManager,
                                     DeleteDownloadDelegate delegate) {
        mResourceManager = resourceManager;
        mDelegate = new WeakReference<>(delegate);
    }

    /**
     * Constructor
     * @param delegate {@link DeleteDownloadDelegate}
     */
    public DeleteDownloadedWorkoutViewModel(DeleteDownloadDelegate delegate) {
        this(InstanceManager.resourceManager(), delegate);
    }

    /**
     * @return title
     */
    @Nonnull
    public String getTitle() {
        // Returns an empty string when nothing is downloaded. Otherwise it joins the resolved
        // label, the quality level's title and the SI-formatted size with single spaces.
        return (mVideoQuality == null) ? "" :
                mResourceManager.getStringByKey(WORKOUT_OVERVIEW_DOWNLOAD_KEY)
                        + " " + mVideoQuality.getQualityLevel().getTitle()
                        + " " + FileSizeUtils.humanReadableByteCountSI(mVideoQuality.getSize());
    }

    /**
     * @return button title
     */
    @Nonnull
    public String getButtonTitle() {
        return mResourceManager.getStringByKey(WORKOUT_OVERVIEW_REMOVE_KEY);
    }

    public boolean isDownloaded() {
        // The downloaded state comes only from whether a quality is stored, so null means not
        // downloaded.
        return mVideoQuality != null;
    }

    /**
     * @param videoQuality info about downloaded video.
     */
    public void setDownloadedVideoQuality(@Nullable WorkoutVideoQuality videoQuality) {
        mVideoQuality = videoQuality;
        // Must come after the assignment, because getTitle reads mVideoQuality.
        updateTitle();
    }

    /**
     * Notifies delegate that delete was pressed and clears downloaded video info.
     */
    public void deleteDownloadAndNotify() {
        // The delegate may already be gone, in which case no notification is sent.
        Optional.ofNullable(mDelegate.get())
            .ifPresent(DeleteDownloadDelegate::onDownloadDeletePressed);
        // After this, isDownloaded returns false and getTitle returns an empty string.
        mVideoQuality = null;
    }

    /**
     * Helper method to update download info title.
     */
    private void updateTitle() {
        // Before a view is attached there is no observable, so only the field changes.
        if (getViewModelObservable() != null) {
            getViewModelObservable().setDownloadedInfo(getTitle());
        }
    }
}

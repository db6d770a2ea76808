/*
 * Holds the bindable state of the workout details screen and fills it from WorkoutDetailsViewModel
 * callbacks: favorite and delete flags, the download action, course title, lock state, header
 * image and course header text. The header image starts as a solid color drawable and is replaced
 * when Picasso delivers the course image into a target that writes the same field. Profile items
 * of a loaded course are bound to one user profile observable created here. Training start
 * failures are forwarded to the notification event, whose activity is swapped by the retained view
 * model.
 */
package tacx.android.ui.workout.details;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;

import tacx.android.R;
import tacx.android.binding.BindableFieldTarget;
import tacx.android.event.OnNotificationEvent;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.unified.training.ui.common.MenuActionItemViewModel;
import tacx.unified.training.ui.profile.UserProfileItemObservable;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.workout.details.WorkoutDetailsObservable;
import tacx.unified.training.ui.workout.details.WorkoutsItemDetailViewModel;
import tacx.unified.training.ui.workout.details.course.CourseItemViewModel;

public class AndroidWorkoutDetailsObservable extends BaseObservable implements WorkoutDetailsObservable {

    private final ObservableBoolean mIsFavorite = new ObservableBoolean();
    /**
     * Running flags start false. The matching Started callback sets each one, and the Finished
     * callback clears it whatever its success argument.
     */
    private final ObservableBoolean mIsFavoriteOperationRunning = new ObservableBoolean(false);
    private final ObservableBoolean mCanDelete = new ObservableBoolean();
    private final ObservableBoolean mIsDeleteOperationRunning = new ObservableBoolean(false);
    private final ObservableField<String> mWorkoutTitle = new ObservableField<>();
    private final ObservableBoolean mIsLockedForUser = new ObservableBoolean();
    /**
     * Created once in the constructor, using the small profile image size, and reused for every
     * loaded course's profile item.
     */
    private final UserProfileItemObservable mUserProfileItemObservable;
    private final OnNotificationEvent mOnNotification;
    private final ObservableField<String> mCourseHeader = new ObservableField<>();
    private final ObservableBoolean mIsImageHeaderSupported = new ObservableBoolean(false);
    private final ObservableField<Drawable> mWorkoutImage = new ObservableField<>();
    private final ObservableField<MenuActionItemViewModel> mDownloadButton = new ObservableField<>();
    private final ObservableField<String> mDownloadButtonIconName = new ObservableField<>();
    private Picasso mPicasso;
    /**
     * Kept in a field so the target outlives the load call, as Picasso holds targets only weakly;
     * it is bound to mWorkoutImage.
     */
    private BindableFieldTarget mBindableFieldTarget;

    public AndroidWorkoutDetailsObservable(Context context, OnNotificationEvent onNotification) {
        mUserProfileItemObservable = new AndroidUserProfileItemObservable(context, R.dimen.profile_image_small);
        mOnNotification = onNotification;
        mBindableFieldTarget = new BindableFieldTarget(mWorkoutImage, context.getResources());
        // Gives the header a solid blue-grey drawable so it has an image before any course is
        // loaded.
        mWorkoutImage.set(new ColorDrawable(ContextCompat.getColor(context, R.color.tacx_blue_grey)));
        mPicasso = Picasso.get();
    }

    public ObservableField<String> getWorkoutTitle() {
        return mWorkoutTitle;
    }

    public ObservableBoolean isFavorite() {
        return mIsFavorite;
    }

    public ObservableBoolean isFavoriteOperationRunning() {
        return mIsFavoriteOperationRunning;
    }

    public ObservableBoolean canDelete() {
        return mCanDelete;
    }

    public ObservableBoolean isDeleteOperationRunning() {
        return mIsDeleteOperationRunning;
    }

    public OnNotificationEvent getOnNotification() {
        return mOnNotification;
    }

    public ObservableBoolean getIsImageHeaderSupported() {
        return mIsImageHeaderSupported;
    }

    public ObservableField<Drawable> getWorkoutImage() {
        return mWorkoutImage;
    }

    public ObservableBoolean isLockedForUser() {
        return mIsLockedForUser;
    }

    // region DetailsObservable Interface implementation
    @Override
    public void onIsFavoriteChanged(boolean favorite) {
        mIsFavorite.set(favorite);
    }
    @Override
    public void onFavoriteOperationStarted() {
        mIsFavoriteOperationRunning.set(true);
    }
    @Override
    public void onFavoriteOperationFinished(boolean success) {
        mIsFavoriteOperationRunning.set(false);
    }
    @Override
    public void onCanDeleteChanged(boolean canDelete) {
        mCanDelete.set(canDelete);
    }
    @Override
    public void onDeleteOperationStarted() {
        mIsDeleteOperationRunning.set(true);
    }
    @Override
    public void onDeleteOperationFinished(boolean success) {
        mIsDeleteOperationRunning.set(false);
    }

    @Override
    public void onDownloadActionChanged(MenuActionItemViewModel downloadButton) {
        mDownloadButton.set(downloadButton);
        // A null button clears the field but leaves the previous icon name in place.
        if (downloadButton != null) {
            mDownloadButtonIconName.set(downloadButton.getActionItemViewModel().getIconName());
        }
    }

    public ObservableField<MenuActionItemViewModel> getDownloadButton() {
        return mDownloadButton;
    }

    public ObservableField<String> getDownloadButtonIconName() {
        return mDownloadButtonIconName;
    }

    @Override
    public void onCourseViewModelLoaded(CourseItemViewModel course, String header) {

        // Title, lock state, header-image support and the image load apply only to a full course;
        // the header text and profile item below are updated for every course.
        if (course.isFullCourse()) {
            mWorkoutTitle.set(course.getTitle());
            mIsLockedForUser.set(course.requiresSubscriptionForCurrentUser());
            mIsImageHeaderSupported.set(course.supportsHeaderImage());
            // Blue-grey serves as both placeholder and error image, so a failed load looks the
            // same as the initial drawable.
            mPicasso.load(course.getImageUrl())
                    .placeholder(R.color.tacx_blue_grey)
                    .error(R.color.tacx_blue_grey)
                    .into(mBindableFieldTarget);
        }

        mCourseHeader.set(header);
        UserProfileItemViewModel model = course.getProfileItemViewModel();
        // The profile view model is wired to the shared observable before start() is called on it.
        if (model != null) {
            model.setProfileObservable(mUserProfileItemObservable);
            model.start();
        }

        // data binding property id
        notifyPropertyChanged(142);
    }

    /**
     * Returns the header text set by onCourseViewModelLoaded.
     */
    public ObservableField<String> getFullCourseResult() {
        return mCourseHeader;
    }

    @Override
    public void onTrainingStartFailed(String message) {
        // The notification event must point at the current activity;
        // RetainedWorkoutDetailsViewModel updates it when the activity changes.
        mOnNotification.onNotification(message);
    }

    @Bindable
    public WorkoutsItemDetailViewModel getWorkoutsItemDetailViewModel() {
        return null;
    }

    // endregion
}

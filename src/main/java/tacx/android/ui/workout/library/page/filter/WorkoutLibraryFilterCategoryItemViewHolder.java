/*
 * Binds one workout row inside a filter result category. Binding starts the workout's view model
 * and its creator's profile model, then gives the workout to data binding. It then sets a
 * type-based background that a remote image may replace through a retained Picasso target. The
 * graph is shown only when the view model allows it. unbindData stops the workout view model, so
 * each bind needs a matching unbind as rows are recycled.
 */
package tacx.android.ui.workout.library.page.filter;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import tacx.android.R;
import tacx.android.databinding.WorkoutLibraryFilterResultCategoryItemBinding;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.android.ui.workout.library.page.category.viewholder.BaseWorkoutLibraryCategoryItemViewHolder;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable;

public class WorkoutLibraryFilterCategoryItemViewHolder extends BaseWorkoutLibraryCategoryItemViewHolder {

    private final WorkoutLibraryFilterResultCategoryItemBinding mBinding;
    private final Picasso mPicasso;
    private final Picasso mRenderApiPicasso;
    /**
     * Kept as a field because Picasso holds a Target only weakly; the same instance also lets
     * later binds cancel a pending background load.
     */
    private final RippleTarget mRippleTarget;

    public WorkoutLibraryFilterCategoryItemViewHolder(final WorkoutLibraryFilterResultCategoryItemBinding binding, final Picasso picasso, final Picasso renderApiPicasso) {
        super(binding.getRoot());
        mBinding = binding;
        mPicasso = picasso;
        mRenderApiPicasso = renderApiPicasso;
        mRippleTarget = new RippleTarget();
    }

    @Override
    public void bindData(final WorkoutLibraryCategoryItem data) {
        super.bindData(data);

        final WorkoutsItemViewModel workoutItemViewModel = (WorkoutsItemViewModel) data.getItemViewModel();

        // The model is started, and its observable attached, before the binding sees it.
        startWorkoutsItemViewModel(workoutItemViewModel);
        mBinding.setWorkoutItemViewModel(workoutItemViewModel);
        setWorkoutBackground(workoutItemViewModel);
        // The graph view is loaded only when this returns true; otherwise it is hidden.
        if (workoutItemViewModel.shouldUseGraphImage()) {
            setGraphImage(workoutItemViewModel);
        } else {
            // The graph view is recycled with the row, so a graph still loading for an earlier
            // workout is cancelled before the view is hidden.
            mRenderApiPicasso.cancelRequest(mBinding.graphImage);
            mBinding.graphImage.setVisibility(View.GONE);
        }
    }

    private void setWorkoutBackground(WorkoutsItemViewModel workoutItemViewModel) {
        int defaultDrawable = R.drawable.video_gps_workout_background;
        // FTP and POWER use the power background, THR and HEART_RATE the heart-rate one, SLOPE its
        // own, and all remaining types the video/GPS background.
        switch (workoutItemViewModel.getType()) {
            case FTP:
            case POWER:
                defaultDrawable = R.drawable.power_ftp_workout_background;
                break;
            case SLOPE:
                defaultDrawable = R.drawable.slope_workout_background;
                break;
            case THR:
            case HEART_RATE:
                defaultDrawable = R.drawable.heartrate_workout_background;
                break;
            default:
                defaultDrawable = R.drawable.video_gps_workout_background;
        }

        final Drawable defaultBackground = ContextCompat.getDrawable(mBinding.getRoot().getContext(), defaultDrawable);
        // Setting the fallback first keeps an earlier row's image from showing while the new one
        // loads or when none exists.
        setRippleBackground(defaultBackground);

        if (workoutItemViewModel.getImageUrl() != null) {
            mPicasso.load(workoutItemViewModel.getImageUrl())
                    .placeholder(defaultDrawable)
                    .into(mRippleTarget);
            mBinding.workoutHighlight.setVisibility(View.VISIBLE);
        } else {
            // Without an image URL, a request still pending on the shared target is cancelled so
            // it cannot replace the fallback later.
            mPicasso.cancelRequest(mRippleTarget);
            mBinding.workoutHighlight.setVisibility(View.GONE);
        }
    }

    private void setGraphImage(WorkoutsItemViewModel workoutItemViewModel) {
        final Resources resources = mBinding.getRoot().getContext().getResources();
        // The requested graph size is the item width by the graph height in pixels, taken from
        // dimension resources.
        final SizeInteger size = new SizeInteger(
                resources.getDimensionPixelSize(R.dimen.workout_item_width),
                resources.getDimensionPixelSize(R.dimen.workout_item_graph_height)
        );
        final String graphImageUrl = workoutItemViewModel.getGraphImageURL(size, 1);
        // When the model gives no graph URL for this size, the view is hidden instead of left
        // blank.
        if (graphImageUrl == null) {
            mBinding.graphImage.setVisibility(View.GONE);
        } else {
            mBinding.graphImage.setVisibility(View.VISIBLE);
            mRenderApiPicasso.load(graphImageUrl)
                    .into(mBinding.graphImage);
        }
    }

    private void startWorkoutsItemViewModel(WorkoutsItemViewModel workoutItemViewModel) {
        // The observable is stored on the view model when first created, so later binds of the
        // same workout reuse it; the root view's tag is set to it.
        WorkoutsItemViewModelObservable observable = workoutItemViewModel.getViewModelObservable();
        if (observable == null) {
            observable = new AndroidWorkoutsItemViewModelObservable();
            workoutItemViewModel.setViewModelObservable(observable);
        }
        mBinding.getRoot().setTag(observable);

        workoutItemViewModel.start();
        // The creator's profile model may be null, and startUserProfileItemViewModel then starts
        // nothing.
        final UserProfileItemViewModel createdByUser = workoutItemViewModel.getProfileItemViewModel();
        startUserProfileItemViewModel(createdByUser);
    }

    @Override
    public void unbindData() {
        // The bound view model is read back from the binding; a holder that was never bound has
        // none and is skipped.
        WorkoutsItemViewModel viewModel = mBinding.getWorkoutItemViewModel();
        if (viewModel != null) {
            viewModel.stop();
        }
    }

    private void startUserProfileItemViewModel(UserProfileItemViewModel profileItemViewModel) {
        if (profileItemViewModel != null) {
            // A new observable sized to the small profile image dimension is attached before
            // start(), once per bind.
            final AndroidUserProfileItemObservable observable = new AndroidUserProfileItemObservable(mBinding.getRoot().getContext(), R.dimen.profile_image_small);
            profileItemViewModel.setProfileObservable(observable);
            profileItemViewModel.start();
        }
    }

    private void setRippleBackground(final Drawable background) {
        final Drawable rippleBackground;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int rippleColor = mBinding.getRoot().getResources().getColor(R.color.ripple_color);
            // The single empty state set matches every state, so the ripple is always
            // ripple_color; without a mask, the background content bounds the ripple.
            rippleBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{rippleColor}),
                    background, null);
        } else {
            // Versions before Lollipop get the background without a ripple, because RippleDrawable
            // does not exist there.
            rippleBackground = background;
        }

        mBinding.workoutBackground.setBackground(rippleBackground);
    }

    /**
     * Each stage of the Picasso load goes through setRippleBackground, so the placeholder and the
     * final bitmap keep the same touch feedback.
     */
    private class RippleTarget implements Target {
        @Override
        public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from) {
            final Drawable background = new BitmapDrawable(mBinding.workoutBackground.getResources(), bitmap);
            setRippleBackground(background);
        }

        @Override
        public void onBitmapFailed(final Exception e, final Drawable defaultDrawable) {
        }

        @Override
        public void onPrepareLoad(final Drawable placeHolderDrawable) {
            setRippleBackground(placeHolderDrawable);
        }
    }
}

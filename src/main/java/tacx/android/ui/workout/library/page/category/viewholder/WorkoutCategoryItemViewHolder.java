/*
 * Binds one workout tile in a category list. Binding starts the workout's view model and its
 * creator's profile model, gives the workout to data binding, then draws the background and the
 * graph. The background starts as a type-specific drawable and is replaced by a remote image
 * through a reusable Picasso target. The graph image comes from a second Picasso instance.
 * unbindData stops the workout view model that binding started, so binding and unbinding must come
 * in pairs as the holder is recycled.
 */
package tacx.android.ui.workout.library.page.category.viewholder;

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
import tacx.android.databinding.WorkoutCategoryItemBinding;
import tacx.android.ui.profile.AndroidUserProfileItemObservable;
import tacx.android.ui.workout.AndroidWorkoutsItemViewModelObservable;
import tacx.android.ui.workout.library.page.category.WorkoutLibraryCategoryItem;
import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.training.ui.profile.UserProfileItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModel;
import tacx.unified.training.ui.workout.WorkoutsItemViewModelObservable;

public class WorkoutCategoryItemViewHolder extends BaseWorkoutLibraryCategoryItemViewHolder {

    private final WorkoutCategoryItemBinding mBinding;
    private final Picasso mPicasso;
    private final Picasso mRenderApiPicasso;
    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, so an unreferenced
     * target could be collected before its image arrives; reusing one target also lets a later
     * bind cancel an earlier load.
     */
    private final RippleTarget mRippleTarget;

    public WorkoutCategoryItemViewHolder(final WorkoutCategoryItemBinding binding, final Picasso picasso, Picasso renderApiPicasso) {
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

        // The view model is started before it is handed to the binding, so the observable it
        // reports to already exists when the layout reads it.
        startWorkoutsItemViewModel(workoutItemViewModel);
        mBinding.setWorkoutItemViewModel(workoutItemViewModel);
        setWorkoutBackground(workoutItemViewModel);
        setGraphImage(workoutItemViewModel);

    }

    private void setWorkoutBackground(WorkoutsItemViewModel workoutItemViewModel) {
        int defaultDrawable = R.drawable.video_gps_workout_background;
        // Picks the fallback background by workout type: FTP and POWER share one drawable, THR and
        // HEART_RATE share another, SLOPE has its own, and every other type gets the video/GPS
        // drawable.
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
        // The fallback is applied straight away, so a recycled tile never keeps the previous
        // workout's picture while the new image loads or when there is none.
        setRippleBackground(defaultBackground);

        if (workoutItemViewModel.getImageUrl() != null) {
            // The same fallback resource is passed as the placeholder, so onPrepareLoad shows it
            // again; if the download fails, the target ignores the failure and the placeholder
            // stays.
            mPicasso.load(workoutItemViewModel.getImageUrl())
                    .placeholder(defaultDrawable)
                    .into(mRippleTarget);
            mBinding.workoutHighlight.setVisibility(View.VISIBLE);
        } else {
            // With no image URL, any load still pending on the shared target from an earlier
            // binding is cancelled, so it cannot overwrite the fallback just set.
            mPicasso.cancelRequest(mRippleTarget);
            mBinding.workoutHighlight.setVisibility(View.GONE);
        }
    }

    private void setGraphImage(WorkoutsItemViewModel workoutItemViewModel) {
        final Resources resources = mBinding.getRoot().getContext().getResources();
        // Asks for the graph at the tile's width and graph height in pixels, read from dimension
        // resources, so the image fits the view without rescaling.
        final SizeInteger size = new SizeInteger(
                resources.getDimensionPixelSize(R.dimen.workout_item_width),
                resources.getDimensionPixelSize(R.dimen.workout_item_graph_height)
        );
        final String graphImageUrl = workoutItemViewModel.getGraphImageURL(size, 1);
        // A null URL hides the graph view, so the tile has no empty graph area.
        if (graphImageUrl == null) {
            mBinding.graphImage.setVisibility(View.GONE);
        } else {
            mBinding.graphImage.setVisibility(View.VISIBLE);
            mRenderApiPicasso.load(graphImageUrl)
                    .into(mBinding.graphImage);
        }
    }

    private void startWorkoutsItemViewModel(WorkoutsItemViewModel workoutItemViewModel) {
        // The observable is created only once per view model and is kept on it, so rebinding the
        // same workout reuses it; the root view's tag is set to that observable.
        WorkoutsItemViewModelObservable observable = workoutItemViewModel.getViewModelObservable();
        if (observable == null) {
            observable = new AndroidWorkoutsItemViewModelObservable();
            workoutItemViewModel.setViewModelObservable(observable);
        }
        mBinding.getRoot().setTag(observable);

        workoutItemViewModel.start();
        final UserProfileItemViewModel createdByUser = workoutItemViewModel.getProfileItemViewModel();
        // The creator's profile model may be null; startUserProfileItemViewModel skips it in that
        // case.
        startUserProfileItemViewModel(createdByUser);
    }

    private void startUserProfileItemViewModel(UserProfileItemViewModel profileItemViewModel) {
        if (profileItemViewModel != null) {
            // Each call makes a new observable sized to the small profile image dimension and
            // attaches it before start(), so the profile model reports to this tile's context.
            final AndroidUserProfileItemObservable observable = new AndroidUserProfileItemObservable(mBinding.getRoot().getContext(), R.dimen.profile_image_small);
            profileItemViewModel.setProfileObservable(observable);
            profileItemViewModel.start();
        }
    }

    @Override
    public void unbindData() {
        // Reads the view model back from the binding, because the holder keeps no field of its
        // own; the null check covers a holder that was never bound.
        WorkoutsItemViewModel viewModel = mBinding.getWorkoutItemViewModel();
        if (viewModel != null) {
            viewModel.stop();
        }
    }

    private void setRippleBackground(final Drawable background) {
        final Drawable rippleBackground;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final int rippleColor = mBinding.getRoot().getResources().getColor(R.color.ripple_color);
            // A ColorStateList with one empty state set matches every state, so the ripple always
            // uses ripple_color; the null mask means the ripple is bounded by the background's own
            // content.
            rippleBackground = new RippleDrawable(new ColorStateList(new int[][]{new int[0]}, new int[]{rippleColor}),
                    background, null);
        } else {
            // Before Lollipop RippleDrawable does not exist, so the plain background is used
            // without touch feedback.
            rippleBackground = background;
        }

        mBinding.workoutBackground.setBackground(rippleBackground);
    }

    /**
     * Routes each Picasso stage into setRippleBackground, so the placeholder and the loaded bitmap
     * both keep the ripple wrapper.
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

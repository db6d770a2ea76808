/*
 * Android-side observable for the workout info card. It exposes the workout name, image, image
 * scale type and participant list as bindable state, which the shared view model updates through
 * the ModernTrainingWorkoutInfoObservable callbacks. A placeholder drawable is shown with FIT_END
 * until Picasso loads the URL's image into a rounded target built around the image field, and a
 * property callback then switches the scale type to CENTER_CROP.
 */
package tacx.android.ui.training.modern.pages.common;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import tacx.android.R;
import tacx.android.binding.RoundedBindableFieldTarget;
import tacx.unified.training.ui.training.modern.common.ModernTrainingWorkoutInfoObservable;
import tacx.unified.training.ui.training.modern.common.participants.ModernParticipantsInfoViewModel;

public class AndroidModernTrainingWorkoutInfoObservable extends BaseObservable implements ModernTrainingWorkoutInfoObservable {

    private final ObservableField<Drawable> mWorkoutImage = new ObservableField<>();
    private final ObservableField<ImageView.ScaleType> mWorkoutImageScaleType = new ObservableField<>();
    private final ObservableField<String> mWorkoutName = new ObservableField<>();
    private final List<ModernParticipantsInfoViewModel> mModernParticipantsInfoViewModels = new ArrayList<>();
    private final RoundedBindableFieldTarget mBindableFieldTarget;
    private final Picasso mPicasso;


    public AndroidModernTrainingWorkoutInfoObservable(Resources resources) {

        // The target is constructed with mWorkoutImage, the same field that bindings read the
        // image from.
        mBindableFieldTarget = new RoundedBindableFieldTarget(mWorkoutImage, resources);
        mBindableFieldTarget.setCornerRadius(10.0f);

        mPicasso = Picasso.get();

        // The placeholder is set before the callback is registered below, so it keeps FIT_END. Any
        // later change to the image field flips the scale to CENTER_CROP, and nothing here
        // switches it back.
        mWorkoutImage.set(resources.getDrawable(R.drawable.img_height_profile));
        mWorkoutImageScaleType.set(ImageView.ScaleType.FIT_END);

        mWorkoutImage.addOnPropertyChangedCallback(new WorkoutImageChangedListener(mWorkoutImageScaleType));
    }

    @Bindable
    public List<ModernParticipantsInfoViewModel> getModernParticipantsInfoViewModels() {
        return mModernParticipantsInfoViewModels;
    }

    public ObservableField<Drawable> getWorkoutImage() {
        return mWorkoutImage;
    }

    public ObservableField<ImageView.ScaleType> getWorkoutImageScaleType() {
        return mWorkoutImageScaleType;
    }

    public ObservableField<String> getWorkoutName() {
        return mWorkoutName;
    }

    @Override
    public void onWorkoutImageUrlChanged(final String imageUrl) {
        // Null or empty URLs are ignored, and whatever image is current stays.
        if (!TextUtils.isEmpty(imageUrl)) {
            mPicasso
                    .load(imageUrl)
                    .into(mBindableFieldTarget);
        }
    }

    @Override
    public void onWorkoutNameChanged(String workoutName) {
        mWorkoutName.set(workoutName);
    }

    @Override
    public void onParticipantsChanged(@Nonnull List<ModernParticipantsInfoViewModel> viewModels) {
        // Contents are replaced in place, so the list instance returned by the getter stays the
        // same; bindings learn of the change only through the notification.
        mModernParticipantsInfoViewModels.clear();
        mModernParticipantsInfoViewModels.addAll(viewModels);
        // Binding id of modernParticipantsInfoViewModels
        notifyPropertyChanged(87);
    }

    // region WorkoutImageChangedListener

    private static class WorkoutImageChangedListener extends Observable.OnPropertyChangedCallback {

        private final ObservableField<ImageView.ScaleType> mWorkoutImageScaleType;

        WorkoutImageChangedListener(final ObservableField<ImageView.ScaleType> workoutImageScaleType) {
            mWorkoutImageScaleType = workoutImageScaleType;
        }

        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Ignores which property changed; any change sets CENTER_CROP.
            mWorkoutImageScaleType.set(ImageView.ScaleType.CENTER_CROP);
        }
    }

    // endregion
}

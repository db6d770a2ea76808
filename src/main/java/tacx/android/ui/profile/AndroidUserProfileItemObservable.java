/*
 * Exposes a user's full name and profile picture as observable fields for data binding. A default
 * picture is rasterized once at construction to the requested dimension. It is used when there is
 * no profile or no image URL, and while Picasso loads or after it fails. Remote images go through
 * Picasso into a target built around the picture field, so the loaded image lands in that field.
 */
package tacx.android.ui.profile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;

import tacx.android.R;
import tacx.android.binding.RoundedBindableFieldTarget;
import tacx.android.core.util.BitmapUtils;
import tacx.unified.training.data.user.UserProfile;
import tacx.unified.training.ui.profile.UserProfileItemObservable;

public class AndroidUserProfileItemObservable implements UserProfileItemObservable {

    private final ObservableField<String> mFullName = new ObservableField<>();
    final ObservableField<Drawable> userProfilePictureUrl = new ObservableField<>();
    private final Picasso picasso;
    private final Drawable mDefaultProfilePictureImage;
    private final Context mContext;
    /**
     * A dimension resource id, not pixels, which Picasso resolves again through resizeDimen.
     */
    final int desiredDimen;
    private final RoundedBindableFieldTarget bindableFieldTarget;

    public AndroidUserProfileItemObservable(@NonNull final Context context,
                                            @DimenRes final int desiredDimen) {

        this.desiredDimen = desiredDimen;
        bindableFieldTarget = new RoundedBindableFieldTarget(userProfilePictureUrl, context.getResources());
        picasso = Picasso.get();
        mContext = context;

        Drawable drawable = AppCompatResources.getDrawable(mContext, R.drawable.missing_profile_picture);
        // Width and height both use this pixel size, so the default image is square like the
        // center-cropped loaded pictures.
        final int imageSize = context.getResources().getDimensionPixelSize(desiredDimen);

        Bitmap bitmap = BitmapUtils.fromVectorDrawable(drawable, imageSize, imageSize);
        mDefaultProfilePictureImage = new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * large and small differ only in the dimension resource that sizes the default image and the
     * loaded pictures.
     */
    public static AndroidUserProfileItemObservable large(final Context context) {
        return new AndroidUserProfileItemObservable(context, R.dimen.profile_image_large);
    }

    public static AndroidUserProfileItemObservable small(final Context context) {
        return new AndroidUserProfileItemObservable(context, R.dimen.profile_image_small);
    }

    @NonNull
    public ObservableField<String> getFullName() {
        return mFullName;
    }

    @NonNull
    public ObservableField<Drawable> getUserProfilePictureUrl() {
        return userProfilePictureUrl;
    }

    @Override
    public void onUserProfileChanged(@Nullable final UserProfile userProfile) {
        // With no profile the name is cleared and the default picture is shown, so nothing from an
        // earlier profile stays visible.
        if (userProfile == null) {

            mFullName.set("");
            userProfilePictureUrl.set(mDefaultProfilePictureImage);
            return;
        }

        mFullName.set(userProfile.getFullName());

        // TextUtils.isEmpty treats null and empty URLs alike, so both fall back to the default
        // picture without calling Picasso.
        if (!TextUtils.isEmpty(userProfile.getImageUrl())) {

            picasso.load(userProfile.getImageUrl())
                    .resizeDimen(desiredDimen, desiredDimen)
                    .centerCrop()
                    .placeholder(mDefaultProfilePictureImage)
                    .error(mDefaultProfilePictureImage)
                    .into(bindableFieldTarget);
        } else {
            userProfilePictureUrl.set(mDefaultProfilePictureImage);
        }
    }
}

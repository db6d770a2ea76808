/*
 * Supplies one opponent row with an avatar drawable and a subtitle as observables. The constructor
 * first renders the vector placeholder to a bitmap and publishes it as the avatar. Then, when a
 * URL is given, it asks Picasso to load the photo into a target built around that same avatar
 * field. The placeholder is also passed as Picasso's error image. The subtitle changes only
 * through onSubTitleUpdated.
 */
package tacx.android.ui.training.modern.pages.common.participants;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;

import tacx.android.R;
import tacx.android.binding.BindableFieldTarget;
import tacx.android.core.util.BitmapUtils;
import tacx.unified.training.ui.training.modern.common.participants.OpponentParticipantListItemObserver;
import tacx.unified.training.util.SpannableString;

public class AndroidOpponentParticipantListItemObservable
  implements OpponentParticipantListItemObserver {
  private final static int DESIRED_DIMEN = R.dimen.profile_image_workout_details;

  private final BindableFieldTarget mBindableFieldTarget;
  private final ObservableField<android.graphics.drawable.Drawable> mAvatarDrawable = new ObservableField<>();
  private final ObservableField<SpannableString> mSubTitle = new ObservableField<>();

  AndroidOpponentParticipantListItemObservable(@Nullable final String avatarUrl,
                                               @NonNull final Context context,
                                               @NonNull final Picasso picasso) {
    mBindableFieldTarget = new BindableFieldTarget(mAvatarDrawable, context.getResources());
    // The placeholder is rasterised at the same pixel size that Picasso is later asked to resize
    // to, so the placeholder and the loaded photo share one size.
    final int size = context.getResources().getDimensionPixelSize(DESIRED_DIMEN);
    final Bitmap bitmap = BitmapUtils.fromVectorDrawable(AppCompatResources
      .getDrawable(context, R.drawable.missing_profile_picture),
      size, size);
    final Drawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);

    mAvatarDrawable.set(bitmapDrawable);

    // A null or empty URL skips loading entirely, so the placeholder set above stays as the
    // avatar.
    if (!TextUtils.isEmpty(avatarUrl)) {
      picasso.load(avatarUrl)
             .resizeDimen(R.dimen.profile_image_workout_details, R.dimen.profile_image_workout_details)
             .centerCrop()
             .error(bitmapDrawable)
             .into(mBindableFieldTarget);
    }
  }

  public ObservableField<Drawable> getAvatar() {
    return mAvatarDrawable;
  }

  public ObservableField<SpannableString> getSubTitle() {
    return mSubTitle;
  }

  @Override
  public void onSubTitleUpdated(@NonNull final SpannableString subTitle) {
    mSubTitle.set(subTitle);
  }
}

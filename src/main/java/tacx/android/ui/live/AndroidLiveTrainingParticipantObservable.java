/*
 * Mirrors one live-training participant view model into data-binding observables for the
 * participant UI. The constructor copies the name and border color key and, when an avatar URL is
 * set, has Picasso load the avatar into mAvatarDrawable through a BindableFieldTarget, with a
 * rasterized default picture as the error image. AvatarDrawableWithBorderChangedCallback turns
 * each new avatar into a rounded bitmap, bordered in the color named by mBorderColorKey, and
 * stores it in mAvatarDrawableWithBorder. onUpdated and onBorderColorKeyChanged push later
 * view-model changes into the same fields.
 */
package tacx.android.ui.live;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;

import tacx.android.R;
import tacx.android.binding.BindableFieldTarget;
import tacx.android.core.util.BitmapUtils;
import tacx.android.core.util.ResourcesUtils;
import tacx.unified.training.ui.live.LiveTrainingParticipantIndicatorViewModel;
import tacx.unified.training.ui.live.LiveTrainingParticipantObservable;
import tacx.unified.training.ui.live.LiveTrainingParticipantViewModel;

public class AndroidLiveTrainingParticipantObservable implements LiveTrainingParticipantObservable
{
	/**
	 * Picasso holds its targets only weakly, so this field keeps the target reachable while this
	 * object lives and lets the avatar load complete.
	 */
	private final BindableFieldTarget mBindableFieldTarget;
	private final ObservableField<Drawable> mAvatarDrawable = new ObservableField<>();
	private final ObservableField<String> mBorderColorKey = new ObservableField<>();
	/**
	 * Built with mAvatarDrawable and mBorderColorKey as dependencies, so it notifies its own
	 * callbacks whenever either of them changes; its value is only written by
	 * AvatarDrawableWithBorderChangedCallback.
	 */
	private final ObservableField<Drawable> mAvatarDrawableWithBorder =
		new ObservableField<>(mAvatarDrawable, mBorderColorKey);

	private final ObservableArrayList<LiveTrainingParticipantIndicatorViewModel> mFullIndicators =
		new ObservableArrayList<>();
	private final ObservableField<String> mFullName = new ObservableField<>();
	private final ObservableField<String> mLocation = new ObservableField<>();
	private final ObservableField<String> mRaceState = new ObservableField<>();

	private final ObservableArrayList<LiveTrainingParticipantIndicatorViewModel> mSimplifiedIndicators =
		new ObservableArrayList<>();

	public AndroidLiveTrainingParticipantObservable(Context context, LiveTrainingParticipantViewModel viewModel)
	{
		// Registered before the load starts, so the first avatar the target writes already
		// produces the bordered version.
		mAvatarDrawable.addOnPropertyChangedCallback(new AvatarDrawableWithBorderChangedCallback(context,
			context.getResources()));
		mBindableFieldTarget = new BindableFieldTarget(mAvatarDrawable, context.getResources());

		mBorderColorKey.set(viewModel.getBorderColorKey());
		mFullName.set(viewModel.getFullName());

		// Without an avatar URL nothing is loaded, and mAvatarDrawable and the bordered avatar
		// both stay null.
		if(!TextUtils.isEmpty(viewModel.getAvatarURL()))
		{
			// The placeholder picture is rasterized at the same pixel size the loaded avatar is
			// resized to, so a failed load still delivers a BitmapDrawable of matching size for
			// the callback to round.
			int desiredSize = context.getResources().getDimensionPixelSize(DESIRED_DIMEN);
			Bitmap bm =
				BitmapUtils.fromVectorDrawable(AppCompatResources.getDrawable(context, R.drawable
					.missing_profile_picture), desiredSize, desiredSize);
			BitmapDrawable defaultAvatar = new BitmapDrawable(context.getResources(), bm);

			Picasso.get().load(viewModel.getAvatarURL())
				.resizeDimen(DESIRED_DIMEN, DESIRED_DIMEN)
				.centerCrop()
				.error(defaultAvatar)
				.into(mBindableFieldTarget);
		}
	}

	private static final int DESIRED_DIMEN = R.dimen.profile_image_large;
	private static final int DESIRED_BORDER_DIMEN = R.dimen.small_gutter;

	public ObservableArrayList<LiveTrainingParticipantIndicatorViewModel> getSimplifiedIndicators()
	{
		return mSimplifiedIndicators;
	}

	public ObservableArrayList<LiveTrainingParticipantIndicatorViewModel> getFullIndicators()
	{
		return mFullIndicators;
	}

	public ObservableField<String> getFullname()
	{
		return mFullName;
	}

	public ObservableField<String> getRaceState()
	{
		return mRaceState;
	}

	public ObservableField<String> getLocation()
	{
		return mLocation;
	}

	public ObservableField<Drawable> getAvatarWithBorder()
	{
		return mAvatarDrawableWithBorder;
	}

	public ObservableField<String> getBorderColorKey()
	{
		return mBorderColorKey;
	}

	/**
	 * Because mBorderColorKey is a dependency of mAvatarDrawableWithBorder, this also triggers a
	 * border redraw once the callback is registered on that field.
	 */
	@Override public void onBorderColorKeyChanged(String colorKey)
	{
		mBorderColorKey.set(colorKey);
	}

	@Override public void onUpdated(LiveTrainingParticipantViewModel viewModel)
	{
		// Both lists are cleared and refilled rather than diffed, so observers see a full
		// replacement on every update.
		mFullIndicators.clear();
		mFullIndicators.addAll(viewModel.getFullIndicators());
		mLocation.set(viewModel.getLocationString());
		mRaceState.set(viewModel.getRaceState());
		mSimplifiedIndicators.clear();
		mSimplifiedIndicators.addAll(viewModel.getSimplifiedIndicators());
	}

	/**
	 * Registered on mAvatarDrawable by the constructor and, through set, on
	 * mAvatarDrawableWithBorder, so it runs both when a new avatar arrives and when the border
	 * color key changes.
	 */
	private class AvatarDrawableWithBorderChangedCallback extends Observable.OnPropertyChangedCallback
	{
		private final Resources mResources;
		private final Context mContext;

		private AvatarDrawableWithBorderChangedCallback(Context context, Resources resources)
		{
			mContext = context;
			mResources = resources;
		}

		@Override public void onPropertyChanged(Observable observable, int i)
		{
			Drawable avatarDrawable = mAvatarDrawable.get();
			// A null avatar or any drawable that is not a BitmapDrawable yields a null bordered
			// avatar.
			if(avatarDrawable != null && avatarDrawable instanceof BitmapDrawable)
			{
				// Setting mAvatarDrawableWithBorder notifies its callbacks, so this one is
				// detached first; otherwise the set would re-enter this method and rebuild a new
				// drawable endlessly.
				mAvatarDrawableWithBorder.removeOnPropertyChangedCallback(this);

				Bitmap rawBitmap = ((BitmapDrawable) avatarDrawable).getBitmap();
				String colorStr = mBorderColorKey.get();
				if(colorStr == null || colorStr.isEmpty())
				{
					set(RoundedBitmapDrawableFactory.create(mResources, rawBitmap));
				}
				else
				{
					// The key is looked up as a color resource name, and the border width is the
					// small_gutter dimension truncated to whole pixels.
					int colorId = ResourcesUtils.getColorId(mContext, colorStr);
					Bitmap roundedBitmap = BitmapUtils.round(rawBitmap);
					int desiredBorderDimension = (int) mResources.getDimension(DESIRED_BORDER_DIMEN);
					Bitmap roundedBitmapWithBorder = BitmapUtils.roundedBorder(roundedBitmap,
						mResources.getColor(colorId), desiredBorderDimension);
					BitmapDrawable bd = new BitmapDrawable(mResources, roundedBitmapWithBorder);
					set(bd);
				}
			}
			else
			{
				set(null);
			}
		}

		// Sets the bordered avatar and re-registers this callback on it
		private void set(Drawable drawable)
		{
			mAvatarDrawableWithBorder.set(drawable);
			mAvatarDrawableWithBorder.addOnPropertyChangedCallback(this);
		}
	}
}

/*
 * Loads an image from a URL with Picasso and publishes the result, or a placeholder, through an
 * ObservableField that layouts can bind to. The target size and placeholder are stored and applied
 * on the next load. setPlaceholder reloads the last URL so the new placeholder takes effect at
 * once.
 */
package tacx.android.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import tacx.unified.training.ui.geometry.SizeInteger;

/**
 * Wraps a Picasso image loader with an observable field.
 */
public class PicassoImageLoader
{
	private final ObservableField<Drawable> mImage;
	private final Context                   mContext;
	private final Picasso                   mPicasso;
	private       Drawable                  mImagePlaceholder;
	private       String                    mURL;
	private       SizeInteger               mTargetSize;

	private final BindableFieldTarget mBindableFieldTarget;

	public PicassoImageLoader(final Context context)
	{
		mImage = new ObservableField<>();
		// The application context is kept for later drawable lookups, so the loader holds no
		// reference to the caller's context.
		mContext = context.getApplicationContext();
		mPicasso = Picasso.get();
		// Picasso delivers decoded images into mImage through this target.
		mBindableFieldTarget = new BindableFieldTarget(mImage, context.getResources());
	}

	public ObservableField<Drawable> getImage()
	{
		return mImage;
	}

	public void loadImage(final String url)
	{
		mURL = url;

		// A null or empty URL skips Picasso and shows the placeholder directly, which is null if
		// none was set.
		if (!TextUtils.isEmpty(url))
		{
			final RequestCreator creator = mPicasso.load(url);

			if (mImagePlaceholder != null)
			{
				creator.error(mImagePlaceholder)
						.placeholder(mImagePlaceholder);
			}

			if (mTargetSize != null)
			{
				int width = mTargetSize.getWidth();
				int height = mTargetSize.getHeight();
				// A width or height of -1 leaves that side open: the other value is used for both
				// sides of a square box with centerInside, keeping the aspect ratio. When both are
				// set, the image is cropped to fill that exact box. resizeDimen treats both values
				// as dimension resource ids, not pixels.
				if (width != -1 && height != -1)
				{
					creator.resizeDimen(width, height)
							.centerCrop();
				}
				else if (width == -1)
				{
					creator.resizeDimen(height, height)
							.centerInside();
				}
				else
				{
					creator.resizeDimen(width, width)
							.centerInside();
				}
			}

			creator.into(mBindableFieldTarget);
		}
		else
		{
			mImage.set(mImagePlaceholder);
		}
	}

	public void resize(final SizeInteger newSize)
	{
		mTargetSize = newSize;
	}

	public void setPlaceholder(final int resId)
	{
		mImagePlaceholder = AppCompatResources.getDrawable(mContext, resId);
		// Reloads the current URL so the placeholder shows now; with no URL yet, this just sets
		// mImage to the placeholder.
		loadImage(mURL);
	}
}

/*
 * Picasso target that rounds each loaded bitmap before publishing it to the bound ObservableField.
 * It draws a circle by default. Setting a corner radius switches to a rounded rectangle, and
 * setCircular(true) switches back while the last radius is kept.
 */
package tacx.android.binding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.ObservableField;

import com.squareup.picasso.Picasso;

public class RoundedBindableFieldTarget
		extends BindableFieldTarget
{
	private boolean mCircular     = true;
	private float   mCornerRadius = 0f;

	public RoundedBindableFieldTarget(ObservableField<Drawable> observableField, Resources resources)
	{
		super(observableField, resources);
	}

	@Override
	public void onBitmapLoaded(final Bitmap bitmap, final Picasso.LoadedFrom from)
	{
		RoundedBitmapDrawable resourceDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);

		// Only one shape applies: while circular mode is on, the corner radius is ignored.
		if (mCircular)
		{
			resourceDrawable.setCircular(mCircular);
		}
		else
		{
			resourceDrawable.setCornerRadius(mCornerRadius);
		}

		observableField.set(resourceDrawable);
	}

	public void setCircular(boolean circular)
	{
		this.mCircular = circular;
	}

	public void setCornerRadius(float cornerRadius)
	{
		// Turns circular mode off so the radius is actually used.
		this.mCircular = false;
		this.mCornerRadius = cornerRadius;
	}
}

/*
 * Connects the preset picker view model's feature image to the view. Each URL reported through
 * onFeatureImageUrlChanged goes to a PicassoImageLoader, and the loader's Drawable field is what
 * getFeatureImage exposes for binding.
 */
package tacx.android.ui.settings.trainer.virtualgear;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import tacx.android.binding.PicassoImageLoader;
import tacx.unified.training.ui.settings.trainer.virtualgear.VirtualGearPresetPickerViewModelObservable;

public class AndroidVirtualGearPresetPickerViewModelObservable
	implements VirtualGearPresetPickerViewModelObservable
{
	private final PicassoImageLoader mPicassoImageLoader;

	/**
	 * Package-private; the picker activity creates it and passes itself as the context for the
	 * image loader.
	 */
	AndroidVirtualGearPresetPickerViewModelObservable(Context context)
	{
		mPicassoImageLoader = new PicassoImageLoader(context);
	}

	public ObservableField<Drawable> getFeatureImage()
	{
		return mPicassoImageLoader.getImage();
	}

	@Override
	public void onFeatureImageUrlChanged(String featureImageUrl)
	{
		mPicassoImageLoader.loadImage(featureImageUrl);
	}

}

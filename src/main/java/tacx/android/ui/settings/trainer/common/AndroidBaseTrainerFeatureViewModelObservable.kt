/*
 * Turns trainer-feature image URL callbacks into an observable drawable for data binding: each URL
 * is passed to the image loader, and layouts bind to that loader's result field through
 * featureImage.
 */
package tacx.android.ui.settings.trainer.common

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import tacx.android.binding.PicassoImageLoader
import tacx.unified.training.ui.settings.trainer.common.BaseTrainerFeatureViewModelObserver

open class AndroidBaseTrainerFeatureViewModelObservable(context: Context) : BaseTrainerFeatureViewModelObserver {

	private val featureImageLoader: PicassoImageLoader = PicassoImageLoader(context)

	/**
	 * Reads the loader's field on each access rather than caching its own copy.
	 */
	val featureImage: ObservableField<Drawable>
		get() = featureImageLoader.image

	override fun onFeatureImageUrlChanged(featureImageUrl: String) {
		featureImageLoader.loadImage(featureImageUrl)
	}
}

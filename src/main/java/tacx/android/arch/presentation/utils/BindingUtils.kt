package tacx.android.arch.presentation.utils

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.squareup.picasso.Picasso
import tacx.android.R
import tacx.android.arch.presentation.utils.picasso.CircleTransform
import tacx.android.core.util.BitmapUtils
import tacx.android.util.picasso.GrayscaleTransformation

/**
 * Here we keep all custom Binding Adapters
 * Used to display Images on ImageView elements.
 */
object BindingUtils {

    /**
     * Sets a given string url as an image source.
     *
     * @param imageView: ImageView view.
     * @param imageDir: String img dir.
     */
    @BindingAdapter("setImage")
    @JvmStatic
    fun setImage(imageView: ImageView, imageDir: String?) {
        val picasso = Picasso.get()
        picasso.load(imageDir).into(imageView)
    }

    /**
     * The greyscale transformation receives the Picasso instance used for this load.
     */
    @BindingAdapter("setGreyscaleImage")
    @JvmStatic
    fun setGreyscaleImage(imageView: ImageView, imageDir: String?) {
        val picasso = Picasso.get()
        picasso.load(imageDir)
            .transform(GrayscaleTransformation(picasso))
            .into(imageView)
    }

    /**
     * Sets a given string url as an image source.
     *
     * @param imageView: ImageView view.
     * @param imageDir: String img dir.
     */
    @BindingAdapter("setBadgeImage")
    @JvmStatic
    fun setBadgeImage(imageView: ImageView, imageDir: String?) {
        val picasso = Picasso.get()
        // The placeholder badge appears only when the load fails; nothing is shown while loading.
        picasso.load(imageDir).error(R.drawable.ic_badge_placeholder).into(imageView)
    }

    /**
     * Sets a given string url as an image source.
     *
     * @param imageView: ImageView view.
     * @param imageDir: String img dir.
     */
    @BindingAdapter("setBadgeGreyscaleImage")
    @JvmStatic
    fun setBadgeGreyscaleImage(imageView: ImageView, imageDir: String?) {
        val picasso = Picasso.get()
        // Same as setBadgeImage, with the loaded bitmap turned greyscale.
        picasso.load(imageDir).error(R.drawable.ic_badge_placeholder).transform(GrayscaleTransformation(picasso))
            .into(imageView)
    }

    /**
     * Sets a given string url as an image source.
     *
     * @param imageView: ImageView view.
     * @param imageDir: String img dir.
     *
     * Uses CircleTransform transformation
     */
    @BindingAdapter("setProfileImage")
    @JvmStatic
    fun setProfileImage(imageView: ImageView, imageDir: String?) {
        val picasso = Picasso.get()

        // The vector resource is converted to a bitmap so it can back a BitmapDrawable; this runs
        // on every bind.
        val defaultBitmap = BitmapUtils.fromVectorDrawable(
            AppCompatResources.getDrawable(imageView.context, R.drawable.missing_profile_picture)
        )

        val defaultDrawable = BitmapDrawable(imageView.context.resources, defaultBitmap)

        // The same default drawable serves as both placeholder and error image.
        picasso
            .load(imageDir)
            .placeholder(defaultDrawable)
            .transform(CircleTransform())
            .error(defaultDrawable)
            .into(imageView)
    }

    /**
     * Sets a given string url as an image source.
     *
     * @param imageView: ImageView view.
     * @param imageUrl: String url.
     */
    @BindingAdapter("setNotificationImage")
    @JvmStatic
    fun setNotificationImage(imageView: ImageView, imageUrl: LiveData<String>) {
        // The LiveData value is read once when binding runs; null or empty shows the empty badge
        // resource instead of loading a URL.
        if (imageUrl.value.isNullOrEmpty()) {
            val picasso = Picasso.get()
            picasso.load(R.drawable.push_notification_empty_badge)
                .placeholder(R.drawable.push_notification_empty_badge)
                .into(imageView)
        } else {
            val picasso = Picasso.get()
            // On a failed download the empty badge is shown as well.
            picasso.load(imageUrl.value).error(R.drawable.push_notification_empty_badge).into(imageView)
        }
    }
}

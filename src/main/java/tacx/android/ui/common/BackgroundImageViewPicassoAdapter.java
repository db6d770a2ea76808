package tacx.android.ui.common;

import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;

import tacx.unified.util.TextUtils;

/**
 * Loads a remote image into an ImageView, scaled to the view's width and cropped from the top.
 */
public class BackgroundImageViewPicassoAdapter {
    @BindingAdapter("backgroundImageUrl")
    public static void setBackgroundImageUrl(final ImageView backgroundImageView, final String backgroundImageUrl) {

        // don't do anything for empty urls, the src attribute can still be set
        if (TextUtils.isEmpty(backgroundImageUrl)) {
            return;
        }
        int width = backgroundImageView.getWidth();
        // if the view doesn't know its width yet, wait for the layout pass
        if (width > 0) {
            loadImage(backgroundImageView, width, backgroundImageUrl);
        } else {
            // The listener removes itself on the first layout pass, so each call loads the image
            // at most once.
            backgroundImageView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            backgroundImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int width = backgroundImageView.getWidth();
                            loadImage(backgroundImageView, width, backgroundImageUrl);
                        }
                    }
            );
        }
    }

    private static void loadImage(ImageView backgroundImageView, int width, String url) {
        Picasso.get().load(url)
                // after fetching resize to width
                .resize(width, 0)
                // also crop
                .centerCrop(Gravity.TOP)
                .into(backgroundImageView);
    }
}

package tacx.unified.training.util.imageurl;

import tacx.unified.training.ui.geometry.SizeInteger;

/**
 * Common interface in case some provider of remote assets supports direct/on-the-fly resizing of images.
 */
public interface ImageUrl {


    // Actions.

    /** Get image url that can be used to download image. */
    String getImageUrl();

    /** Resize image */
    ImageUrl resize(SizeInteger imageNewSize);

    /** Resize image */
    ImageUrl resize(SizeInteger imageNewSize, float devicePixelRatio);

}

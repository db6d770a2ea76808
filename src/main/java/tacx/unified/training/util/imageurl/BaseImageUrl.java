/*
 * Wraps a parsed image URI that offers no resizing. getImageUrl returns the URI's string form, and
 * both resize overloads return the same instance unchanged, so any ImageUrl can be resized through
 * the interface without checking its type.
 */
package tacx.unified.training.util.imageurl;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

import tacx.unified.training.ui.geometry.SizeInteger;

/**
 * Immutable image url that does not support resizing.
 */
public class BaseImageUrl implements ImageUrl {


    // Fields.

    private final URI mImageUri;


    // Constructors.

    public static BaseImageUrl fromImageUrlString(String imageUrlString)
            throws MalformedURLException, URISyntaxException {
        URI imageUri = new URI(imageUrlString);

        if (imageUri.isAbsolute()) {
            // Only absolute URIs are also converted with toURL, which throws MalformedURLException
            // for a scheme with no handler. Relative URIs get only the URI syntax check.
            imageUri.toURL();
        }
        return new BaseImageUrl(imageUri);
    }

    private BaseImageUrl(URI imageUri) {
        this.mImageUri = imageUri;
    }


    // Implementation.

    @Override
    public String getImageUrl() {
        return mImageUri.toString();
    }

    @Override
    public ImageUrl resize(SizeInteger imageNewSize) {
        return this;
    }

    @Override
    public ImageUrl resize(SizeInteger imageNewSize, float devicePixelRatio) {
        return this;
    }
}

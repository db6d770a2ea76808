/*
 * Builds image URLs that ask the serving CDN to resize on the fly, by inserting a /cdn-cgi/image/
 * options segment before the image path. The factory parses and checks the string, and the
 * constructor starts mResizedImageUrl as the unchanged URL. Each resize call first runs canResize
 * and then rebuilds mResizedImageUrl from the stored original URI. Because of this, a later resize
 * replaces the earlier options rather than adding to them. The instance is changed in place and
 * returned.
 */
package tacx.unified.training.util.imageurl;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.net.ssl.HttpsURLConnection;

import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

/**
 * CloudflareImage can be resized on the fly by prefixing the image path with resize options.
 */
public class CloudflareImageUrl implements ImageUrl {


    // Constants.

    private static final String IMAGE_RESIZE_PROTOCOL_HOST_SEPARATOR = "://";
    private static final String IMAGE_RESIZE_PATH_PREFIX = "/cdn-cgi/image/";
    private static final String IMAGE_RESIZE_OPTIONS_VALUE_FIT = "contain";
    private static final String IMAGE_RESIZE_OPTIONS_VALUE_QUALITY = "100";
    private static final String IMAGE_RESIZE_OPTIONS_SEPARATOR = ",";
    private static final String IMAGE_RESIZE_OPTIONS_KEY_VALUE_SEPARATOR = "=";

    private static final String IMAGE_RESIZE_OPTIONS_KEY_WIDTH = "w";
    private static final String IMAGE_RESIZE_OPTIONS_KEY_HEIGHT = "h";
    private static final String IMAGE_RESIZE_OPTIONS_KEY_DPR = "dpr";

    /** Object fit option, always set to "contain". */
    private static final String IMAGE_RESIZE_OPTIONS_KEY_FIT = "fit";
    /** Quality option, always set to the highest value. */
    private static final String IMAGE_RESIZE_OPTIONS_KEY_QUALITY = "q";


    private static final Class<?> HTTPS_CONNECTION_CLASS = HttpsURLConnection.class;
    private static final Class<?> HTTP_CONNECTION_CLASS = HttpURLConnection.class;


    // Fields.

    private final URI mImageUri;
    /**
     * Holds the result of the last resize and starts as the original URL. It is set to null when
     * canResize sees a zero width, height or ratio.
     */
    private String mResizedImageUrl;


    // Constructors.

    public static CloudflareImageUrl fromImageUrlString(@Nonnull String imageUrlString)
            throws MalformedURLException, URISyntaxException {
        URI imageUri = new URI(imageUrlString);

        if (imageUri.isAbsolute()) {
            // Absolute URIs are also converted to a URL, so a scheme with no handler fails here
            // with MalformedURLException.
            imageUri.toURL();
        }
        return new CloudflareImageUrl(imageUri);
    }

    private CloudflareImageUrl(URI imageUri) {
        this.mImageUri = imageUri;
        this.mResizedImageUrl = imageUri.toString();
    }


    // Implementation.

    @Override
    public String getImageUrl() {
        // Returns null after a resize with a zero width, height or ratio, until a later valid
        // resize sets it again.
        return mResizedImageUrl;
    }

    @Override
    public ImageUrl resize(SizeInteger imageNewSize) {
        // The one-argument form uses a device pixel ratio of 1, which appears as dpr=1.0 in the
        // options.
        if (!canResize(imageNewSize, 1)) {
            return this;
        }
        mResizedImageUrl = generateImageResizeUrl(imageNewSize, 1);
        return this;
    }

    @Override
    public ImageUrl resize(SizeInteger imageNewSize, float devicePixelRatio) {
        if (!canResize(imageNewSize, devicePixelRatio)) {
            return this;
        }
        mResizedImageUrl = generateImageResizeUrl(imageNewSize, devicePixelRatio);
        return this;
    }

    /**
     * On a zero width, height or ratio, this check sets mResizedImageUrl to null as a side effect
     * before returning false. A width or height of -1 passes and is later left out of the options.
     */
    private boolean canResize(SizeInteger imageNewSize, float devicePixelRatio) {
        if (imageNewSize.getWidth() == 0 || imageNewSize.getHeight() == 0 || devicePixelRatio == 0) {
            // width, height and devicePixelRatio must all be non-zero.
            mResizedImageUrl = null;
            return false;
        }
        // an already resized image is not resized again.
        return !mImageUri.getPath().startsWith(IMAGE_RESIZE_PATH_PREFIX);
    }

    private String generateImageResizePath(SizeInteger newImageSize, float devicePixelRatio) {
        // When reached through resize, canResize has already rejected zero sizes, so this guard
        // does not fire there.
        if (newImageSize.getWidth() == 0 || newImageSize.getHeight() == 0) {
            return null;
        }

        // LinkedHashMap keeps insertion order, so the options always appear in the order w, h,
        // dpr, fit, q.
        Map<String, String> resizeParamsMap = new LinkedHashMap<>();
        // A value of -1 leaves the dimension out of the options.
        if (newImageSize.getWidth() != -1) {
            resizeParamsMap.put(IMAGE_RESIZE_OPTIONS_KEY_WIDTH, newImageSize.getWidth().toString());
        }

        if (newImageSize.getHeight() != -1) {
            resizeParamsMap.put(IMAGE_RESIZE_OPTIONS_KEY_HEIGHT, newImageSize.getHeight().toString());
        }

        // The ratio is written as a float string, for example 2 gives dpr=2.0. The width and
        // height are not multiplied by it.
        resizeParamsMap.put(IMAGE_RESIZE_OPTIONS_KEY_DPR, Float.toString(devicePixelRatio));
        resizeParamsMap.put(IMAGE_RESIZE_OPTIONS_KEY_FIT, IMAGE_RESIZE_OPTIONS_VALUE_FIT);
        resizeParamsMap.put(IMAGE_RESIZE_OPTIONS_KEY_QUALITY, IMAGE_RESIZE_OPTIONS_VALUE_QUALITY);

        // cdn-cgi/image/option,option,option/path-to-image
        Set<String> queryValuePairs = new LinkedHashSet<>();
        // Each entry becomes key=value, for example w=120.
        CollectionUtils.map(resizeParamsMap.entrySet(), entry -> entry.getKey() + IMAGE_RESIZE_OPTIONS_KEY_VALUE_SEPARATOR + entry.getValue(), queryValuePairs);

        // For 120 by 80 at ratio 2, this returns
        // /cdn-cgi/image/w=120,h=80,dpr=2.0,fit=contain,q=100 with no trailing slash. The image
        // path appended after it supplies the separating slash when it begins with one.
        return IMAGE_RESIZE_PATH_PREFIX + TextUtils.join(IMAGE_RESIZE_OPTIONS_SEPARATOR, queryValuePairs);
    }

    private String generateImageResizeUrl(SizeInteger newImageSize, float devicePixelRatio) {
        // cdn-cgi/image/option,option,option/path-to-image
        StringBuilder imageUrl = new StringBuilder();
        // The scheme and authority are carried over. A relative URI yields a result without them.
        if (mImageUri.isAbsolute()) {
            imageUrl
                    // https, http.
                    .append(mImageUri.getScheme())
                    .append(IMAGE_RESIZE_PROTOCOL_HOST_SEPARATOR)
                    .append(mImageUri.getRawAuthority());
        }
        // The options segment goes between the authority and the raw path. For example, a path
        // /img/a.png becomes /cdn-cgi/image/w=120,h=80,dpr=2.0,fit=contain,q=100/img/a.png. Raw
        // forms keep the original percent-encoding.
        imageUrl.append(generateImageResizePath(newImageSize, devicePixelRatio))
                .append(mImageUri.getRawPath());
        // The raw query is carried over unchanged; any fragment is not appended.
        if (mImageUri.getRawQuery() != null) {
            imageUrl.append('?').append(mImageUri.getRawQuery());
        }
        return imageUrl.toString();
    }
}

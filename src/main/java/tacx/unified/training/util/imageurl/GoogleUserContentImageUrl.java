/*
 * Resizes images on hosts ending in googleusercontent.com by rewriting the size options after the
 * first '=' in the URL. The factory parses and checks the string, and mResizedImageUrl starts as
 * the unchanged URL. Each resize call runs canResize, builds an options string such as w240-h160,
 * and replaces everything from the first '=' of the current mResizedImageUrl onward. As a result,
 * options from the source URL or from an earlier resize are overwritten. With a usable size, URLs
 * on other hosts and relative URIs are returned unchanged.
 */
package tacx.unified.training.util.imageurl;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import tacx.unified.training.ui.geometry.SizeInteger;
import tacx.unified.util.TextUtils;
import tacx.unified.util.functional.CollectionUtils;

/**
 * Image stored in Google User Content, resized by replacing everything after the first `=`
 * with size options, e.g. `=w120-h120`.
 */
public class GoogleUserContentImageUrl implements ImageUrl {


    /**
     * Matched as a suffix of the URI's host, so any subdomain of it qualifies.
     */
    private static final String IMAGE_RESIZE_DOMAIN = "googleusercontent.com";

    private static final String IMAGE_RESIZE_OPTIONS_INITIATOR = "=";
    private static final String IMAGE_RESIZE_OPTIONS_SEPARATOR = "-";
    private static final String IMAGE_RESIZE_OPTIONS_KEY_VALUE_SEPARATOR = "";
    private static final String IMAGE_RESIZE_OPTIONS_KEY_WIDTH = "w";
    private static final String IMAGE_RESIZE_OPTIONS_KEY_HEIGHT = "h";


    // Fields.

    private final URI mImageUri;
    /**
     * Holds the current URL, and each resize edits this value rather than the original URI. It
     * becomes null when canResize sees a zero ratio, or a width and height that are both 0.
     */
    private String mResizedImageUrl;


    // Constructors.

    public static GoogleUserContentImageUrl fromImageUrlString(String imageUrlString)
            throws MalformedURLException, URISyntaxException {
        URI imageUri = new URI(imageUrlString);

        if (imageUri.isAbsolute()) {
            imageUri.toURL();
        }
        return new GoogleUserContentImageUrl(imageUri);
    }

    private GoogleUserContentImageUrl(URI imageUri) {
        this.mImageUri = imageUri;
        this.mResizedImageUrl = imageUri.toString();
    }


    // Implementation.

    @Override
    public String getImageUrl() {
        return mResizedImageUrl;
    }

    @Override
    public ImageUrl resize(SizeInteger imageNewSize) {
        // The one-argument form uses a device pixel ratio of 1, so the sizes pass through
        // unscaled.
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

    private boolean canResize(SizeInteger imageNewSize, float devicePixelRatio) {
        // Precedence makes this (width == 0 && height == 0) || ratio == 0, so a single zero
        // dimension passes this check.
        if (imageNewSize.getWidth() == 0 && imageNewSize.getHeight() == 0 || devicePixelRatio == 0) {
            mResizedImageUrl = null;
            return false;
        }
        // A relative URI has no host, so it is never resized.
        return mImageUri.getHost() != null && mImageUri.getHost().endsWith(IMAGE_RESIZE_DOMAIN);
    }

    private String generateImageResizePath(@Nonnull SizeInteger imageNewSize, float devicePixelRatio) {
        if (imageNewSize.getWidth() == 0 && imageNewSize.getHeight() == 0) {
            return null;
        }

        // LinkedHashMap keeps insertion order, so width always comes before height.
        Map<String, String> resizeParamsMap = new LinkedHashMap<>();
        // Supported options: wW and/or hH, scaled by the device pixel ratio.
        // A value of -1 leaves the dimension out of the options.
        if (imageNewSize.getWidth() != -1) {
            // Dimensions are multiplied by the ratio and truncated by the int cast. For example,
            // 120 at 1.5 gives 180, and 101 at 1.5 gives 151.5, written as 151.
            resizeParamsMap.put(IMAGE_RESIZE_OPTIONS_KEY_WIDTH, Integer.toString((int) (imageNewSize.getWidth() * devicePixelRatio)));
        }
        if (imageNewSize.getHeight() != -1) {
            resizeParamsMap.put(IMAGE_RESIZE_OPTIONS_KEY_HEIGHT, Integer.toString((int) (imageNewSize.getHeight() * devicePixelRatio)));
        }

        Set<String> queryValuePairs = new LinkedHashSet<>();
        // Key and value are joined with nothing between them, for example w180.
        CollectionUtils.map(resizeParamsMap.entrySet(), entry -> entry.getKey() + entry.getValue(), queryValuePairs);

        // Pairs are joined with '-', for example w180-h120, and the '=' is added by the caller.
        return TextUtils.join(IMAGE_RESIZE_OPTIONS_SEPARATOR, queryValuePairs);
    }

    private String generateImageResizeUrl(SizeInteger imageNewSize, float devicePixelRatio) {
        String resizePath = generateImageResizePath(imageNewSize, devicePixelRatio);

        // Null only when both dimensions are 0, which canResize has already rejected; the current
        // URL is then kept.
        if (resizePath == null) {
            return mResizedImageUrl;
        }

        // The cut is made at the first '=' anywhere in the current URL. If there is none, the
        // options are appended at the end.
        int equalIndex = mResizedImageUrl.indexOf(IMAGE_RESIZE_OPTIONS_INITIATOR);
        equalIndex = equalIndex == -1 ? mResizedImageUrl.length() : equalIndex;

        // At 120 by 80 and ratio 2, a URL ending in photo=s96 becomes one ending in
        // photo=w240-h160. A URL ending in photo with no '=' gains =w240-h160.
        return mResizedImageUrl.substring(0, equalIndex) + IMAGE_RESIZE_OPTIONS_INITIATOR + resizePath;
    }

}

package tacx.android.util;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tacx.unified.training.util.StoreVersionCallback;
import tacx.unified.training.util.StoreVersionProvider;

/**
 * The latest version of the app in the store: read from the app's store page (its schema.org
 * {@code softwareVersion}) in the background. Until a read succeeds there is no latest version.
 * The store page's address is built from the package name; the system property
 * {@link #STORE_URL_PROPERTY} points it at another store host (such as a stand-in on this machine).
 */
public class AndroidStoreVersionProvider implements StoreVersionProvider {

    public static final String STORE_URL_PROPERTY = "store.url";

    private static final String STORE_URL = "https://play.google.com";

    private static final String STORE_PAGE_PATH = "/store/apps/details?id=";

    private static final Pattern SOFTWARE_VERSION =
            Pattern.compile("itemprop=\"softwareVersion\"[^>]*>\\s*([0-9][0-9.]*)");

    /**
     * The package name of the app in the store.
     */
    private final String mStoreLink;

    private final OkHttpClient mClient = new OkHttpClient();

    @Nullable
    private volatile String mLatestVersion;

    public AndroidStoreVersionProvider(String storeLink) {
        mStoreLink = storeLink;
    }

    @Nullable
    @Override
    public String getLatestVersion() {
        return mLatestVersion;
    }

    /**
     * Reads the store page on a background thread and tells the callback the version found (null where the page
     * can't be read or names none).
     */
    @Override
    public void retrieveLatest(StoreVersionCallback callback) {
        new Thread(() -> {
            final String version = readVersion();
            if (version != null) {
                mLatestVersion = version;
            }
            callback.updateVersion(version);
        }, "StoreVersion").start();
    }

    @Nullable
    private String readVersion() {
        if (mStoreLink == null || mStoreLink.isEmpty()) {
            return null;
        }
        final String storePage = System.getProperty(STORE_URL_PROPERTY, STORE_URL) + STORE_PAGE_PATH + mStoreLink;
        try (Response response = mClient.newCall(new Request.Builder().url(storePage).build()).execute()) {
            final ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            final Matcher matcher = SOFTWARE_VERSION.matcher(body.string());
            return matcher.find() ? matcher.group(1) : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}

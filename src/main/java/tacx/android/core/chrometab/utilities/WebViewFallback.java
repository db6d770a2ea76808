package tacx.android.core.chrometab.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the page in the app's own {@link WebViewActivity} where no browser offers custom tabs.
 */
public class WebViewFallback implements CustomTabActivityHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        final Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_URL, uri.toString());
        activity.startActivity(intent);
    }
}

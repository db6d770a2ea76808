package tacx.android.core.chrometab.utilities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import java.net.URISyntaxException;

import tacx.android.R;
import tacx.android.core.chrometab.ChromeTabImpl;
import tacx.android.ui.base.BaseFragment;

public class WebViewFragment extends BaseFragment {

    public static final String TAG = "WEBVIEW_FRAGMENT";
    public static final String BACKGROUND_COLOR_ID_EXTRA = "BACKGROUND_COLOR";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must be set before the view is created; the colour extra is a colour
        // resource id that ContextCompat resolves, not a colour value.
        String url = ChromeTabImpl.extractUrl(getArguments());
        int backgroundColor = getArguments().getInt(BACKGROUND_COLOR_ID_EXTRA);

        // The activity's web view layout is reused; false leaves attaching the view to the
        // fragment manager.
        View fragmentView = inflater.inflate(R.layout.activity_webview, container, false);
        fragmentView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));

        WebView webView = fragmentView.findViewById(R.id.webview);
        initializeWebView(webView);
        webView.loadUrl(url);
        return fragmentView;
    }

    private void initializeWebView(WebView webView) {
        webView.setWebViewClient(new CustomWebViewClient());
        setWebSettings(webView.getSettings());
    }

    private void setWebSettings(WebSettings webSettings) {
        // Together these let page scripts ask for new windows on their own; both settings are
        // needed for that.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath("");
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setSaveFormData(false);
    }

    private class CustomWebViewClient extends WebViewClient {

        public static final String INTENT_URL_PREFIX = "intent://";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith(INTENT_URL_PREFIX)) {
                try {
                    Context context = view.getContext();
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                    if (intent != null) {
                        // Web content may only open browsable activities, never explicit components
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);

                        // Loading stops before dispatch so the page does not go on loading the
                        // intent URL.
                        view.stopLoading();

                        PackageManager packageManager = context.getPackageManager();
                        ResolveInfo info =
                                packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        // MATCH_DEFAULT_ONLY resolves only activities accepting CATEGORY_DEFAULT,
                        // which implicit startActivity requires. With no match, the page loads the
                        // browser_fallback_url extra carried in the intent URI when it is an http(s) URL.
                        if (info != null) {
                            context.startActivity(intent);
                        } else {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            // A fallback without a scheme, such as a relative path, gives a null
                            // scheme, which matches neither comparison.
                            String fallbackScheme = fallbackUrl == null ? null : Uri.parse(fallbackUrl).getScheme();
                            if ("http".equalsIgnoreCase(fallbackScheme) || "https".equalsIgnoreCase(fallbackScheme)) {
                                view.loadUrl(fallbackUrl);
                            }
                        }
                        // True marks the URL as handled whether an activity started, the fallback
                        // loaded or nothing happened.
                        return true;
                    }
                } catch (URISyntaxException e) {
                    // A malformed intent URI is logged and falls through to false, so the WebView
                    // handles it itself.
                    Log.e("WEBVIEW_FRAGMENT", "Can't resolve intent://", e);
                }
            }
            return false;
        }
    }
}

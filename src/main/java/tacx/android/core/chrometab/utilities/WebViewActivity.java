/*
 * Shows the URL from the EXTRA_URL intent extra in a full-screen WebView, using the URL as the
 * title and letting the action bar's up arrow close the screen. enableHTML5 turns JavaScript on
 * and file access off, then switches on DOM storage, the database and the application cache
 * through reflection. If a setter is missing from the running WebSettings, NoSuchMethodException
 * skips it and every setter after it.
 */
package tacx.android.core.chrometab.utilities;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import tacx.android.R;

public class WebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "extra.url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        String url = getIntent().getStringExtra(EXTRA_URL);
        WebView webView = findViewById(R.id.webview);
        // Setting a plain WebViewClient makes links load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        enableHTML5(webView.getSettings());

        setTitle(url);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        webView.loadUrl(url);
    }

    private void enableHTML5(WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        // All three forms of file access stay off while JavaScript is on.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        try {
            Method setDomStorage = WebSettings.class.getMethod("setDomStorageEnabled", Boolean.TYPE);
            setDomStorage.invoke(webSettings, true);

            Method setDatabase = WebSettings.class.getMethod("setDatabaseEnabled", Boolean.TYPE);
            setDatabase.invoke(webSettings, true);

            Method setDatabasePath = WebSettings.class.getMethod("setDatabasePath", String.class);
            setDatabasePath.invoke(webSettings, "/data/data/" + getPackageName() + "/databases/");

            Method setAppCacheMaxSize = WebSettings.class.getMethod("setAppCacheMaxSize", Long.TYPE);
            // 1024 * 1024 * 8 = 8,388,608 bytes, that is 8 MiB for the application cache.
            setAppCacheMaxSize.invoke(webSettings, 1024 * 1024 * 8);

            Method setAppCachePath = WebSettings.class.getMethod("setAppCachePath", String.class);
            setAppCachePath.invoke(webSettings, "/data/data/" + getPackageName() + "/cache/");

            Method setAppCacheEnabled = WebSettings.class.getMethod("setAppCacheEnabled", Boolean.TYPE);
            // The cache is enabled last, after its size and path have been set.
            setAppCacheEnabled.invoke(webSettings, true);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts as back: the activity finishes instead of going to a parent screen.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}

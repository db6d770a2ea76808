/*
 * Started through startForResult, which puts the app name, document, China flag and orientation
 * flag into intent extras, while onCreate reads them back under the same keys. It picks the
 * document's URL for the device locale and lays out a title line above a web view that fills the
 * rest. The result is set to OK up front, so finishing the screen in the usual way reports OK.
 */
package com.garmin.android.lib.legal

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

/**
 * Shows a legal document (see [LegalDocumentEnum]) in the locale of the device, under the app's name as its title.
 */
class LegalGatewayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra defaults to false, so an intent without it keeps the screen in portrait.
        if (!intent.getBooleanExtra(EXTRA_ORIENTATION_ALLOWED, false)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        title = intent.getStringExtra(EXTRA_APP_NAME)
        // The cast throws when the document extra is missing or is not a LegalDocumentEnum.
        val document = intent.getSerializableExtra(EXTRA_DOCUMENT) as LegalDocumentEnum
        // A device locale of de-AT has no exact match, so fromLocale falls to the first German
        // entry, DE.
        val url = document.getUrl(LegalLocaleEnum.fromLocale(Locale.getDefault()),
            intent.getBooleanExtra(EXTRA_CHINA, false))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Reads the title assigned from the app-name extra above, so that assignment must come
            // first.
            addView(TextView(context).apply { text = title })
            // A height of 0 with weight 1 gives the web view all the height left below the title.
            addView(WebView(context).apply { loadUrl(url) },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        setResult(Activity.RESULT_OK)
    }

    companion object {
        private const val EXTRA_APP_NAME = "legal.app.name"
        private const val EXTRA_DOCUMENT = "legal.document"
        private const val EXTRA_CHINA = "legal.china"
        private const val EXTRA_ORIENTATION_ALLOWED = "legal.orientation.allowed"

        /**
         * @param isChinaFlow true to show the document of the China servers
         * @param isScreenOrientationAllowed false to keep the screen in portrait
         */
        fun startForResult(activity: Activity, appName: String?, requestCode: Int, document: LegalDocumentEnum,
                           isChinaFlow: Boolean, isScreenOrientationAllowed: Boolean) {
            val intent = Intent(activity, LegalGatewayActivity::class.java)
                .putExtra(EXTRA_APP_NAME, appName)
                .putExtra(EXTRA_DOCUMENT, document)
                .putExtra(EXTRA_CHINA, isChinaFlow)
                .putExtra(EXTRA_ORIENTATION_ALLOWED, isScreenOrientationAllowed)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}

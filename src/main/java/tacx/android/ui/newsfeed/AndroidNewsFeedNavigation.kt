/*
 * Opens a selected news item's link by starting WebViewActivity from the base navigation's
 * activity, with the link passed in the "extra.url" intent extra.
 */
package tacx.android.ui.newsfeed

import android.content.Intent

import tacx.android.core.chrometab.utilities.WebViewActivity
import tacx.android.ui.base.BaseTrainingNavigation
import tacx.unified.training.ui.newsfeed.NewsFeedNavigation

class AndroidNewsFeedNavigation : BaseTrainingNavigation(), NewsFeedNavigation {

    override fun onNewsItemSelected(infoLink: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("extra.url", infoLink)
        activity.startActivity(intent)
    }

}

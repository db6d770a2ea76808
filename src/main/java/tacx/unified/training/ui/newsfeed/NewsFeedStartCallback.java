/*
 * Callback through which an item view model reports its own selection.
 */
package tacx.unified.training.ui.newsfeed;

import tacx.unified.training.data.newsfeed.NewsFeedItem;

public interface NewsFeedStartCallback {

void onNewsItemSelected(NewsFeedItem newsFeedItem);
}
